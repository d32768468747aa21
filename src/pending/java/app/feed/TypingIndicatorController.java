/*
 * Tracks a typing count and shows it either in the indicator cell or as a pill. setTypingCount is
 * the single entry point. A rise updates the presenter and then either scrolls to the end or shows
 * the pill. Any positive call restarts a 20100 ms timer whose TypingTimeoutRunnable calls
 * setTypingCount(0), and a drop to zero clears the presenter and hides the pill; count holds the
 * last positive value, or zero.
 */
package app.feed;

import android.os.Handler;


public final class TypingIndicatorController {
    public final PresenterHolder2 indicatorSession;
    public int count;
    public final FunnelEventLogger funnelLogger;
    public final Handler handler = MainHandlerModule.provideMainHandler();
    public final Runnable hideRunnable = new TypingTimeoutRunnable(this);
    public final PillController pill;
    public final PendingStoryBatch publisherWrapper;

    public TypingIndicatorController(InjectorContext injector, PillController pillController, PendingStoryBatch publisherWrapper2, PresenterHolder2 indicatorSession2) {
        this.funnelLogger = FunnelLogger.getInstance(injector);
        this.publisherWrapper = publisherWrapper2;
        this.pill = pillController;
        this.indicatorSession = indicatorSession2;
    }

    public final void setTypingCount(int newCount) {
        boolean showingDots;
        if (newCount > 0) {
            // Presenter, scroll and pill work happen only when the count rises. For example, going
            // from 2 to 1 just stores 1 and restarts the timer, so the presenter keeps showing 2.
            if (this.count < newCount) {
                boolean atBottom = false;
                // The presenter is updated only when both the indicator session and the publisher
                // wrapper are present.
                if (this.indicatorSession == null || this.publisherWrapper == null) {
                    showingDots = false;
                } else {
                    showingDots = true;
                }
                if (showingDots) {
                    // atBottom is true only when the presenter was updated and nothing is pending
                    // delivery; otherwise the pill path runs.
                    atBottom = this.publisherWrapper.pendingDelivery == null || this.publisherWrapper.pendingDelivery.isEmpty();
                    IndicatorPresenter presenter = this.indicatorSession.presenter;
                    presenter.typingState.count = newCount;
                    presenter.rebind();
                }
                if (atBottom) {
                    if (this.publisherWrapper.pendingDelivery != null) {
                        this.publisherWrapper.publisher.scrollTo(this.publisherWrapper.pendingDelivery.getCount() - 1);
                    }
                    // Cell_Shown is logged only on the first rise from zero.
                    if (this.count == 0) {
                        this.funnelLogger.logEvent(AnalyticsEvent7.TYPING_INDICATOR_EVENT, "Typing_Indicator_Cell_Shown");
                    }
                } else {
                    LazyView pillView = this.pill.pillView;
                    boolean pillShown;
                    if (pillView == null) {
                        pillShown = false;
                    } else {
                        pillView.get().setOnClickListener(this.pill.clickListener);
                        // Pill_Shown is logged only when showPill reports the pill was shown; with
                        // no pill view, nothing is shown or logged.
                        pillShown = this.pill.showPill();
                    }
                    if (pillShown) {
                        this.funnelLogger.logEvent(AnalyticsEvent7.TYPING_INDICATOR_EVENT, "Typing_Indicator_Pill_Shown");
                    }
                }
            }
            this.count = newCount;
            this.handler.removeCallbacks(this.hideRunnable);
            // Each positive call cancels the previous timeout before posting a new one, so the
            // reset fires 20100 ms after the last positive update.
            this.handler.postDelayed(this.hideRunnable, 20100);
        } else if (this.count > 0) {
            this.count = 0;
            if (this.indicatorSession == null || this.publisherWrapper == null) {
                showingDots = false;
            } else {
                showingDots = true;
            }
            if (showingDots) {
                IndicatorPresenter presenter = this.indicatorSession.presenter;
                presenter.typingState.count = 0;
                presenter.rebind();
            }
            // count was just zeroed, so pillCount is 0 and the hidePill branch is taken.
            int pillCount = this.count;
            LazyView pillView = this.pill.pillView;
            if (pillView != null) {
                pillView.get().setOnClickListener(this.pill.clickListener);
                if (pillCount > 0) {
                    this.pill.showPill();
                } else {
                    this.pill.hidePill();
                }
            }
        }
    }
}
