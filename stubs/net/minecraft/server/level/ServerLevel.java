// Host stand-in (stubs/), not Minecraft or Forge: a server-side level that knows its village positions.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ServerLevel extends Level {
    private final List<BlockPos> villages = new ArrayList<>();

    public ServerLevel(long seed) {
        super(false, seed);
    }

    /** Stand-in helper. */
    public void addVillage(BlockPos pos) { villages.add(pos); }

    private static int chunkDistance(BlockPos a, BlockPos b) {
        return Math.max(Math.abs((a.m_123341_() >> 4) - (b.m_123341_() >> 4)), Math.abs((a.m_123343_() >> 4) - (b.m_123343_() >> 4)));
    }

    /** Within two chunks of a village. */
    public boolean m_8802_(BlockPos pos) {
        return villages.stream().anyMatch(v -> chunkDistance(v, pos) <= 2);
    }

    /**
     * Ignores the tag and skipKnown and searches only villages added through addVillage, unlike
     * Minecraft, which searches generated structures of the tag.
     */
    public BlockPos m_215011_(TagKey<Structure> tag, BlockPos pos, int radius, boolean skipKnown) {
        return villages.stream().filter(v -> chunkDistance(v, pos) <= radius)
                .min(Comparator.comparingDouble(v -> v.m_123331_(pos))).orElse(null);
    }
}
