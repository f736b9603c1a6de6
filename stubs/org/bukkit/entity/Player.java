// Stand-in for the Bukkit API; the console is a Player too.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isOp) implements CommandSender {

    public void sendMessage(String message) { System.out.println(this + " <- " + message); }

    public void setResourcePack(String url, byte[] hash, String prompt, boolean force) {
        System.out.println(this + " <- pack " + url + ", " + prompt + ", force " + force);
    }

    @Override
    public String toString() { return getName; }
}
