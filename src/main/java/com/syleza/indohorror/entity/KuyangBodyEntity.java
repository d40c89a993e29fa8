/*
 * Defines the immobile body half of the Kuyang pair. It holds a reference to its head, passes
 * doubled damage to the head, kills the head when it dies, and removes itself on the server once
 * the head is missing or dead. KuyangEntity creates it and sets the link before adding it to the
 * level.
 */
package com.syleza.indohorror.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Kuyang Body - stationary body linked to a Kuyang head */
public class KuyangBodyEntity extends PathfinderMob {

    /**
     * Set only through setLinkedHead; while this is null, the body removes itself on its next
     * server-side m_8119_.
     */
    private KuyangEntity linkedHead;

    public KuyangBodyEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22279_, 0.0D); // stands still
    }

    public void setLinkedHead(KuyangEntity head) {
        this.linkedHead = head;
    }

    public KuyangEntity getLinkedHead() {
        return linkedHead;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!this.m_9236_().f_46443_ && linkedHead != null && linkedHead.m_6084_()) {
            // The head keeps only a tenth unless the damage is its exempt type, so 10 damage here
            // sends 20 and applies 2 to the head; the body still takes the original 10 below.
            linkedHead.m_6469_(source, amount * 2.0f);
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            // Sync existence with the linked head entity
            if (linkedHead == null || !linkedHead.m_6084_()) {
                this.m_146870_();
                return;
            }
        }
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (linkedHead != null && linkedHead.m_6084_()) {
            // The head's tenth rule turns 9999 into 999.9 unless the cause is the exempt type.
            linkedHead.m_6469_(cause, 9999.0f); // instant kill the head too if the body dies
        }
    }

    @Override
    public boolean m_6094_() { return false; }

    @Override
    protected SoundEvent m_7515_() { return null; }
}
