// Stands in for the Forge server: a player dies, respawns and eats.
import com.example.examplemod.DeathEventHandler;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.Finish;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;

public class ExampleServer {
    public static void main(String[] args) {
        Player player = new Player(new Level(false));
        for (String arg : args) {
            if (arg.equals("die")) {
                // Forge would post these events on its event bus; this stub calls the handlers
                // directly, in death-then-clone order.
                DeathEventHandler.onPlayerDeath(new LivingDeathEvent(player));
                Player respawned = new Player(new Level(false));
                DeathEventHandler.onPlayerClone(new Clone(respawned, player, true));
                player = respawned;
            } else {
                DeathEventHandler.onItemFinishUse(new Finish(player, new ItemStack(arg)));
            }
            System.out.println(arg + ": max health " + player.m_21051_(Attributes.f_22276_).m_22115_());
        }
    }
}
