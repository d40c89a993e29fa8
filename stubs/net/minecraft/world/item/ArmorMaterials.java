// Host stand-in (stubs/), not Minecraft or Forge: armor materials.
package net.minecraft.world.item;

public enum ArmorMaterials { LEATHER }
