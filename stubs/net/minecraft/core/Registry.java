// Host stand-in (stubs/), not Minecraft or Forge: the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
