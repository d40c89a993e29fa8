// Host stand-in (stubs/), not Minecraft or Forge: a player's 36 slots (hotbar 0-8), then 4 armor slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory() {
        Arrays.fill(slots, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() { return slots.length; }

    @Override
    public ItemStack m_8020_(int slot) { return slots[slot]; }

    @Override
    public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = slots[slot].split(count);
        if (slots[slot].m_41619_()) slots[slot] = ItemStack.f_41583_;
        return taken;
    }
}
