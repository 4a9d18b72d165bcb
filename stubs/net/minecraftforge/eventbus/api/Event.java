// Stand-in for the host (Forge), not the mod's code: the base of every event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
