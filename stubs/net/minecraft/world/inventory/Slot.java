// Host stand-in (stubs/), not Minecraft or Forge: a menu slot over a container index.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int index;

    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
    }

    public ItemStack m_7993_() { return container.m_8020_(index); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_8010_(Player player) { return true; }
    public void m_269060_(ItemStack stack) { container.setItem(index, stack); }
    /**
     * This does nothing here, while Minecraft's slot marks its container as changed.
     */
    public void m_6654_() { }
    public int getSlotIndex() { return index; }
}
