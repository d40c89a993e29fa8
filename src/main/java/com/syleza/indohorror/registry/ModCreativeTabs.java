/*
 * Declares one creative tab in the indohorror namespace. Its icon is a Sacred Keris stack and it
 * lists fourteen ModItems entries, all resolved lazily through suppliers. The tab is created only
 * after register is handed the mod event bus.
 */
package com.syleza.indohorror.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "indohorror");

    /**
     * The icon supplier and the contents lambda both call get() on ModItems entries. They must
     * therefore not run before those items are registered.
     */
    public static final RegistryObject<CreativeModeTab> INDO_HORROR_TAB = CREATIVE_MODE_TABS.register("indohorror_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.SACRED_KERIS.get()))
            .m_257941_(Component.m_237115_("creativetab.indohorror_tab"))
            .m_257501_((pParameters, pOutput) -> {
                // The five spawn eggs are added first, then the materials, the veil, the pouch and
                // the two keris weapons, in this order.
                pOutput.m_246326_(ModItems.KUNTILANAK_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.POCONG_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.KUYANG_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.GENDERUWO_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.TUYUL_SPAWN_EGG.get());

                pOutput.m_246326_(ModItems.POCONG_ROPE.get());
                pOutput.m_246326_(ModItems.SHROUD_FABRIC.get());
                pOutput.m_246326_(ModItems.SHROUD_VEIL.get());
                pOutput.m_246326_(ModItems.KUYANG_HEART.get());
                pOutput.m_246326_(ModItems.TUYUL_POUCH.get());
                pOutput.m_246326_(ModItems.GENDERUWO_FANG.get());
                pOutput.m_246326_(ModItems.NAIL.get());
                pOutput.m_246326_(ModItems.SACRED_KERIS.get());
                pOutput.m_246326_(ModItems.DEMONIC_KERIS.get());
            }).m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
