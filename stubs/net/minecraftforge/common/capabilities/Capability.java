// Host stand-in (stubs/), not Minecraft or Forge: a capability kind.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
}
