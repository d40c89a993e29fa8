// Host stand-in (stubs/), not Minecraft or Forge: a text, literal or by translation key.
package net.minecraft.network.chat;

public record Component(String text, boolean translatable) {
    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
}
