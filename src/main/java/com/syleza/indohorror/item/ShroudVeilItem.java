/*
 * Leather armor item in the helmet slot. On each armor tick where level.f_46443_ is false, it
 * renews a 40-tick effect on the wearer and takes one point of stack damage whenever m_46467_ is a
 * multiple of 20. Because the effect is renewed on every tick, its short duration runs out only
 * after these ticks stop. The armor texture path is fixed.
 */
package com.syleza.indohorror.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ShroudVeilItem extends ArmorItem {

    public ShroudVeilItem(Item.Properties properties) {
        super(ArmorMaterials.LEATHER, ArmorItem.Type.HELMET, properties);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        if (!level.f_46443_) {
            // Effect kept active while the veil is worn
            player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 40, 0, false, false, true));

            // The veil wears down by one point every second
            if (level.m_46467_() % 20 == 0) {
                // ModItems passes 240 through m_41503_, so at one point per 20 ticks the veil
                // lasts 4800 ticks while worn. The callback passes EquipmentSlot.HEAD to m_21166_
                // on the player.
                stack.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.HEAD));
            }
        }
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return "indohorror:textures/models/armor/empty.png";
    }
}
