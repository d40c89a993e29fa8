// Host stand-in (stubs/), not Minecraft or Forge: an event bus: register(Class) takes the static listeners, register(Object) the instance ones.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
