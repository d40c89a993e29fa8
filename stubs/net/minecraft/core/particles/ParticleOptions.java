// Host stand-in (stubs/), not Minecraft or Forge: a particle kind.
package net.minecraft.core.particles;

public final class ParticleOptions {
}
