package app.feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mobile-config parameters in force when it was taken, one entry each, grouped ("gk" for the
 * gatekeepers, then "mc" for the other parameters) and by id within a group.
 */
public final class MobileConfigSnapshot {
    public final List<MobileConfigEntry> entries;

    public MobileConfigSnapshot(List<MobileConfigEntry> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }

    /** A snapshot of the keys the store holds now. */
    public static MobileConfigSnapshot take() {
        List<MobileConfigEntry> entries = new ArrayList<>();
        for (Long key : GatekeeperStoreImpl.gatekeeperKeys()) {
            entries.add(new MobileConfigEntry(key, "gk." + key, "gk", true));
        }
        for (Long key : GatekeeperStoreImpl.configKeys()) {
            entries.add(new MobileConfigEntry(key, "mc." + key, "mc", false));
        }
        return new MobileConfigSnapshot(entries);
    }

    public static MobileConfigSnapshot get(InjectorContext injector) {
        return take();
    }
}
