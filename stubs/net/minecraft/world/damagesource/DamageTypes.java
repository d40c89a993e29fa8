// Host stand-in (stubs/), not Minecraft or Forge: damage type keys.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    public static final ResourceKey<DamageType> f_286979_ = ResourceKey.create("damage_type", "generic_kill");
    /** Stand-in names for the kinds the stand-in deals. */
    public static final ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create("damage_type", "mob_attack");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.create("damage_type", "player_attack");
    public static final ResourceKey<DamageType> GENERIC = ResourceKey.create("damage_type", "generic");
}
