// Host stand-in (stubs/), not Minecraft or Forge: a map of keys to tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** The compound under the key, or a new empty one when there is none. */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** The list under the key, or a new empty one; the element type is not checked. */
    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l ? l : new ListTag();
    }

    /** Stand-in helpers for whole-number and item values. */
    public void putInt(String key, int value) { tags.put(key, new IntTag(value)); }
    public int getInt(String key) { return tags.get(key) instanceof IntTag i ? i.value() : 0; }
    public ItemStack getStack(String key) { return tags.get(key) instanceof StackTag s ? s.stack().m_41777_() : ItemStack.f_41583_; }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
        return copy;
    }
}
