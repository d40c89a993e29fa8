// Host stand-in (stubs/), not Minecraft or Forge: a tool tier.
package net.minecraft.world.item;

public interface Tier {
    int getUses();
    float getAttackDamageBonus();
}
