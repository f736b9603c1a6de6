/*
 * Sends configured resource packs to players. On join it applies every pack marked default, it
 * logs each pack status change, and a static helper sends one named pack on demand. Each pack is
 * read from the shared data config under packs.<name>, using its url, prompt and force entries.
 */
package dalravex.resourcepackloader;

import java.util.Set;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;

public class Loader implements Listener {

    @EventHandler
    public void onJoinEvent(PlayerJoinEvent event){
        FileConfiguration data = Resourcepackloader.data.getConfig();
        // getKeys(false) returns only the direct children of packs, that is the pack names, not
        // their nested fields.
        Set<String> packs = data.getConfigurationSection("packs").getKeys(false);

        for(String key : packs){
            // The key example is skipped, so a sample entry is never sent; each other default pack
            // gets its own setResourcePack call.
            if(!key.equals("example") && data.getBoolean("packs." + key + ".default")) {
                // The hash argument is null, and force is false when the entry is missing, since
                // getBoolean defaults to false.
                event.getPlayer().setResourcePack(data.getString("packs." + key + ".url"), null, data.getString("packs." + key + ".prompt"), data.getBoolean("packs." + key + ".force"));
                Bukkit.getLogger().log(Level.INFO,"[rLoader] Loading Resourcepack " + key + " for player " + event.getPlayer() + ".");
            }
        }
    }

    @EventHandler
    public void ResourcePackEvent(PlayerResourcePackStatusEvent event){
        Bukkit.getLogger().log(Level.INFO, "[rLoader] Resourcepack Status Changed. " + "Player: " + event.getPlayer() + ". Status: " + event.getStatus() + ".");
    }


    public static void loadPackToPlayer(Player target, String name){
        FileConfiguration data = Resourcepackloader.data.getConfig();
        // A name with no url entry is ignored silently; unlike the join handler, example is not
        // excluded here.
        if(data.getString("packs." + name + ".url") != null){
            target.setResourcePack(data.getString("packs." + name + ".url"), null, data.getString("packs." + name + ".prompt"), data.getBoolean("packs." + name + ".force"));
        }
    }
}
