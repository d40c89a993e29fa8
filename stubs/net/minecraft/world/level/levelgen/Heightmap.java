// Host stand-in (stubs/), not Minecraft or Forge: heightmap kinds.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public final class Heightmap {
    public enum Types {
        MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

        /** Stand-in helper: whether the block counts for this heightmap. */
        public boolean blocks(BlockState state) {
            return state.solid() || this == MOTION_BLOCKING && !state.air();
        }
    }
}
