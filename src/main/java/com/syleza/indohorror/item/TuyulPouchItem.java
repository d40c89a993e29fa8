/*
 * Single-stack item whose stacks each carry a five-slot ItemStackHandler, exposed as the
 * ITEM_HANDLER capability. The handler's contents live in the stack's tag under "Inventory": each
 * change writes the whole handler back there, and the first resolve of the capability reads them
 * in. Using the item builds a TuyulPouchContainer on the server directly from the held stack. The
 * same stack is written to the open-screen buffer so that ModMenuTypes can rebuild the container
 * from it.
 */
package com.syleza.indohorror.item;

import com.syleza.indohorror.inventory.TuyulPouchContainer;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TuyulPouchItem extends Item {
    public TuyulPouchItem(Item.Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // NetworkHooks.openScreen needs a ServerPlayer, so the menu opens only for one and only
        // when f_46443_ is false. In every case the held stack is returned below.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((containerId, playerInventory, menuPlayer) -> {
                return new TuyulPouchContainer(containerId, playerInventory, stack);
            }, Component.m_237113_("Tuyul Pouch")), buf -> {
                // ModMenuTypes reads this stack back with m_130267_ to build the container on the
                // receiving side.
                buf.m_130055_(stack);
            });
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new ItemPouchProvider(stack);
    }

    private static class ItemPouchProvider implements ICapabilityProvider {
        private final ItemStack stack;
        private final ItemStackHandler itemHandler;
        private final LazyOptional<ItemStackHandler> optional;

        public ItemPouchProvider(ItemStack stack) {
            this.stack = stack;
            this.itemHandler = new ItemStackHandler(5) {
                @Override
                protected void onContentsChanged(int slot) {
                    // Any change to one slot serializes all five slots, so the tag always mirrors
                    // the whole handler.
                    CompoundTag nbt = stack.m_41784_();
                    nbt.m_128365_("Inventory", serializeNBT());
                }
            };
            // Loading waits until the capability is first resolved. A stack with no tag, or with
            // no Inventory key, keeps five empty slots.
            this.optional = LazyOptional.of(() -> {
                CompoundTag nbt = stack.m_41783_();
                if (nbt != null && nbt.m_128441_("Inventory")) {
                    itemHandler.deserializeNBT(nbt.m_128469_("Inventory"));
                }
                return itemHandler;
            });
        }

        @NotNull
        @Override
        public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
            if (cap == ForgeCapabilities.ITEM_HANDLER) {
                // Only ITEM_HANDLER is answered. Any other capability, on any side, gets an empty
                // optional.
                return optional.cast();
            }
            return LazyOptional.empty();
        }
    }
}
