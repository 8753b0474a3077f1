// Stand-in for Minecraft's Level: whether it is the client's.
package net.minecraft.world.level;

public record Level(boolean m_5776_) {
}
