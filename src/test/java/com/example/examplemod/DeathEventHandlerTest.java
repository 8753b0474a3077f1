/*
 * Tests for DeathEventHandler that pass plain event objects to its death, clone and item-use
 * handlers and check the max health each one leaves behind. A death on the server is expected to
 * take one heart, and a death on the client nothing. With scalinghealth and levelhearts loaded, a
 * heart crystal is expected to go first, then a penalty modifier, which the clone handler carries
 * over to the respawned player.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.Finish;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.ModList;
import net.silentchaos512.scalinghealth.utils.config.SHPlayers;
import org.junit.After;
import org.junit.Test;

public class DeathEventHandlerTest {
    private static final UUID PENALTY = UUID.fromString("a9b3c4d5-e6f7-4a8b-9c0d-1e2f3a4b5c6d");
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh Player, and
     * the SHPlayers data keyed by that player starts empty.
     */
    private final Player player = new Player(new Level(false));
    private final AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);

    /**
     * ModList is one static instance shared by all tests, so mod ids added in one test would stay
     * loaded in the next unless they are cleared here.
     */
    @After
    public void unloadMods() {
        ModList.get().loaded().clear();
    }

    private static void die(Player player) {
        DeathEventHandler.onPlayerDeath(new LivingDeathEvent(player));
    }

    @Test
    public void deathOnTheServerTakesAHeart() {
        Player client = new Player(new Level(true));
        die(player);
        die(client);
        // The default of 20 minus one heart of 2 gives 18, while the client-side player keeps 20.
        assertEquals(18.0, maxHealth.m_22115_(), 0);
        assertEquals(20.0, client.m_21051_(Attributes.f_22276_).m_22115_(), 0);
    }

    @Test
    public void atOneHeartACrystalThenALevelHeartsHeartGoesAndRespawnKeepsIt() {
        ModList.get().loaded().add("scalinghealth");
        ModList.get().loaded().add("levelhearts");
        // A base of 2 is a single heart, with levelhearts adding 3 on top as a modifier.
        maxHealth.m_22100_(2.0);
        maxHealth.m_22125_(new AttributeModifier(UUID.fromString("81f27f52-c8bb-403a-a1a4-b356d2f7a0f0"),
                "levelhearts", 3.0, AttributeModifier.Operation.ADDITION));
        SHPlayers.getPlayerData(player).addHeartCrystals(player, 1);
        die(player);
        // The first death spends the heart crystal, so no penalty is expected yet.
        assertEquals(0, SHPlayers.getPlayerData(player).getBonusHearts(player));
        die(player);
        // The second death puts -2 under PENALTY, and the third death makes it -3.
        assertEquals(-2.0, maxHealth.m_22111_(PENALTY).m_22218_(), 0);
        die(player);
        assertEquals(-3.0, maxHealth.m_22111_(PENALTY).m_22218_(), 0);

        Player respawned = new Player(new Level(false));
        DeathEventHandler.onPlayerClone(new Clone(respawned, player, true));
        // The clone handler, called with isWasDeath true, copies both the base and the PENALTY
        // modifier to the new player.
        assertEquals(2.0, respawned.m_21051_(Attributes.f_22276_).m_22115_(), 0);
        assertEquals(-3.0, respawned.m_21051_(Attributes.f_22276_).m_22111_(PENALTY).m_22218_(), 0);
    }

    @Test
    public void enchantedGoldenAppleGivesAHeartBack() {
        DeathEventHandler.onItemFinishUse(new Finish(player, new ItemStack(Items.f_42437_)));
        assertEquals(22.0, maxHealth.m_22115_(), 0);
        DeathEventHandler.onItemFinishUse(new Finish(player, new ItemStack("bread")));
        // An item other than the enchanted golden apple, here bread, leaves max health at 22.
        assertEquals(22.0, maxHealth.m_22115_(), 0);
    }
}
