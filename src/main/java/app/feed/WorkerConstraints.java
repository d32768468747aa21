package app.feed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The device state that a conditional worker needs (all of it at once), with an optional tag that
 * names the group of workers it belongs to. Built by WorkerConstraintsBuilder.
 */
public final class WorkerConstraints {
    public final Set<NetworkRequirement> network = EnumSet.noneOf(NetworkRequirement.class);
    public boolean loggedIn;
    public boolean batteryNotLow;
    public AppStateRequirement appState = AppStateRequirement.FOREGROUND_OR_BACKGROUND;
    public Integer tag;

    /** Whether the given device state meets every requirement. */
    public boolean isMet(boolean connected, boolean unmetered, boolean isLoggedIn, boolean batteryLow,
            boolean foreground) {
        if (network.contains(NetworkRequirement.CONNECTED) && !connected) {
            return false;
        }
        if (network.contains(NetworkRequirement.CONNECTED_UNMETERED) && !(connected && unmetered)) {
            return false;
        }
        if ((loggedIn && !isLoggedIn) || (batteryNotLow && batteryLow)) {
            return false;
        }
        switch (appState) {
            case FOREGROUND:
                return foreground;
            case BACKGROUND:
                return !foreground;
            default:
                return true;
        }
    }

    public Set<NetworkRequirement> getNetwork() {
        return Collections.unmodifiableSet(network);
    }
}
