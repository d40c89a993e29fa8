// Host stand-in (stubs/), not Minecraft or Forge: the buffer of an open-screen packet; items go in as copies.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final Deque<ItemStack> items = new ArrayDeque<>();

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        items.add(stack.m_41777_());
        return this;
    }

    public ItemStack m_130267_() { return items.remove(); }
}
