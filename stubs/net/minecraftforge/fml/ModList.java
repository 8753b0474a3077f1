// Stand-in for Forge's ModList: the ids of the mods loaded.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

/**
 * Anyone can add ids to this shared set, unlike Forge's ModList.
 */
public record ModList(Set<String> loaded) {
    private static final ModList MODS = new ModList(new HashSet<>());

    public static ModList get() {
        return MODS;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
