// Host stand-in (stubs/), not Minecraft or Forge: an entity type: factory, size and (once registered) default attributes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** Stand-in host types. */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "minecraft:player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F, "minecraft:item");
    public static final EntityType<IronGolem> IRON_GOLEM = new EntityType<>(IronGolem::new, 1.4F, 2.7F, "minecraft:iron_golem");

    static {
        PLAYER.defaultAttributes = Mob.m_21552_().m_22265_();
        // Here the golem shares the player's attribute set, while Minecraft gives each type its
        // own.
        IRON_GOLEM.defaultAttributes = PLAYER.defaultAttributes;
    }

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final String id;
    /** Stand-in: what EntityAttributeCreationEvent gave this type. */
    public AttributeSupplier defaultAttributes;

    private EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); }
    public float width() { return width; }
    public float height() { return height; }

    @Override
    public String toString() { return id; }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped here, while Minecraft keeps it on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Tracking range and update interval are dropped here, while Minecraft stores both on the
         * type.
         */
        public Builder<T> m_20702_(int range) { return this; }
        public Builder<T> m_20717_(int interval) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, id); }
    }
}
