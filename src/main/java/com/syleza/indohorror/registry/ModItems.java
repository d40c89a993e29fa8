/*
 * Declares each indohorror item as a deferred RegistryObject: five spawn eggs tied to ModEntities
 * types, five plain items, and four items built from three custom classes. Each supplier
 * constructs its item only when ITEMS fires on the mod bus. That must happen before
 * ModCreativeTabs resolves these entries.
 */
package com.syleza.indohorror.registry;

import com.syleza.indohorror.item.KerisItem;
import com.syleza.indohorror.item.ShroudVeilItem;
import com.syleza.indohorror.item.TuyulPouchItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "indohorror");

    public static final RegistryObject<Item> KUNTILANAK_SPAWN_EGG =
            ITEMS.register("kuntilanak_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.KUNTILANAK::get, 0xD7D7D3, 0x171317, new Item.Properties()));
    public static final RegistryObject<Item> POCONG_SPAWN_EGG =
            ITEMS.register("pocong_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.POCONG::get, 0xE8E7DF, 0x2A302B, new Item.Properties()));
    public static final RegistryObject<Item> KUYANG_SPAWN_EGG =
            ITEMS.register("kuyang_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.KUYANG::get, 0xD7B39A, 0x351A22, new Item.Properties()));
    public static final RegistryObject<Item> GENDERUWO_SPAWN_EGG =
            ITEMS.register("genderuwo_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.GENDERUWO::get, 0x1A1A1A, 0x4A0000, new Item.Properties()));
    public static final RegistryObject<Item> TUYUL_SPAWN_EGG =
            ITEMS.register("tuyul_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.TUYUL::get, 0xD2B48C, 0x6400, new Item.Properties()));

    public static final RegistryObject<Item> POCONG_ROPE =
            ITEMS.register("pocong_rope", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHROUD_FABRIC =
            ITEMS.register("shroud_fabric", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHROUD_VEIL =
            ITEMS.register("shroud_veil", () -> new ShroudVeilItem(new Item.Properties().m_41503_(240)));
    public static final RegistryObject<Item> KUYANG_HEART =
            ITEMS.register("kuyang_heart", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TUYUL_POUCH =
            ITEMS.register("tuyul_pouch", () -> new TuyulPouchItem(new Item.Properties()));
    public static final RegistryObject<Item> GENDERUWO_FANG =
            ITEMS.register("genderuwo_fang", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NAIL =
            ITEMS.register("nail", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SACRED_KERIS =
            ITEMS.register("sacred_keris", () -> new KerisItem(Tiers.IRON, 3, -2.4F, false, new Item.Properties()));
    public static final RegistryObject<Item> DEMONIC_KERIS =
            ITEMS.register("demonic_keris", () -> new KerisItem(Tiers.NETHERITE, 5, -2.2F, true, new Item.Properties()));

    private ModItems() {
    }
}
