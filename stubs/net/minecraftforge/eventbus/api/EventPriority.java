// Host stand-in (stubs/), not Minecraft or Forge: the order listeners are called in, first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
