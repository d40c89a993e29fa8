// Host stand-in (stubs/), not Minecraft or Forge: a menu type and the factory that builds its client menu.
package net.minecraft.world.inventory;

import net.minecraftforge.common.extensions.IForgeMenuType;

public record MenuType<T extends AbstractContainerMenu>(IForgeMenuType.Factory<T> factory) {
}
