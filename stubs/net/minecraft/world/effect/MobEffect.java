// Host stand-in (stubs/), not Minecraft or Forge: a status effect kind.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
