package app.feed;

/**
 * Five mutable booleans: enabled, visible and active start true, while pending and dirty start
 * false.
 */
public final class SpanFlags {
    public boolean enabled = true;
    public boolean visible = true;
    public boolean pending;
    public boolean dirty;
    public boolean active = true;
}
