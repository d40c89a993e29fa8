// Host stand-in (stubs/), not Minecraft or Forge: whether a mob wants to jump.
package net.minecraft.world.entity.ai.control;

public class JumpControl {
    /** Stand-in flag. */
    public boolean jumping;

    public void m_24901_() { jumping = true; }
}
