/*
 * Turns an anvil pairing of SACRED_KERIS on the left and KUYANG_HEART on the right into a
 * DEMONIC_KERIS. The result keeps the left item's tag data and gains one enchantment at level 2.
 * It costs 5 levels and one item from the right slot.
 */
package com.syleza.indohorror.event;

import com.syleza.indohorror.registry.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "indohorror", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnvilEventHandler {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Both stacks must match. For any other pair the event is left untouched, so the anvil's
        // normal result applies.
        if (left.m_150930_(ModItems.SACRED_KERIS.get()) && right.m_150930_(ModItems.KUYANG_HEART.get())) {
            ItemStack output = new ItemStack(ModItems.DEMONIC_KERIS.get());
            
            // Copy the NBT data of the input keris, if any
            if (left.m_41782_()) {
                output.m_41751_(left.m_41783_().m_6426_());
            }
            
            // Bonus enchantment, level 2
            output.m_41663_(Enchantments.f_44981_, 2);
            
            event.setOutput(output);
            event.setCost(5); // 5 Levels
            // Only one heart is used up, even when the right slot holds more.
            event.setMaterialCost(1); // 1 Kuyang Heart
        }
    }
}
