// Host stand-in (stubs/), not Minecraft or Forge: what spawn predicates are given.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public interface ServerLevelAccessor extends BlockGetter {
    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);
    Holder<Biome> m_204166_(BlockPos pos);
    boolean m_45527_(BlockPos pos);
    boolean m_46461_();
    DifficultyInstance m_6436_(BlockPos pos);
}
