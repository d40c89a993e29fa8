// Host stand-in (stubs/), not Minecraft or Forge: the particle kinds the mod uses.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123765_ = new ParticleOptions();
    public static final ParticleOptions f_123745_ = new ParticleOptions();
}
