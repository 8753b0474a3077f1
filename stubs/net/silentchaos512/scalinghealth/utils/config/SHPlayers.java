// Stand-in for Scaling Health's SHPlayers: each player's heart crystals.
package net.silentchaos512.scalinghealth.utils.config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class SHPlayers {
    private static final Map<Player, PlayerData> DATA = new HashMap<>();

    public static PlayerData getPlayerData(Player player) {
        return DATA.computeIfAbsent(player, p -> new PlayerData());
    }

    public static class PlayerData {
        private int crystals;

        public int getBonusHearts(Player player) {
            return crystals;
        }

        public void addHeartCrystals(Player player, int amount) {
            crystals += amount;
        }
    }
}
