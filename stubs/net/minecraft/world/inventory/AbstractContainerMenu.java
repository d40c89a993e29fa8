// Host stand-in (stubs/), not Minecraft or Forge: a menu: its type, id and slots, and the host's way of moving a stack into a slot range.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    /** Stand-in: the menu's type. */
    public final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** First into equal stacks, then into the first empty slot that takes it; from the end when reverse. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack there = slot.m_7993_();
            if (!there.m_41619_() && there.m_41720_() == stack.m_41720_() && there.m_41783_() == null && stack.m_41783_() == null) {
                int room = Math.min(stack.m_41720_().getMaxStackSize() - there.m_41613_(), stack.m_41613_());
                if (room > 0) {
                    there.setCount(there.m_41613_() + room);
                    stack.m_41774_(room);
                    slot.m_6654_();
                    moved = true;
                }
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_269060_(stack.split(stack.m_41613_()));
                slot.m_6654_();
                return true;
            }
        }
        return moved;
    }
}
