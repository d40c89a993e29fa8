// Host stand-in (stubs/), not Minecraft or Forge: a stack: item, count, tag, damage, and the capability provider its item gave it.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StackTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;
    private int damage;
    private final ICapabilityProvider capabilities;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        this.capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public Item m_41720_() { return item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        copy.damage = damage;
        return copy;
    }

    /** Save and load: the stand-in keeps a copy of the stack under one key. */
    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128365_("Stack", new StackTag(m_41777_()));
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) { return tag.getStack("Stack"); }

    /** Kept in the tag's Enchantments compound, by name. */
    public void m_41663_(Enchantment enchantment, int level) {
        if (!m_41784_().m_128441_("Enchantments")) tag.m_128365_("Enchantments", new CompoundTag());
        tag.m_128469_("Enchantments").putInt(enchantment.name(), level);
    }

    /** Adds damage; at the maximum the stack breaks and the callback runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, this stub doesn't spare the stack when the entity is a creative
        // player, and it ignores Unbreaking.
        if (item.getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, null);
    }

    /** Stand-in names. */
    public int getDamageValue() { return damage; }
    public void setCount(int count) { this.count = count; }

    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, m_41613_());
        m_41774_(part.count);
        return part;
    }
}
