// Stand-in for the Bukkit API and a Minecraft server that takes typed lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    static Bukkit server;
    /**
     * Prints only the message to standard output, whereas Bukkit's server logger also adds the
     * level and the time.
     */
    final Logger logger = new Logger("Minecraft", null) {
        public void log(LogRecord record) { System.out.println(record.getMessage()); }
    };
    final Map<String, Player> players = new LinkedHashMap<>();
    final List<Listener> listeners = new ArrayList<>();
    final Map<String, Command> commands = new HashMap<>();
    public File dataFolder;

    public static void main(String[] args) throws Exception {
        start(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
            server.run(in.nextLine());
    }

    public static void start(File plugins) throws Exception {
        server = new Bukkit();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        server.dataFolder = new File(plugins, (String) yml.get("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
            server.commands.put((String) name, new Command());
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
    }

    public void run(String line) throws Exception {
        String[] words = line.split(" ", -1);
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op")));
            call(new PlayerJoinEvent(players.get(words[1])));
        } else if (words[0].equals("status")) {
            call(new PlayerResourcePackStatusEvent(players.get(words[1]), PlayerResourcePackStatusEvent.Status.valueOf(words[2])));
        } else {
            // The console is a Player with operator rights here, whereas Bukkit's console is not a
            // Player.
            CommandSender sender = words[1].equals("console") ? new Player("console", true) : players.get(words[1]);
            Command command = commands.get(words[2]);
            String[] args = Arrays.copyOfRange(words, 3, words.length);
            if (words[0].equals("cmd"))
                command.executor.onCommand(sender, command, words[2], args);
            else
                System.out.println(command.completer.onTabComplete(sender, command, words[2], args));
        }
    }

    void call(Object event) throws Exception {
        // Handlers run in registration order with no priority or cancellation handling, unlike in
        // Bukkit.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public static Bukkit getServer() { return server; }

    public static Logger getLogger() { return server.logger; }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    public static Player getPlayerExact(String name) { return server.players.get(name); }

    public Bukkit getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public Command getPluginCommand(String name) { return commands.get(name); }
}
