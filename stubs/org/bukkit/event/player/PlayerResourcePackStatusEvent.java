// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerResourcePackStatusEvent(Player getPlayer, Status getStatus) {

    public enum Status { ACCEPTED, DECLINED, FAILED_DOWNLOAD, SUCCESSFULLY_LOADED }
}
