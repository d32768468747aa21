/*
 * Callback that BadgeDrawable and BadgeSpringListener call whenever the badge's displayed scale
 * changes.
 */
package app.feed;

public interface BadgeChangeListener {
    void onBadgeChanged();
}
