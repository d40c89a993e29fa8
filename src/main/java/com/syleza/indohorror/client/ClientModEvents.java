/*
 * Client-only setup on the mod event bus. registerRenderers ties each of the six entity types to
 * its renderer constructor. onClientSetup links the pouch menu type to TuyulPouchScreen, so
 * opening that menu on the client shows this screen.
 */
package com.syleza.indohorror.client;

import com.syleza.indohorror.client.gui.TuyulPouchScreen;
import com.syleza.indohorror.client.render.GenderuwoRenderer;
import com.syleza.indohorror.client.render.KuntilanakRenderer;
import com.syleza.indohorror.client.render.KuyangBodyRenderer;
import com.syleza.indohorror.client.render.KuyangRenderer;
import com.syleza.indohorror.client.render.PocongRenderer;
import com.syleza.indohorror.client.render.TuyulRenderer;
import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The CLIENT dist value keeps this class from being loaded as a subscriber on a dedicated server,
 * where the renderer and screen classes would not exist.
 */
@Mod.EventBusSubscriber(modid = "indohorror", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.KUNTILANAK.get(), KuntilanakRenderer::new);
        event.registerEntityRenderer(ModEntities.POCONG.get(), PocongRenderer::new);
        event.registerEntityRenderer(ModEntities.KUYANG.get(), KuyangRenderer::new);
        // The Kuyang body has its own renderer, separate from the Kuyang head entity registered
        // above it.
        event.registerEntityRenderer(ModEntities.KUYANG_BODY.get(), KuyangBodyRenderer::new);
        event.registerEntityRenderer(ModEntities.GENDERUWO.get(), GenderuwoRenderer::new);
        event.registerEntityRenderer(ModEntities.TUYUL.get(), TuyulRenderer::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the screen registration to the main thread, because the setup event
        // itself may run in parallel with other mods. The lambda builds a new TuyulPouchScreen for
        // each opened menu.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.TUYUL_POUCH_MENU.get(),
                (container, inventory, title) -> new TuyulPouchScreen(container, inventory, title)));
    }
}
