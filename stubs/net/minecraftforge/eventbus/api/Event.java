// Host stand-in (stubs/), not Minecraft or Forge: the base of bus events.
package net.minecraftforge.eventbus.api;

public class Event {
}
