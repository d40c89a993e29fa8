// Host stand-in (stubs/), not Minecraft or Forge: the item handler that the item-handler capability hands out.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
}
