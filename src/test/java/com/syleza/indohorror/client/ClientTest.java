/*
 * Checks the client side of the mod. Each entity type needs a registered renderer whose texture
 * exists, with the right scale, shadow, facing and visible model parts. The pouch screen must
 * place its background centred, and every sound event needs a sounds.json entry and an .ogg file.
 * Renderers are taken from the providers map filled by EntityRenderersEvent.RegisterRenderers and
 * built with an empty Context.
 */
package com.syleza.indohorror.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syleza.indohorror.LoadedMod;
import com.syleza.indohorror.client.gui.TuyulPouchScreen;
import com.syleza.indohorror.client.model.KuyangModel;
import com.syleza.indohorror.client.model.PocongModel;
import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModItems;
import com.syleza.indohorror.registry.ModSounds;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
    /** Renders one frame of a fresh entity of the type and returns the renderer and the pose it left. */
    @SuppressWarnings("unchecked")
    static <T extends Mob> MobRenderer<T, ?> render(EntityType<T> type, ServerLevel level, PoseStack pose) throws Exception {
        // The cast is unchecked because the providers map is not keyed by the creature's generic
        // type; a type with no provider gives null and fails on create.
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(type);
        MobRenderer<T, ?> renderer = provider.create(new EntityRendererProvider.Context());
        T entity = type.m_20615_(level);
        renderer.render(entity, pose, 0);
        ResourceLocation texture = renderer.m_5478_(entity);
        // The expected name drops the first 11 characters of the type's string, the length of
        // indohorror:, so a type shown as indohorror:pocong expects textures/entity/pocong.png.
        // The resource call fails if that file is absent.
        assertEquals(new ResourceLocation("indohorror", "textures/entity/" + type.toString().substring(11) + ".png"), texture);
        LoadedMod.resource("assets/indohorror/" + texture.path());
        return renderer;
    }

    static Vector3f forward(PoseStack pose) {
        // Turning the unit z direction by the pose's matrix shows which way the model was faced: z
        // of -1 means turned around, 1 means unturned.
        return pose.pose.transformDirection(new Vector3f(0, 0, 1));
    }

    @Test
    void eachTypeGetsItsRendererTextureAndLooks() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(41, 1);
        ModEntities.ENTITIES.getEntries().forEach(type -> assertTrue(EntityRenderersEvent.RegisterRenderers.PROVIDERS.containsKey(type.get())));
        PoseStack genderuwoPose = new PoseStack();
        // The genderuwo renders with a 1.5 shadow radius and its pose scaled by 3 on each axis.
        assertEquals(1.5F, render(ModEntities.GENDERUWO.get(), level, genderuwoPose).shadowRadius);
        assertEquals(new Vector3f(3, 3, 3), genderuwoPose.pose.getScale(new Vector3f()));

        PoseStack pocongPose = new PoseStack();
        assertTrue(render(ModEntities.POCONG.get(), level, pocongPose).getModel() instanceof PocongModel);
        // The pocong's pose faces back along z, while the kuntilanak stays at +1, so the two
        // differ by a half turn.
        assertEquals(-1, forward(pocongPose).z, 1e-5);
        PoseStack kuntilanakPose = new PoseStack();
        render(ModEntities.KUNTILANAK.get(), level, kuntilanakPose);
        assertEquals(1, forward(kuntilanakPose).z, 1e-5);

        KuyangModel kuyang = (KuyangModel) render(ModEntities.KUYANG.get(), level, new PoseStack()).getModel();
        // The kuyang model keeps the two parts checked next visible and must hide all ten listed
        // here.
        List<ModelPart> hidden = List.of(kuyang.f_102809_, kuyang.f_102811_, kuyang.f_102812_, kuyang.f_102813_, kuyang.f_102814_,
                kuyang.f_103374_, kuyang.f_103375_, kuyang.f_103376_, kuyang.f_103377_, kuyang.f_103378_);
        assertTrue(kuyang.f_102808_.f_104207_ && kuyang.f_102810_.f_104207_);
        hidden.forEach(part -> assertFalse(part.f_104207_));

        // The body model hides the first part the kuyang shows and one the kuyang hides, and shows
        // the second part the kuyang shows.
        HumanoidModel<?> body = (HumanoidModel<?>) render(ModEntities.KUYANG_BODY.get(), level, new PoseStack()).getModel();
        assertFalse(body.f_102808_.f_104207_ || body.f_102809_.f_104207_);
        assertTrue(body.f_102810_.f_104207_);
        // The tuyul is drawn with the slim form of the player model.
        assertTrue(((PlayerModel<?>) render(ModEntities.TUYUL.get(), level, new PoseStack()).getModel()).slim);
    }

    @Test
    void thePouchScreenDrawsTheHopperTextureCentred() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(42, 1);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.TUYUL_POUCH.get()));
        player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        TuyulPouchScreen screen = (TuyulPouchScreen) Minecraft.getInstance().screen;
        // On a 400 by 300 screen the 176 by 133 background lands at (400 - 176) / 2 = 112 and (300
        // - 133) / 2 = 83, the half dropped by integer division.
        screen.m_6575_(Minecraft.getInstance(), 400, 300);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // Exactly one blit is expected in the frame, so any other texture drawn by the screen
        // fails the equality.
        assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation("minecraft", "textures/gui/container/hopper.png"), 112, 83, 176, 133)), graphics.blits);
    }

    @Test
    void everySoundEventHasItsSoundsJsonEntryAndFile() throws Exception {
        LoadedMod.load();
        String sounds = LoadedMod.resource("assets/indohorror/sounds.json");
        for (var sound : ModSounds.SOUNDS.getEntries()) {
            String name = sound.getId().path();
            assertEquals(new ResourceLocation("indohorror", name), sound.get().location());
            // sounds.json is matched as text with this exact spacing, so reformatting the file
            // breaks the test even when the JSON stays valid.
            assertTrue(sounds.contains("\"" + name + "\": {\"sounds\": [\"indohorror:" + name + "\"]}"), name);
            LoadedMod.resource("assets/indohorror/sounds/" + name + ".ogg");
        }
    }
}
