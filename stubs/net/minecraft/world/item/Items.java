// Host stand-in (stubs/), not Minecraft or Forge: the host items the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42404_ = new Item(new Item.Properties());
    public static final Item f_42577_ = new Item(new Item.Properties());
    public static final Item f_42578_ = new Item(new Item.Properties());
    public static final Item f_42733_ = new Item(new Item.Properties());
}
