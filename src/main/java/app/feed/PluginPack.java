package app.feed;

import java.util.List;

/**
 * A named set of player plugins (or their descriptors) that a player takes together when the pack
 * is enabled. Packs name these under several names; each name defaults to the next, so a pack
 * gives one of each.
 */
public interface PluginPack {
    default List getPlugins() {
        return getDescriptors();
    }

    default List getDescriptors() {
        return createPlugins();
    }

    default List createPlugins() {
        return getComponents();
    }

    default List getComponents() {
        return getPlugins();
    }

    default boolean isEnabled() {
        return isSupported();
    }

    default boolean isSupported() {
        return isDefaultEnabled();
    }

    default boolean isDefaultEnabled() {
        return isDefault();
    }

    default boolean isDefault() {
        return isEnabled();
    }

    default String getName() {
        return getPackName();
    }

    default String getPackName() {
        return getPluginName();
    }

    default String getPluginName() {
        return getName();
    }
}
