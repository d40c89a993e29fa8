// Host stand-in (stubs/), not Minecraft or Forge: the type that damage type keys name.
package net.minecraft.world.damagesource;

public class DamageType {
}
