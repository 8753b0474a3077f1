// Stand-in for Minecraft's Items: an item is its name.
package net.minecraft.world.item;

public class Items {
    public static final String f_42437_ = "enchanted_golden_apple";
}
