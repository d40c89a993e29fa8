// Host stand-in (stubs/), not Minecraft or Forge: spawn reasons.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL }
