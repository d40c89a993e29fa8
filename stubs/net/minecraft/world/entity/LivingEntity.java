// Host stand-in (stubs/), not Minecraft or Forge: a living entity: attributes from its type, health, effects, equipment, hurt and death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20885_;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    /** Stand-in: the slot of the last break event. */
    public EquipmentSlot lastBrokenSlot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.defaultAttributes == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        type.defaultAttributes.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    /** Stand-in helpers. */
    public double getAttributeValue(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        return instance == null ? 0 : instance.m_22115_();
    }

    public float getHealth() { return health; }

    /**
     * Replaces any effect of the same kind and always succeeds, while Minecraft merges it with an
     * existing one and can refuse it.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }

    public boolean m_142582_(Entity other) { return m_9236_().isClear(m_146892_(), other.m_146892_()); }
    public boolean m_6162_() { return false; }
    public void m_7938_(Entity entity, int count) { }
    public void m_21166_(EquipmentSlot slot) { lastBrokenSlot = slot; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /** On the server: posts LivingHurtEvent, takes its amount from health, and dies at 0. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No hurt cooldown, armor or absorption applies here, so each call takes the full event
        // amount.
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health = Math.max(0, health - event.getAmount());
        if (health <= 0) m_6667_(source);
        return true;
    }

    /**
     * Removes the entity at once, while Minecraft posts a death event and removes it only after
     * the death animation.
     */
    public void m_6667_(DamageSource source) {
        m_7472_(source, 0, source.m_7639_() instanceof Player);
        m_146870_();
    }

    /** Kill: hurts by the most there is with a generic-kill source. */
    public void m_6074_() { m_6469_(new DamageSource(DamageTypes.f_286979_, null), Float.MAX_VALUE); }

    /** Save and load hooks: the stand-in keeps nothing of its own in them. */
    public void m_7380_(CompoundTag tag) { }
    public void m_7378_(CompoundTag tag) { }

    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) { }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) serverAiStep();
    }

    /** Stand-in hook: the server-side part of a tick. */
    protected void serverAiStep() { }
}
