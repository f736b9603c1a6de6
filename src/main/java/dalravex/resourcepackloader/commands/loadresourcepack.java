/*
 * Handles the operator-only loadresourcepack command and completes its arguments. The command
 * takes a target and a pack name and sends that pack through Loader.loadPackToPlayer. The target
 * is @everyone, @non-operators or an exact online player name, and pack names come from the keys
 * under packs in the shared data config.
 */
package dalravex.resourcepackloader.commands;

import dalravex.resourcepackloader.Loader;
import dalravex.resourcepackloader.Resourcepackloader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class loadresourcepack implements CommandExecutor, TabCompleter {



    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-operators get an error message; the method always returns true, so Bukkit never
        // prints the command's usage text.
        if(sender.isOp()){
            if(args.length == 2){


                if(args[0].equals("@everyone")){
                    for(Player player : Bukkit.getOnlinePlayers()){
                        // An unknown pack name is silently skipped by loadPackToPlayer, so the
                        // success message below still appears.
                        Loader.loadPackToPlayer(player,args[1]);
                    }
                }else if(args[0].equals("@non-operators")){
                    for(Player player : Bukkit.getOnlinePlayers()){
                        if(!player.isOp())
                            Loader.loadPackToPlayer(player,args[1]);
                    }
                }else {
                    // getPlayerExact matches only a full name, so a partial name such as Ste for
                    // Steve is reported as not found.
                    if(Bukkit.getPlayerExact(args[0]) == null){
                        sender.sendMessage("§c[rLoader] Cant find your target.");
                        return true;
                    }
                    Loader.loadPackToPlayer(Bukkit.getPlayerExact(args[0]), args[1]);
                }
                sender.sendMessage("§a[rLoader] Command executed successfully.");
            }else{
            sender.sendMessage("§c[rLoader] You need to specify 2 arguments.");
            }
        }else {
            sender.sendMessage("§c[rLoader] Not enough permissions.");
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> result = new ArrayList<>();

        if (sender.isOp()) {
            // Two arguments means the pack name is being typed; for example, args of @everyone and
            // de suggest every pack key starting with de, except example.
            if (args.length == 2) {

                FileConfiguration data = Resourcepackloader.data.getConfig();
                Set<String> packs = data.getConfigurationSection("packs").getKeys(false);

                for (String pack : packs) {
                    if (pack.startsWith(args[1]) && !pack.equals("example"))
                        result.add(pack);
                }
            }else{
                // First argument offers both selectors plus online players' names,
                // filtered by prefix.
                if (args.length == 1) {
                    List<String> raw = new ArrayList<>();
                    raw.add("@everyone");
                    raw.add("@non-operators");

                    for (Player player : Bukkit.getOnlinePlayers())
                        raw.add(player.getName());

                    for (String str : raw)
                        if (str.startsWith(args[0]))
                            result.add(str);
                }
            }
        }
        // Non-operators, and any third or later argument, get an empty list and so see no
        // suggestions.
        return result;
    }
}
