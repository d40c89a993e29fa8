// Host stand-in (stubs/), not Minecraft or Forge: Forge's capabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.ItemStackHandler;

public final class ForgeCapabilities {
    public static final Capability<ItemStackHandler> ITEM_HANDLER = new Capability<>();
}
