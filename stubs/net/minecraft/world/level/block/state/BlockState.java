// Host stand-in (stubs/), not Minecraft or Forge: a block: air or not, solid or not, and the block tag it is in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public record BlockState(boolean air, boolean solid, TagKey<Block> tag) {
    /** Stand-in block states. */
    public static final BlockState AIR = new BlockState(true, false, null);
    public static final BlockState STONE = new BlockState(false, true, null);
    public static final BlockState LOG = new BlockState(false, true, BlockTags.f_13106_);
    public static final BlockState LEAVES = new BlockState(false, false, BlockTags.f_13035_);

    public boolean m_60795_() { return air; }
    public boolean m_60804_(BlockGetter level, BlockPos pos) { return solid; }
    public boolean m_204336_(TagKey<Block> other) { return other.equals(tag); }
}
