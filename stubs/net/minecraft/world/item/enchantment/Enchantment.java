// Host stand-in (stubs/), not Minecraft or Forge: an enchantment kind.
package net.minecraft.world.item.enchantment;

public record Enchantment(String name) {
}
