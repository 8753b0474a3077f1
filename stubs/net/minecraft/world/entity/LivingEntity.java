// Stand-in for Minecraft's LivingEntity: a level and max health.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final AttributeInstance maxHealth = new AttributeInstance();
    private final Level level;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * The attribute name is ignored here, unlike Minecraft, so every attribute gives the same
     * max-health instance.
     */
    public AttributeInstance m_21051_(String attribute) {
        return maxHealth;
    }
}
