// Stand-in for Minecraft's AttributeInstance: max health and its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    private double base = 20.0;

    public double m_22115_() {
        return base;
    }

    public void m_22100_(double value) {
        base = value;
    }

    public AttributeModifier m_22111_(UUID id) {
        return modifiers.get(id);
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    /**
     * A modifier whose id is already present replaces the old one here, whereas Minecraft throws.
     */
    public void m_22125_(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
    }
}
