// Host stand-in (stubs/), not Minecraft or Forge: opens a menu for a player; on a client-loaded run the client menu and its screen are built from the buffer.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Loader;

public final class NetworkHooks {
    private static int nextContainerId;

    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        int id = ++nextContainerId;
        AbstractContainerMenu menu = provider.constructor().createMenu(id, player.m_150109_(), player);
        player.containerMenu = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        if (Loader.dist() == Dist.CLIENT) {
            AbstractContainerMenu clientMenu = menu.menuType.factory().create(id, player.m_150109_(), buf);
            MenuScreens.open(clientMenu, player.m_150109_(), provider.title());
        }
    }
}
