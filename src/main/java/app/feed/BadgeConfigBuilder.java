/*
 * Fields are set directly, and unset ones keep Java's null and zero.
 */
package app.feed;

/** Builds an InlineSproutBadgeConfig. */
public final class BadgeConfigBuilder {
    public String sproutName;
    public int count;
    public String subtitle;
}
