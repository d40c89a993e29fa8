// Host stand-in (stubs/), not Minecraft or Forge: sound categories.
package net.minecraft.sounds;

public enum SoundSource { HOSTILE }
