/*
 * Registers fourteen sound events in the indohorror namespace through one helper. Each registry
 * name is also the path of its ResourceLocation. SOUNDS has no bus-registration method here, so it
 * must be registered on the mod bus before any get() call.
 */
package com.syleza.indohorror.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "indohorror");

    /**
     * Most creatures get ambient, teleport and hit sounds. Genderuwo has no teleport sound, and
     * Tuyul has a steal sound in place of teleport.
     */
    public static final RegistryObject<SoundEvent> KUNTILANAK_AMBIENT = register("kuntilanak_ambient");
    public static final RegistryObject<SoundEvent> KUNTILANAK_TELEPORT = register("kuntilanak_teleport");
    public static final RegistryObject<SoundEvent> KUNTILANAK_HIT = register("kuntilanak_hit");
    public static final RegistryObject<SoundEvent> POCONG_AMBIENT = register("pocong_ambient");
    public static final RegistryObject<SoundEvent> POCONG_TELEPORT = register("pocong_teleport");
    public static final RegistryObject<SoundEvent> POCONG_HIT = register("pocong_hit");
    public static final RegistryObject<SoundEvent> KUYANG_AMBIENT = register("kuyang_ambient");
    public static final RegistryObject<SoundEvent> KUYANG_TELEPORT = register("kuyang_teleport");
    public static final RegistryObject<SoundEvent> KUYANG_HIT = register("kuyang_hit");
    public static final RegistryObject<SoundEvent> GENDERUWO_AMBIENT = register("genderuwo_ambient");
    public static final RegistryObject<SoundEvent> GENDERUWO_HIT = register("genderuwo_hit");
    public static final RegistryObject<SoundEvent> TUYUL_AMBIENT = register("tuyul_ambient");
    public static final RegistryObject<SoundEvent> TUYUL_STEAL = register("tuyul_steal");
    public static final RegistryObject<SoundEvent> TUYUL_HIT = register("tuyul_hit");

    /**
     * The supplier captures name, so the SoundEvent is created only when SOUNDS fires. The key and
     * the location match: for example, pocong_hit becomes indohorror:pocong_hit.
     */
    private static RegistryObject<SoundEvent> register(final String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("indohorror", name)));
    }

    private ModSounds() {
    }
}
