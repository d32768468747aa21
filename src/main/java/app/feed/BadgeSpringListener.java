/*
 * Bridges a badge's Spring to its BadgeDrawable: each update copies the spring value into scale
 * and calls the change listener.
 */
package app.feed;

public final class BadgeSpringListener extends ProgressBase {
    public final BadgeDrawable badge;

    public BadgeSpringListener(BadgeDrawable badgeDrawable) {
        this.badge = badgeDrawable;
    }

    @Override
    public final void onSpringAtRest(Spring progressEvent) {
        // Coming to rest at 0 means the hide animation finished, so the count is cleared.
        if (progressEvent.getCurrentValue() == 0.0d) {
            this.badge.count = 0;
        }
    }

    @Override
    public final void onSpringUpdate(Spring progressEvent) {
        BadgeDrawable badgeDrawable = this.badge;
        badgeDrawable.scale = (float) progressEvent.getCurrentValue();
        badgeDrawable.listener.onBadgeChanged();
    }
}
