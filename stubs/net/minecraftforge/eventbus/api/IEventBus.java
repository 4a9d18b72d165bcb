// Stand-in for the host (Forge), not the mod's code: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The event type is read from the listener itself. */
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** An object's @SubscribeEvent instance methods, or a Class's static ones. */
    void register(Object target);

    boolean post(Event event);
}
