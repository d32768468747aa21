/*
 * Holds a ModuleHost taken from the injector context; a static volatile field can hold one shared
 * instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class SubtitleDataHolder {
    public static volatile SubtitleDataHolder instance;
    public final ModuleHost store;

    public SubtitleDataHolder(InjectorContext s) {
        this.store = ModuleHost.get(s);
    }
}
