/*
 * Sword item that hands the target extra MobEffectInstances through its m_7579_ override. A flag
 * fixed at construction chooses one of two effect sets, and the method then returns the SwordItem
 * result.
 */
package com.syleza.indohorror.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class KerisItem extends SwordItem {
    /**
     * Set once per instance. ModItems builds the demonic keris with true and the sacred keris with
     * false.
     */
    private final boolean isDemonic;

    public KerisItem(Tier tier, int attackDamage, float attackSpeed, boolean isDemonic, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
        this.isDemonic = isDemonic;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (isDemonic) {
            // Demonic keris: lingering effect and sets the target on fire
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
            target.m_20254_(5);
        } else {
            // Standard keris bonus effects
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0)); // 10 seconds
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1)); // 5 seconds
        }
        // The superclass call runs after the extra effects in both branches, so the base SwordItem
        // result is returned unchanged.
        return super.m_7579_(stack, target, attacker);
    }
}
