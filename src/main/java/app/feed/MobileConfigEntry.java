package app.feed;

/**
 * One mobile-config parameter as the settings screens and the bug report's dump list it: its id,
 * name, group, and whether it is read from the session-based store (also read as "enabled") or
 * the sessionless one. Its raw value is the key that the store reads it by.
 */
public final class MobileConfigEntry {
    public final long id;
    public final String paramName;
    public final String groupName;
    public final boolean sessionBased;
    public final boolean enabled;

    public MobileConfigEntry(long id, String paramName, String groupName, boolean sessionBased) {
        this.id = id;
        this.paramName = paramName;
        this.groupName = groupName;
        this.sessionBased = sessionBased;
        this.enabled = sessionBased;
    }

    public long getRawValue() {
        return id;
    }
}
