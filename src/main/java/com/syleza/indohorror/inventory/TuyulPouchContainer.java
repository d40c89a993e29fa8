/*
 * Menu over a pouch stack: five pouch slots backed by the stack's item-handler capability, then 27
 * main-inventory slots and 9 hotbar slots. When the capability is present, indices 0–4 are the
 * pouch, 5–31 the main inventory and 32–40 the hotbar. The pouch stack is held by reference, and
 * the slot overrides and the hand check compare against that exact object.
 */
package com.syleza.indohorror.inventory;

import com.syleza.indohorror.item.TuyulPouchItem;
import com.syleza.indohorror.registry.ModMenuTypes;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.SlotItemHandler;

public class TuyulPouchContainer extends AbstractContainerMenu {
    private final ItemStack pouchStack;

    public TuyulPouchContainer(int containerId, Inventory playerInventory, ItemStack pouchStack) {
        super(ModMenuTypes.TUYUL_POUCH_MENU.get(), containerId);
        this.pouchStack = pouchStack;

        // Dulang Slot
        pouchStack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Pouch slot i sits at x = 44 + 18i, y = 20, so slot 4 is at x = 116.
            for(int i = 0; i < 5; i++) {
                this.m_38897_(new SlotItemHandler(handler, i, 44 + i * 18, 20) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        // Jangan izinkan masukin pouch ke dalam pouch
                        return !(stack.m_41720_() instanceof TuyulPouchItem);
                    }

                    @Override
                    public void m_6654_() {
                        // A merge or a partial move changes the stack in place; set it on the
                        // handler again so the "Inventory" tag follows.
                        ((IItemHandlerModifiable) handler).setStackInSlot(getSlotIndex(), m_7993_());
                    }
                });
            }
        });

        // Inventory Player mulai di y=51, hotbar di y=109
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Inventory index j + 9i + 9 skips hotbar indices 0–8. For example, row 2, column
                // 3 is inventory index 30, drawn at x = 62, y = 87.
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 51 + i * 18) {
                    @Override
                    public boolean m_8010_(Player player) {
                        // This is a reference comparison, so only the exact pouch stack is
                        // refused, not an equal copy.
                        return this.m_7993_() != pouchStack;
                    }
                });
            }
        }
        for (int k = 0; k < 9; ++k) {
            this.m_38897_(new Slot(playerInventory, k, 8 + k * 18, 109) {
                @Override
                public boolean m_8010_(Player player) {
                    return this.m_7993_() != pouchStack;
                }
            });
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // True only while the constructor's stack object is in the main or off hand; an equal
        // replacement stack does not count.
        return player.m_21205_() == this.pouchStack || player.m_21206_() == this.pouchStack;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            if (slotStack.m_41720_() instanceof TuyulPouchItem) {
                 return ItemStack.f_41583_; 
            }
            // The copy is taken before merging because the merge shrinks slotStack in place.
            result = slotStack.m_41777_();
            // Pouch slots move to the player range filling from the end, and player slots move
            // into the pouch starting at slot 0. If nothing moves, an empty stack is returned.
            if (index < 5) {
                if (!this.m_38903_(slotStack, 5, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(slotStack, 0, 5, false)) {
                return ItemStack.f_41583_;
            }
            // A fully moved stack empties the slot, while a partial move calls m_6654_, which for
            // pouch slots writes the shrunk stack back to the handler.
            if (slotStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return result;
    }
}
