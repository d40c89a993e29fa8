// Host stand-in (stubs/), not Minecraft or Forge: (stand-in only) a tag that holds an item stack; copying it copies the stack.
package net.minecraft.nbt;

import net.minecraft.world.item.ItemStack;

public record StackTag(ItemStack stack) implements Tag {
    @Override
    public Tag m_6426_() { return new StackTag(stack.m_41777_()); }
}
