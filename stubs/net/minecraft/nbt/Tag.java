// Host stand-in (stubs/), not Minecraft or Forge: a value in a compound tag.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
