/*
 * Application-scoped StringProvider that looks up each short name in the StringTable supplied by a
 * lazy provider.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class LocalizedStringProvider implements StringProvider {
    public static volatile LocalizedStringProvider instance;
    public final LazyProvider2 provider;

    public LocalizedStringProvider(LazyProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public final String lookupString(String shortName) {
        // provider.get() is called on every lookup instead of keeping the table in a field.
        return StringTable.lookup((StringTable) this.provider.get(), shortName, "");
    }
}
