/*
 * Registers the menu type for the Tuyul pouch, which rebuilds a TuyulPouchContainer from the stack
 * read off the network buffer. The type exists only after register is given the mod event bus.
 */
package com.syleza.indohorror.registry;

import com.syleza.indohorror.inventory.TuyulPouchContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "indohorror");

    public static final RegistryObject<MenuType<TuyulPouchContainer>> TUYUL_POUCH_MENU =
            MENUS.register("tuyul_pouch_menu", () -> IForgeMenuType.create((windowId, inv, data) -> {
                // Reads the stack written by TuyulPouchItem's buffer writer, so reads here must
                // match those writes in count and order.
                return new TuyulPouchContainer(windowId, inv, data.m_130267_());
            }));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
