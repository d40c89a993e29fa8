// Host stand-in (stubs/), not Minecraft or Forge: builds a renderer from a context that bakes model layers.
package net.minecraft.client.renderer.entity;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    class Context {
        private static final String[] PLAYER_PARTS = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg",
                "left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket"};
        private static final String[] VILLAGER_PARTS = {"head", "hat", "body", "arms", "right_leg", "left_leg"};

        /** A part tree with the children the layer's models look up. */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            String[] names = layer.equals(ModelLayers.f_171162_) ? PLAYER_PARTS : VILLAGER_PARTS;
            Map<String, ModelPart> children = Arrays.stream(names).collect(Collectors.toMap(Function.identity(), n -> new ModelPart(Map.of())));
            return new ModelPart(children);
        }
    }
}
