// Host stand-in (stubs/), not Minecraft or Forge: a mob's move control (a plain holder).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    public MoveControl(Mob mob) { }
}
