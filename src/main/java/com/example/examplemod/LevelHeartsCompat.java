/*
 * Turns a death into a penalty against the levelhearts bonus. It reads the levelhearts modifier
 * under LH_MODIFIER_ID on Attributes.f_22276_. It keeps its own ADDITION modifier under
 * PENALTY_MODIFIER_ID whose value is the negated total penalty. copyPenaltyModifier moves that
 * modifier onto a respawned player.
 */
package com.example.examplemod;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModList;

public class LevelHeartsCompat {

    private static final UUID LH_MODIFIER_ID = UUID.fromString("81f27f52-c8bb-403a-a1a4-b356d2f7a0f0");
    private static final UUID PENALTY_MODIFIER_ID = UUID.fromString("a9b3c4d5-e6f7-4a8b-9c0d-1e2f3a4b5c6d");

    public static boolean isLoaded() {
        return ModList.get().isLoaded("levelhearts");
    }

    public static boolean removeHeart(Player player) {
        if (!isLoaded()) return false;

        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
        if (attr == null) return false;

        AttributeModifier lhModifier = attr.m_22111_(LH_MODIFIER_ID);
        // With no levelhearts modifier, or a m_22218_ of zero or less, this returns false so the
        // caller reaches its fallback comment.
        if (lhModifier == null || lhModifier.m_22218_() <= 0) return false;

        AttributeModifier existing = attr.m_22111_(PENALTY_MODIFIER_ID);
        // The penalty is stored as a negative number, so negating it gives the positive total so
        // far; with no modifier the total starts at 0.0.
        double currentPenalty = (existing != null) ? -existing.m_22218_() : 0.0;

        // The total can never exceed the levelhearts bonus: with a bonus of 5.0 and a stored -4.0,
        // min(4.0 + 2.0, 5.0) gives 5.0. Once the total reaches the cap it stays unchanged, but
        // the method still returns true.
        double newPenalty = Math.min(currentPenalty + 2.0, lhModifier.m_22218_());

        // The modifier with this id is removed before the new one is added, so only one penalty
        // modifier remains.
        attr.m_22120_(PENALTY_MODIFIER_ID);
        attr.m_22125_(new AttributeModifier(
            PENALTY_MODIFIER_ID,
            "examplemod_death_penalty",
            -newPenalty,
            AttributeModifier.Operation.ADDITION
        ));

        return true;
    }

    public static void copyPenaltyModifier(Player from, Player to) {
        AttributeInstance fromAttr = from.m_21051_(Attributes.f_22276_);
        AttributeInstance toAttr = to.m_21051_(Attributes.f_22276_);
        if (fromAttr == null || toAttr == null) return;

        AttributeModifier penalty = fromAttr.m_22111_(PENALTY_MODIFIER_ID);
        if (penalty == null) return;

        // The stored negative value is copied as is and replaces any penalty the target already
        // has.
        toAttr.m_22120_(PENALTY_MODIFIER_ID);
        toAttr.m_22125_(new AttributeModifier(
            PENALTY_MODIFIER_ID,
            "examplemod_death_penalty",
            penalty.m_22218_(),
            AttributeModifier.Operation.ADDITION
        ));
    }
}
