// Host stand-in (stubs/), not Minecraft or Forge: an attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
