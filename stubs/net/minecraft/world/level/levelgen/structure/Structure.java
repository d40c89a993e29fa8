// Host stand-in (stubs/), not Minecraft or Forge: the type that structure tags hold.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
