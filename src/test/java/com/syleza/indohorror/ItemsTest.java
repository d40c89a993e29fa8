/*
 * Checks the mod's items against the loaded mod. It covers the creative tab and the language file,
 * the anvil upgrade posted on the Forge event bus, and the worn veil ticked in a flat night level.
 * It also covers the pouch's menu, screen and quick moves, and the entity type behind each spawn
 * egg. Most tests build a level with LoadedMod.flatLevel, which also loads the mod, and stand a
 * player on its stone floor. Pouch tests reread what was saved by building a fresh
 * TuyulPouchContainer over a copy of the pouch stack.
 */
package com.syleza.indohorror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syleza.indohorror.client.gui.TuyulPouchScreen;
import com.syleza.indohorror.entity.GenderuwoEntity;
import com.syleza.indohorror.entity.KuntilanakEntity;
import com.syleza.indohorror.entity.KuyangEntity;
import com.syleza.indohorror.entity.PocongEntity;
import com.syleza.indohorror.entity.TuyulEntity;
import com.syleza.indohorror.inventory.TuyulPouchContainer;
import com.syleza.indohorror.registry.ModCreativeTabs;
import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @Test
    void theCreativeTabListsTheItemsInOrderUnderItsNamedTitle() throws Exception {
        LoadedMod.load();
        // The tab must list exactly the registered items in registration order, so an item left
        // out of the tab or a change of order fails the equality below.
        List<Item> listed = ModCreativeTabs.INDO_HORROR_TAB.get().displayItems().stream().map(ItemStack::m_41720_).toList();
        assertEquals(ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), listed);
        assertSame(ModItems.SACRED_KERIS.get(), ModCreativeTabs.INDO_HORROR_TAB.get().iconItem().m_41720_());
        assertEquals(Component.m_237115_("creativetab.indohorror_tab"), ModCreativeTabs.INDO_HORROR_TAB.get().title());
        // The language file is searched as raw text, so a key only counts when it appears quoted
        // exactly as item.indohorror.<path> or entity.indohorror.<path>.
        String lang = LoadedMod.resource("assets/indohorror/lang/en_us.json");
        assertTrue(lang.contains("\"creativetab.indohorror_tab\""));
        ModItems.ITEMS.getEntries().forEach(item -> assertTrue(lang.contains("\"item.indohorror." + item.getId().path() + "\"")));
        ModEntities.ENTITIES.getEntries().forEach(type -> assertTrue(lang.contains("\"entity.indohorror." + type.getId().path() + "\"")));
    }

    @Test
    void theAnvilTurnsASacredKerisAndAHeartIntoADemonicKeris() throws Exception {
        LoadedMod.load();
        ItemStack sacred = new ItemStack(ModItems.SACRED_KERIS.get());
        sacred.m_41784_().putInt("Blessing", 3);
        // The right stack holds 4 hearts but the expected material cost is 1, so one upgrade uses
        // one heart; the Blessing value checks that the left stack's tag is carried to the output.
        AnvilUpdateEvent event = new AnvilUpdateEvent(sacred, new ItemStack(ModItems.KUYANG_HEART.get(), 4));
        MinecraftForge.EVENT_BUS.post(event);
        assertTrue(event.getOutput().m_150930_(ModItems.DEMONIC_KERIS.get()));
        assertEquals(3, event.getOutput().m_41783_().getInt("Blessing"));
        assertEquals(2, event.getOutput().m_41783_().m_128469_("Enchantments").getInt("fire_aspect"));
        // The left input must come out with no Enchantments tag, so the fire_aspect level of 2 has
        // to be put on a separate output stack.
        assertFalse(sacred.m_41783_().m_128441_("Enchantments"));
        assertEquals(5, event.getCost());
        assertEquals(1, event.getMaterialCost());

        // Swapped inputs, or a keris with a nail, must leave the output empty, so the recipe
        // depends both on order and on the right-hand item.
        for (Item[] pair : new Item[][] {{ModItems.KUYANG_HEART.get(), ModItems.SACRED_KERIS.get()}, {ModItems.SACRED_KERIS.get(), ModItems.NAIL.get()}}) {
            AnvilUpdateEvent other = new AnvilUpdateEvent(new ItemStack(pair[0]), new ItemStack(pair[1]));
            MinecraftForge.EVENT_BUS.post(other);
            assertTrue(other.getOutput().m_41619_());
        }
    }

    @Test
    void aWornVeilKeepsThePlayerInvisibleAndWearsOncePerSecondUntilItBreaks() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(31, 2);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        ItemStack veil = new ItemStack(ModItems.SHROUD_VEIL.get());
        player.setItemSlot(EquipmentSlot.HEAD, veil);
        // Nineteen ticks leave the veil unworn, with the effect already at a 40-tick duration and
        // its visible flag off; the 20th tick below brings the first wear.
        LoadedMod.tick(level, 19);
        assertEquals(0, veil.getDamageValue());
        assertFalse(player.m_21124_(MobEffects.f_19609_).visible());
        assertEquals(40, player.m_21124_(MobEffects.f_19609_).duration());
        level.tick();
        assertEquals(1, veil.getDamageValue());
        // Wear comes once per 20 ticks: adding 239 * 20 - 1 ticks to the 20 already run reaches
        // tick 4799, one short of the 240th wear. Damage stands at 239, and the next tick breaks
        // the veil and records the head as the last broken slot.
        LoadedMod.tick(level, 239 * 20 - 1);
        assertEquals(239, veil.getDamageValue());
        level.tick();
        assertTrue(veil.m_41619_());
        assertEquals(EquipmentSlot.HEAD, player.lastBrokenSlot);

        // On a level built with true as its first argument, calling onArmorTick directly must
        // neither wear the veil nor give the effect.
        ItemStack clientVeil = new ItemStack(ModItems.SHROUD_VEIL.get());
        ServerPlayer other = LoadedMod.player(level, 0.5, 0.5, 0);
        clientVeil.m_41720_().onArmorTick(clientVeil, new Level(true, 1), other);
        assertEquals(0, clientVeil.getDamageValue());
        assertEquals(null, other.m_21124_(MobEffects.f_19609_));
        // The armor texture points at an empty image, and the resource call fails if that file is
        // not on the classpath.
        String texture = veil.m_41720_().getArmorTexture(veil, player, EquipmentSlot.HEAD, null);
        assertEquals("indohorror:textures/models/armor/empty.png", texture);
        LoadedMod.resource("assets/indohorror/textures/models/armor/empty.png");
    }

    @Test
    void usingThePouchOpensItsMenuOverTheHeldStackAndTheScreenOnACopy() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(32, 2);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        ItemStack pouch = new ItemStack(ModItems.TUYUL_POUCH.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, pouch);
        assertSame(pouch, pouch.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).object());
        TuyulPouchContainer menu = (TuyulPouchContainer) player.containerMenu;
        // The tests treat slots 0 to 4 of the 41 as the pouch and slot 5 onward as the player's
        // inventory, with slot 5 taking from inventory index 9.
        assertEquals(41, menu.f_38839_.size());
        // Setting pouch slot 0 must write the Inventory tag onto the held pouch at once, with the
        // menu still open, because the next container is built from a copy of that stack.
        menu.f_38839_.get(0).m_269060_(new ItemStack(ModItems.NAIL.get(), 4));
        assertTrue(pouch.m_41783_().m_128441_("Inventory"));
        TuyulPouchContainer reopened = new TuyulPouchContainer(9, player.m_150109_(), pouch.m_41777_());
        assertEquals(4, reopened.f_38839_.get(0).m_7993_().m_41613_());

        // The screen sits on its own menu built from a copy of the pouch, so it shares nothing
        // with the server menu and does not see the 4 nails placed after opening.
        TuyulPouchScreen screen = (TuyulPouchScreen) Minecraft.getInstance().screen;
        assertNotSame(menu, screen.menu);
        assertTrue(screen.menu.f_38839_.get(0).m_7993_().m_41619_());
        // The menu stays valid only while that very pouch stack is in a hand. An equal copy in the
        // main hand fails the check, and the original in the off hand passes it again.
        assertTrue(menu.m_6875_(player));
        player.setItemSlot(EquipmentSlot.MAINHAND, pouch.m_41777_());
        assertFalse(menu.m_6875_(player));
        player.setItemSlot(EquipmentSlot.OFFHAND, pouch);
        assertTrue(menu.m_6875_(player));

        // On a level built with true, using the pouch still returns the held stack but must not
        // open a new menu.
        ItemStack held = player.m_21205_();
        assertSame(held, held.m_41720_().m_7203_(new Level(true, 2), player, InteractionHand.MAIN_HAND).object());
        assertSame(menu, player.containerMenu);
    }

    @Test
    void thePouchRefusesPouchesAndQuickMovesBothWays() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(33, 2);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        ItemStack pouch = new ItemStack(ModItems.TUYUL_POUCH.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, pouch);
        player.m_150109_().setItem(9, new ItemStack(ModItems.NAIL.get(), 7));
        TuyulPouchContainer menu = new TuyulPouchContainer(1, player.m_150109_(), pouch);
        for (int i = 0; i < 5; i++) assertTrue(menu.f_38839_.get(i).m_7993_().m_41619_());
        assertFalse(menu.f_38839_.get(0).m_5857_(new ItemStack(ModItems.TUYUL_POUCH.get())));
        // Slot 32 is expected to hold the pouch in use, so it cannot be taken and quick-moving it
        // gives nothing, while slot 33 can be taken.
        assertFalse(menu.f_38839_.get(32).m_8010_(player));
        assertTrue(menu.f_38839_.get(33).m_8010_(player));
        assertTrue(menu.m_7648_(player, 32).m_41619_());
        assertSame(pouch, player.m_21205_());

        // Quick-moving slot 5 brings all 7 nails from inventory index 9 into the pouch, and the
        // copy built next shows they were saved.
        assertEquals(7, menu.m_7648_(player, 5).m_41613_());
        assertTrue(player.m_150109_().m_8020_(9).m_41619_());
        assertEquals(7, new TuyulPouchContainer(2, player.m_150109_(), pouch.m_41777_()).f_38839_.get(0).m_7993_().m_41613_());
        // Moving them back out lands them at inventory index 8, not at index 9 where they came
        // from.
        assertEquals(7, menu.m_7648_(player, 0).m_41613_());
        assertEquals(7, player.m_150109_().m_8020_(8).m_41613_());
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
    }

    @Test
    void aMergeInAndAPartialMoveOutAreSavedInThePouch() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(35, 2);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        ItemStack pouch = new ItemStack(ModItems.TUYUL_POUCH.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, pouch);
        TuyulPouchContainer menu = new TuyulPouchContainer(1, player.m_150109_(), pouch);
        menu.f_38839_.get(0).m_269060_(new ItemStack(ModItems.NAIL.get(), 7));
        player.m_150109_().setItem(9, new ItemStack(ModItems.NAIL.get(), 5));
        menu.m_7648_(player, 5);
        assertEquals(12, menu.f_38839_.get(0).m_7993_().m_41613_());
        assertEquals(12, new TuyulPouchContainer(2, player.m_150109_(), pouch.m_41777_()).f_38839_.get(0).m_7993_().m_41613_());

        // Indexes 1 to 35 get a keris before index 9 is set to 60 nails, so index 9 is the only
        // place nails can go; index 0 keeps the pouch.
        for (int i = 1; i < 36; i++) player.m_150109_().setItem(i, new ItemStack(ModItems.SACRED_KERIS.get()));
        player.m_150109_().setItem(9, new ItemStack(ModItems.NAIL.get(), 60));
        // Only 4 of the 12 nails fit at index 9 before the 64 the test expects there, so the move
        // is partial: 12 - 4 leaves 8, and the copy shows that remainder was saved.
        menu.m_7648_(player, 0);
        assertEquals(64, player.m_150109_().m_8020_(9).m_41613_());
        assertEquals(8, menu.f_38839_.get(0).m_7993_().m_41613_());
        assertEquals(8, new TuyulPouchContainer(3, player.m_150109_(), pouch.m_41777_()).f_38839_.get(0).m_7993_().m_41613_());
    }

    @Test
    void eachSpawnEggMakesItsOwnCreature() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(34, 1);
        Map<RegistryObject<Item>, Class<?>> eggs = Map.of(ModItems.KUNTILANAK_SPAWN_EGG, KuntilanakEntity.class,
                ModItems.POCONG_SPAWN_EGG, PocongEntity.class, ModItems.KUYANG_SPAWN_EGG, KuyangEntity.class,
                ModItems.GENDERUWO_SPAWN_EGG, GenderuwoEntity.class, ModItems.TUYUL_SPAWN_EGG, TuyulEntity.class);
        // The egg's id is the failure message, so a wrong pairing names the egg.
        eggs.forEach((egg, creature) -> assertTrue(creature.isInstance(((ForgeSpawnEggItem) egg.get()).getType().m_20615_(level)), egg.getId().toString()));
        assertSame(ModEntities.TUYUL.get(), ((ForgeSpawnEggItem) ModItems.TUYUL_SPAWN_EGG.get()).getType());
    }
}
