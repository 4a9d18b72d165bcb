// Stand-in for the host (Forge), not the mod's code: a registry that holds what was registered, in order, and refuses an id twice.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final ResourceLocation defaultId;

    ForgeRegistry(ResourceKey<? extends Registry<V>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public ResourceKey<? extends Registry<V>> getRegistryKey() {
        return key;
    }

    public void register(ResourceLocation id, V value) {
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        entries.put(id, value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return entries.containsKey(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        V value = entries.get(id);
        return value != null || defaultId == null ? value : entries.get(defaultId);
    }

    // get
    @Override
    public V m_7745_(ResourceLocation id) {
        return getValue(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public Collection<V> getValues() {
        // Returns the map's live values view, unlike Forge, whose getValues gives an unmodifiable
        // collection.
        return entries.values();
    }

    /**
     * Gives out the mutable backing map keyed by ResourceLocation, unlike Forge, which returns an
     * unmodifiable set of entries keyed by ResourceKey.
     */
    public Map<ResourceLocation, V> getEntries() {
        return entries;
    }
}
