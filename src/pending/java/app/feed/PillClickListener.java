/*
 * On tap, hides the pill, scrolls the publisher to the last pending item when a pending batch
 * exists, and logs a pill-tapped typing indicator event.
 */
package app.feed;

import android.view.View;

public final class PillClickListener implements View.OnClickListener {
    public final PillController pill;

    public PillClickListener(PillController pillController) {
        this.pill = pillController;
    }

    @Override
    public final void onClick(View view) {
        this.pill.hidePill();
        if (this.pill.cursor.pendingDelivery != null) {
            // The target is count minus one, so a batch of 5 scrolls to position 4.
            this.pill.cursor.publisher.scrollTo(this.pill.cursor.pendingDelivery.getCount() - 1);
        }
        this.pill.logger.logEvent(AnalyticsEvent7.TYPING_INDICATOR_EVENT, "Typing_Indicator_Pill_Tapped");
    }
}
