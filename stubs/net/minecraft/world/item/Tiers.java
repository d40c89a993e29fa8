// Host stand-in (stubs/), not Minecraft or Forge: the tool tiers the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(250, 2.0F), NETHERITE(2031, 4.0F);

    private final int uses;
    private final float damageBonus;

    Tiers(int uses, float damageBonus) {
        this.uses = uses;
        this.damageBonus = damageBonus;
    }

    @Override
    public int getUses() { return uses; }

    @Override
    public float getAttackDamageBonus() { return damageBonus; }
}
