// Host stand-in (stubs/), not Minecraft or Forge: the result of using an item, with the stack handed back.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object, boolean clientSide) {
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(object, clientSide);
    }
}
