package com.syleza.indohorror.event;

import com.syleza.indohorror.item.KerisItem;
import com.syleza.indohorror.registry.ModEntities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "indohorror", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GenderuwoDamageEventHandler {

    /*
     * Genderuwo Damage Rules
     * 
     * "Pukulan kosong hanya menyebabkan 5% damage."
     * 
     * Implementasi:
     * 1. Intercept `LivingHurtEvent` ketika Genderuwo yang TERLUKA.
     * 2. Cek attacker: Apakah attacker adalah player yang memegang item berjenis `KerisItem`.
     * 3. Jika ya, biarkan damage 100% (Event Amount adalah vanilla damage / atribut AD senjata).
     * 4. Jika tidak (Pukulan Kosong atau Senjata Biasa/Tools), paksa nilai Event Amount menjadi 5%.
     * 5. Damage dari sumber selain player juga menjadi 5%.
     */
    @SubscribeEvent
    public static void onGenderuwoHurt(LivingHurtEvent event) {
        // Every hurt event on this bus passes through here, so other entity types must leave the
        // event unchanged.
        LivingEntity entity = event.getEntity();
        
        // Cek apakah target yang terluka adalah Genderuwo
        if (entity.m_6095_() == ModEntities.GENDERUWO.get()) {
            
            // A source with no attacking entity fails instanceof because it is null, so it takes
            // the 5% branch.
            if (event.getSource().m_7639_() instanceof Player player) {
                ItemStack heldItem = player.m_21205_();
                
                // Genderuwo menahan damage jika bukan pakai Keris spesifik
                if (!(heldItem.m_41720_() instanceof KerisItem)) {
                    // Scales rather than subtracts, so an 8 point hit becomes 0.4 and weak hits
                    // never go negative.
                    event.setAmount(event.getAmount() * 0.05F); // 95% Mitigasi
                }
            } else {
                // Serangan mob lain/trap juga dipukul rata 5%
                event.setAmount(event.getAmount() * 0.05F);
            }
        }
    }
}
