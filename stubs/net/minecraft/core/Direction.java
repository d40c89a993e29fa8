// Host stand-in (stubs/), not Minecraft or Forge: a block face.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
