// Host stand-in (stubs/), not Minecraft or Forge: a menu slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(null, index, x, y);
        this.handler = handler;
    }

    @Override
    public ItemStack m_7993_() { return handler.getStackInSlot(getSlotIndex()); }

    @Override
    public void m_269060_(ItemStack stack) { ((IItemHandlerModifiable) handler).setStackInSlot(getSlotIndex(), stack); }
}
