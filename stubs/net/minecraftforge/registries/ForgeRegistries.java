// Host stand-in (stubs/), not Minecraft or Forge: the keys of Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

/**
 * Forge's fields here are registry objects; these are only keys, like those in
 * ForgeRegistries.Keys.
 */
public final class ForgeRegistries {
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = ResourceKey.registry("sound_event");
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = ResourceKey.registry("entity_type");
    public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.registry("item");
    public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = ResourceKey.registry("menu");
}
