/*
 * Holds a deferred register of six monster entity types in the indohorror namespace. Each type is
 * built from its entity constructor, given its own float pair and the same two integer settings,
 * and keyed by a namespaced string. Other code reads these RegistryObjects, for example the
 * ModItems spawn eggs through get(). No bus-registration helper is declared here, so ENTITIES must
 * be registered on the mod bus before any get() call.
 */
package com.syleza.indohorror.registry;

import com.syleza.indohorror.entity.GenderuwoEntity;
import com.syleza.indohorror.entity.KuntilanakEntity;
import com.syleza.indohorror.entity.KuyangBodyEntity;
import com.syleza.indohorror.entity.KuyangEntity;
import com.syleza.indohorror.entity.PocongEntity;
import com.syleza.indohorror.entity.TuyulEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "indohorror");

    /**
     * Each builder sits inside a supplier, so its EntityType is created only when the deferred
     * register fires.
     */
    public static final RegistryObject<EntityType<KuntilanakEntity>> KUNTILANAK =
            ENTITIES.register("kuntilanak", () -> EntityType.Builder.m_20704_(KuntilanakEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.7f, 2.0f)
                    .m_20702_(10)
                    .m_20717_(2)
                    .m_20712_("indohorror:kuntilanak"));

    public static final RegistryObject<EntityType<PocongEntity>> POCONG =
            ENTITIES.register("pocong", () -> EntityType.Builder.m_20704_(PocongEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.65f, 1.85f)
                    .m_20702_(10)
                    .m_20717_(2)
                    .m_20712_("indohorror:pocong"));

    public static final RegistryObject<EntityType<KuyangEntity>> KUYANG =
            ENTITIES.register("kuyang", () -> EntityType.Builder.m_20704_(KuyangEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.85f, 0.95f)
                    .m_20702_(10)
                    .m_20717_(2)
                    .m_20712_("indohorror:kuyang"));

    /**
     * KUYANG_BODY has its own entity class and id, so it is a separate type from KUYANG.
     */
    public static final RegistryObject<EntityType<KuyangBodyEntity>> KUYANG_BODY =
            ENTITIES.register("kuyang_body", () -> EntityType.Builder.m_20704_(KuyangBodyEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20702_(10)
                    .m_20717_(2)
                    .m_20712_("indohorror:kuyang_body"));

    public static final RegistryObject<EntityType<GenderuwoEntity>> GENDERUWO =
            ENTITIES.register("genderuwo", () -> EntityType.Builder.m_20704_(GenderuwoEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.2f, 3.5f)
                    .m_20702_(10)
                    .m_20717_(2)
                    .m_20712_("indohorror:genderuwo"));

    public static final RegistryObject<EntityType<TuyulEntity>> TUYUL =
            ENTITIES.register("tuyul", () -> EntityType.Builder.m_20704_(TuyulEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.4f, 0.8f)
                    .m_20702_(10)
                    .m_20717_(2)
                    .m_20712_("indohorror:tuyul"));

    /**
     * The private constructor blocks instantiation, so access goes through the static fields.
     */
    private ModEntities() {
    }
}
