// Host stand-in (stubs/), not Minecraft or Forge: N item slots; onContentsChanged after each change; serializeNBT/deserializeNBT round-trip them.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StackTag;
import net.minecraft.world.item.ItemStack;

/**
 * Slots are a plain fixed array, so an out-of-range slot throws ArrayIndexOutOfBoundsException,
 * whereas Forge's handler checks the index and throws a RuntimeException.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    protected void onContentsChanged(int slot) { }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].m_41619_()) tag.m_128365_(String.valueOf(i), new StackTag(stacks[i].m_41777_()));
        }
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = tag.getStack(String.valueOf(i));
        }
    }
}
