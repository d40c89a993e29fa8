// Host stand-in (stubs/), not Minecraft or Forge: mob categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER }
