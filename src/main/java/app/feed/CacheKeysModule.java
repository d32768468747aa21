/*
 * Declares preference keys as a chain in which each is a child of the one before, so
 * FORCE_NETWORK_KEY sits under FETCHER_KEY, which sits under ROOT_KEY.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class CacheKeysModule extends AbstractInjectorModule {
    public static final PrefKey2 ROOT_KEY = (PrefKey2) PrefKeys.ROOT.child("ia/");
    public static final PrefKey2 FETCHER_KEY = ROOT_KEY.child("fetcher/");
    public static final PrefKey2 FORCE_NETWORK_KEY = FETCHER_KEY.child("force_network_fetches");
}
