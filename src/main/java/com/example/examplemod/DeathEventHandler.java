/*
 * A Forge event subscriber that adjusts each player's Attributes.f_22276_ attribute. In each
 * handler, a non-Player entity or a true player.m_9236_().m_5776_() returns at once. On death, the
 * m_22115_ value drops by 2.0 when above 2.0; otherwise a ScalingHealth heart, then a LevelHearts
 * penalty, is tried in that order, stopping at the first that succeeds. After a death respawn, the
 * value and the LevelHearts penalty carry over to the new player. Finishing use of Items.f_42437_
 * raises the value by 2.0.
 */
package com.example.examplemod;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathEventHandler {

    /**
     * HIGHEST priority makes this run before lower-priority listeners of the same death event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;

        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
        if (attr == null) return;

        double current = attr.m_22115_();
        // Strictly above 2.0: 6.0 becomes 4.0, while 2.0 or less is left alone and goes to the mod
        // fallbacks.
        if (current > 2.0) {
            attr.m_22100_(current - 2.0);
            return;
        }

        // The && short-circuit skips removeHeart when the mod is absent; a true result ends the
        // handler, so at most one fallback applies per death.
        if (ScalingHealthCompat.isLoaded()
                && ScalingHealthCompat.removeHeart(player)) {
            return;
        }

        if (LevelHeartsCompat.isLoaded()
                && LevelHeartsCompat.removeHeart(player)) {
            return;
        }

        // Fallback: cannot reduce below 1 heart
    }

    /**
     * When a player respawns after death, copy their max health and the
     * LevelHearts penalty to the new player.
     */
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        if (!event.isWasDeath()) return;
        // The original player's caps are revived so its data can be read; the finally block
        // invalidates them again even on the early return or an exception.
        event.getOriginal().reviveCaps();
        try {
            AttributeInstance oldAttr = event.getOriginal().m_21051_(Attributes.f_22276_);
            AttributeInstance newAttr = event.getEntity().m_21051_(Attributes.f_22276_);
            if (oldAttr == null || newAttr == null) return;
            newAttr.m_22100_(oldAttr.m_22115_());
            if (LevelHeartsCompat.isLoaded()) {
                // Without this copy, the new player would lose the accumulated LevelHearts death
                // penalty.
                LevelHeartsCompat.copyPenaltyModifier(event.getOriginal(), event.getEntity());
            }
        } finally {
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public static void onItemFinishUse(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;
        if (!event.getItem().m_150930_(Items.f_42437_)) return;

        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
        if (attr == null) return;

        // There is no upper bound, so each use adds 2.0 again, e.g. 4.0 becomes 6.0.
        attr.m_22100_(attr.m_22115_() + 2.0);
    }
}
