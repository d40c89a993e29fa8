// Host stand-in (stubs/), not Minecraft or Forge: the enchantments the mod uses.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    public static final Enchantment f_44981_ = new Enchantment("fire_aspect");
}
