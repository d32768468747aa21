/*
 * Mutable builder holding flags, enabled and name; the copy constructor seeds it from an existing
 * item so it can be edited.
 */
package app.feed;

public abstract class FlaggedItemBuilder {
    public boolean enabled;
    public int flags;
    public String name;

    public FlaggedItemBuilder() {
    }

    public FlaggedItemBuilder(FlaggedItem flaggedItem) {
        this.flags = flaggedItem.flags;
        this.name = flaggedItem.name;
        this.enabled = flaggedItem.enabled;
    }
}
