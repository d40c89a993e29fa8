// Host stand-in (stubs/), not Minecraft or Forge: a world: time, blocks by column, biomes, entities and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A world held in memory whose blocks, biomes and entities are set through its own helper methods.
 */
public class Level implements ServerLevelAccessor {
    private static final int MIN_Y = -64;

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private long dayTime;
    private long gameTime;
    private final Map<Long, TreeMap<Integer, BlockState>> columns = new HashMap<>();
    private final Map<Long, ResourceKey<Biome>> biomes = new HashMap<>();
    private ResourceKey<Biome> defaultBiome = Biomes.f_48202_;
    private final List<Entity> entities = new ArrayList<>();
    /** Stand-in: what the level was asked to play, in order. */
    public final List<PlayedSound> playedSounds = new ArrayList<>();

    public record PlayedSound(SoundEvent sound, double x, double y, double z) {
    }

    public Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = new RandomSource(seed);
    }

    private static long column(int x, int z) { return ((long) x << 32) ^ (z & 0xFFFFFFFFL); }

    public boolean m_5776_() { return f_46443_; }
    public long m_46468_() { return dayTime; }
    public long m_46467_() { return gameTime; }

    @Override
    public boolean m_46461_() {
        // Day here rests on time of day alone, night being 13000 to 22999; Minecraft judges it by
        // sky darkness, which rain also changes.
        long time = dayTime % 24000L;
        return time < 13000 || time >= 23000;
    }

    /** Stand-in helpers that build the world. */
    public void setDayTime(long time) { dayTime = time; }
    public void setDefaultBiome(ResourceKey<Biome> biome) { defaultBiome = biome; }
    public void setBiome(int x, int z, ResourceKey<Biome> biome) { biomes.put(column(x, z), biome); }

    public void setBlock(BlockPos pos, BlockState state) {
        TreeMap<Integer, BlockState> col = columns.computeIfAbsent(column(pos.m_123341_(), pos.m_123343_()), k -> new TreeMap<>());
        if (state.m_60795_()) col.remove(pos.m_123342_());
        else col.put(pos.m_123342_(), state);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        TreeMap<Integer, BlockState> col = columns.get(column(pos.m_123341_(), pos.m_123343_()));
        BlockState state = col == null ? null : col.get(pos.m_123342_());
        return state == null ? BlockState.AIR : state;
    }

    @Override
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        TreeMap<Integer, BlockState> col = columns.getOrDefault(column(pos.m_123341_(), pos.m_123343_()), new TreeMap<>());
        int y = col.descendingMap().entrySet().stream().filter(e -> type.blocks(e.getValue()))
                .mapToInt(e -> e.getKey() + 1).findFirst().orElse(MIN_Y);
        return new BlockPos(pos.m_123341_(), y, pos.m_123343_());
    }

    @Override
    public boolean m_45527_(BlockPos pos) {
        return pos.m_123342_() >= m_5452_(Heightmap.Types.MOTION_BLOCKING, pos).m_123342_();
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        ResourceKey<Biome> key = biomes.getOrDefault(column(pos.m_123341_(), pos.m_123343_()), defaultBiome);
        return new Holder<>(key, BiomeTags.tagsOf(key));
    }

    /**
     * A fresh default difficulty for every position; Minecraft scales it by local time spent and
     * moon phase.
     */
    @Override
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    /**
     * Only solid blocks, each taken as a full cube, are checked, and the entity is ignored;
     * Minecraft also counts entities and the world border.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
                    if (m_8055_(new BlockPos(x, y, z)).solid()) return false;
        return true;
    }

    /** Stand-in helper: no solid block on the segment. */
    public boolean isClear(Vec3 from, Vec3 to) {
        int steps = (int) Math.ceil(from.distanceTo(to) * 10);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.m_82549_(to.m_82546_(from).m_82490_(steps == 0 ? 0 : (double) i / steps));
            if (m_8055_(BlockPos.m_274446_(at)).solid()) return false;
        }
        return true;
    }

    public List<Player> m_6907_() { return m_6443_(Player.class, null, p -> true); }

    /** Stand-in helper: every entity in the level. */
    public List<Entity> entities() { return List.copyOf(entities); }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return m_6443_(Entity.class, box, e -> e != except && predicate.test(e));
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && (box == null || e.m_20191_().intersects(box)) && predicate.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /**
     * Sounds are only recorded here, never played; source, volume, pitch and the excluded player
     * are ignored.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(sound, x, y, z));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** Stand-in: one tick advances time, ticks each entity not removed, then drops the removed ones. */
    public void tick() {
        dayTime++;
        gameTime++;
        for (Entity e : List.copyOf(entities)) {
            if (!e.isRemoved()) e.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
