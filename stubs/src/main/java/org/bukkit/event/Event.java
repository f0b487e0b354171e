// Stand-in for the Bukkit API type Event.
package org.bukkit.event;

public abstract class Event {
}
