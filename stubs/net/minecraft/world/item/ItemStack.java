// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(String item) {
    public boolean m_150930_(String other) {
        return item.equals(other);
    }
}
