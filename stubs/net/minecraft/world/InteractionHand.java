// Host stand-in (stubs/), not Minecraft or Forge: hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
