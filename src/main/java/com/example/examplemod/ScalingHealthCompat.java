/*
 * Removes one heart crystal through ScalingHealth's SHPlayers data when that mod is loaded. It
 * returns true only when the player has bonus hearts above zero.
 */
package com.example.examplemod;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModList;
import net.silentchaos512.scalinghealth.utils.config.SHPlayers;

public class ScalingHealthCompat {

    public static boolean isLoaded() {
        return ModList.get().isLoaded("scalinghealth");
    }

    public static boolean removeHeart(Player player) {
        if (!isLoaded()) return false;
        int current = SHPlayers.getPlayerData(player).getBonusHearts(player);
        // Zero bonus hearts returns false, so the death handler tries LevelHearts next.
        if (current > 0) {
            SHPlayers.getPlayerData(player).addHeartCrystals(player, -1);
            return true;
        }
        return false;
    }
}
