// Host stand-in (stubs/), not Minecraft or Forge: the example host; plays one night with the mod loaded.
package example;

import com.syleza.indohorror.IndoHorror;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Loader;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        Loader.load(IndoHorror.class, Dist.CLIENT);
        for (Map.Entry<ResourceKey<?>, Map<ResourceLocation, Object>> registry : Loader.REGISTRIES.entrySet()) {
            System.out.println(registry.getKey().location().path() + ": " + registry.getValue().size() + " " + registry.getValue().keySet());
        }

        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(1L);
        level.setDefaultBiome(Biomes.f_48205_);
        for (int x = -48; x <= 48; x++) {
            for (int z = -48; z <= 48; z++) {
                level.setBlock(new BlockPos(x, 63, z), BlockState.STONE);
            }
        }
        server.addLevel(level);
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);

        level.setDayTime(13000);
        while (level.m_46468_() < 22999) {
            server.tick();
        }
        System.out.println("After the night (day time " + level.m_46468_() + "), the player has " + player.getHealth() + " health; its creatures:");
        for (Entity entity : level.entities()) {
            if (!(entity instanceof ServerPlayer)) {
                System.out.println("  " + entity.m_6095_() + " at " + entity.m_20183_());
            }
        }
    }
}
