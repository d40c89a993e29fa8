// Host stand-in (stubs/), not Minecraft or Forge: a container of item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    ItemStack m_8020_(int slot);
    ItemStack m_7407_(int slot, int count);
    /** Stand-in name. */
    void setItem(int slot, ItemStack stack);
}
