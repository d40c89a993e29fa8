// Host stand-in (stubs/), not Minecraft or Forge: a player: inventory, creative and spectator flags, attacks, armor ticks, open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    /** Stand-in flags. */
    public boolean creative;
    public boolean spectator;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory m_150109_() { return inventory; }
    public boolean m_7500_() { return creative; }

    @Override
    public boolean m_5833_() { return spectator; }

    /**
     * The main hand is always slot 0 here, whereas Minecraft's player uses the selected hotbar
     * slot.
     */
    private static int slotIndex(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> 0;
            case OFFHAND -> 40;
            default -> 34 + slot.ordinal();
        };
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.m_8020_(slotIndex(slot)); }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.setItem(slotIndex(slot), stack); }

    /** Hurts the target by the held item's damage (1 by hand); a hit calls the item's hurtEnemy. */
    public void m_5706_(Entity target) {
        ItemStack held = m_21205_();
        // Damage comes only from the item here, while Minecraft uses the attack damage attribute
        // plus enchantment and critical-hit bonuses.
        float damage = held.m_41619_() ? 1.0F : held.m_41720_().getDamage();
        if (target.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, this), damage) && target instanceof LivingEntity living && !held.m_41619_()) {
            held.m_41720_().m_7579_(held, living, this);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
            ItemStack worn = getItemBySlot(slot);
            if (!worn.m_41619_()) worn.m_41720_().onArmorTick(worn, m_9236_(), this);
        }
    }
}
