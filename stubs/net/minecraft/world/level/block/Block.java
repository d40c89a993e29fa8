// Host stand-in (stubs/), not Minecraft or Forge: the type that block tags hold.
package net.minecraft.world.level.block;

public class Block {
}
