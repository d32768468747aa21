/*
 * Declares a chainable preferences editor keyed by plain strings or by AbstractFbPrefKey; every
 * mutator returns the editor for chaining, while commit returns nothing and so ends a chain.
 */
package app.feed;

public interface PrefsEditor {
    PrefsEditor putString(String key, String value);

    PrefsEditor putInt(String key, int value);

    PrefsEditor putLong(String key, long value);

    PrefsEditor remove(String key);

    PrefsEditor clear();

    void commit();

    PrefsEditor putBoolean(AbstractFbPrefKey key, boolean value);

    PrefsEditor putString(AbstractFbPrefKey key, String value);

    PrefsEditor putInt(AbstractFbPrefKey key, int value);

    PrefsEditor putLong(AbstractFbPrefKey key, long value);

    PrefsEditor remove(AbstractFbPrefKey key);

    PrefsEditor removeWithPrefix(AbstractFbPrefKey prefix);
}
