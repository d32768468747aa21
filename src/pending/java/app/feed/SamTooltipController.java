/*
 * Schedules a send-as-message tooltip on a story view and cancels it. showTooltip runs on the UI
 * thread and acts only when the story has an ID and a SAM education item whose render style maps
 * to text. The interstitial controller must also allow the NUX trigger, the story must pass the
 * eligibility checker, and the cached tooltip setting must be on. It then posts a runnable with a
 * delay and registers a navigate-away receiver. dismissTooltip removes the posted runnable and
 * unregisters the receiver. pendingTooltip is shared between the two and keeps at most one tooltip
 * pending at a time.
 */
package app.feed;

import android.content.res.Resources;
import android.view.View;

import com.facebook.graphql.enums.GraphQLEduItemRenderStyle;
import com.facebook.graphql.enums.GraphQLUserEducationProductConcept;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class SamTooltipController {

    /**
     * This is shared by all getInstance calls and changed only under the class lock.
     */
    public static SingletonHolder scopeManager;
    public ScopedProvider2 injector;
    public CachedToggleState throttle;
    public Runnable pendingTooltip;
    public WeakReference storyViewRef;
    /**
     * The anchor is held weakly, so a tooltip that is still pending does not keep the view alive.
     */
    public WeakReference anchorViewRef;

    public BroadcastReceiverRegistration subscription;
    public TimestampedStoryId storyFocus;

    public SamTooltipController(InjectorContext injectorContext) {
        injector = new ScopedProvider2(
                11,
                injectorContext
        );
    }

    public static final SamTooltipController getInstance(final InjectorContext injectorContext) {
        SamTooltipController controller;

        synchronized (SamTooltipController.class) {
            SingletonHolder scopeManager_ = SingletonHolder.obtain(scopeManager);
            scopeManager = scopeManager_;
            try {
                // As in UserScopeHolder, an instance is created only when enterScope returns true.
                // Here the new controller receives the scope-aware injector.
                if (scopeManager_.enterScope(injectorContext)) {
                    InjectorContext injector =
                            (InjectorContext) scopeManager.getScopeAwareInjector();
                    scopeManager.A00 = new SamTooltipController(injector);
                }

                controller = (SamTooltipController) scopeManager.A00;
            } finally {
                scopeManager.exitScope();
            }
        }

        return controller;
    }

    public final void dismissTooltip() {
        ((ActionDispatcher3) ServiceLocator2.get(
                3,
                8229,
                injector
        )).assertOnUiThread();
        // The receiver is released only when a tooltip was pending. With nothing pending, the call
        // does nothing after the thread check.
        if (pendingTooltip != null) {
            ((ActionDispatcher3) ServiceLocator2.get(
                    3,
                    8229,
                    injector
            )).removeCallbacks(pendingTooltip);
            // Clearing the field lets a later showTooltip schedule a new tooltip.
            pendingTooltip = null;
            if (subscription != null) {
                subscription.unregister();
                subscription = null;
            }
        }

    }

    public final void showTooltip(View view, GraphQLStory story, boolean firtTooltipFocus) {
        Iterator w;
        // When firtTooltipFocus is false, the call does nothing.
        if (firtTooltipFocus) {
            ((ActionDispatcher3) ServiceLocator2.get(3, 8229, this.injector)).assertOnUiThread();
            // Nothing new is scheduled while a tooltip is pending, and stories without an ID are
            // skipped.
            if (this.pendingTooltip == null && story.AFA() != null) {
                ImmutableCollection eduItems = story.AF1();
                GraphQLEduItemRenderStyle style;
                style = null;
                if (ListUtils.isNotEmpty(eduItems)) {
                    w = eduItems.iterator();
                    // The loop does not stop at the first match, so when several SAM items exist,
                    // the style of the last one wins.
                    while (true) {
                        boolean hasNext = w.hasNext();
                        if (!hasNext) {
                            break;
                        }
                        GQLTypeModelWTreeShape1S0000000 eduItem = (GQLTypeModelWTreeShape1S0000000) w.next();
                        if (eduItem.AEj() == GraphQLUserEducationProductConcept.SAM) {
                            style = eduItem.ADm();
                        }
                    }
                }
                if (style != null) {
                    InterstitialController interstitialController = (InterstitialController) ServiceLocator2.get(1, 16952, this.injector);
                    SendAsMessageNuxTrigger sendAsMessageNuxTrigger = (SendAsMessageNuxTrigger) ServiceLocator2.get(2, 25872, this.injector);
                    // The && skips the eligibility check when the interstitial controller
                    // declines. Failing either check clears the style.
                    if (interstitialController.shouldShow(sendAsMessageNuxTrigger, SendAsMessageNuxTrigger.trigger)
                            && ((SamStoryEligibilityChecker) ServiceLocator2.get(0, 25081, this.injector)).isStoryEligible(story)) {
                        // The toggle cache is created on the first story that passes both checks
                        // and is reused after that.
                        if (this.throttle == null) {
                            this.throttle = new CachedToggleState(this);
                        }
                        CachedToggleState toggleState = this.throttle;
                        // The cached setting is re-read only once the clock has moved past the last check.
                        long now = ((MonotonicClock) ServiceLocator2.get(7, 26049, toggleState.controller.injector)).now();
                        if (now > toggleState.lastCheckedAt) {
                            toggleState.isEnabled = ((SamConfig) ServiceLocator2.get(5, 33318, toggleState.controller.injector)).isTooltipEnabled();
                            toggleState.lastCheckedAt = now;
                        }
                        // When the cached setting is off, the style is cleared, which stops
                        // scheduling below.
                        if (!toggleState.isEnabled) {
                            style = null;
                        }
                    } else {
                        style = null;
                    }
                }
                if (style != null) {
                    String storyId;
                    storyId = story.AFA();
                    if (this.pendingTooltip == null) {
                        // The anchor is stored before the text is chosen, so it is replaced even
                        // when no tooltip ends up scheduled.
                        this.anchorViewRef = new WeakReference<View>(view);
                        Resources resources;
                        resources = view.getContext().getResources();
                        String tooltipText;
                        tooltipText = "";
                        int textId;
                        // Only style ordinals 9 to 12 have text. Any other style leaves
                        // tooltipText empty, and the check below then skips scheduling. These
                        // ordinal numbers must follow the enum's declaration order.
                        switch (style.ordinal()) {
                            case 9:
                                textId = R.string.sam_tooltip_content_show_how;
                                tooltipText = resources.getString(textId);
                                break;
                            case 10:
                                textId = R.string.sam_tooltip_content_public_post;
                                tooltipText = resources.getString(textId);
                                break;
                            case 11:
                                textId = R.string.sam_tooltip_content_pivot_from_comments;
                                tooltipText = resources.getString(textId);
                                break;
                            case 12:
                                textId = R.string.sam_tooltip_content_friend_case;
                                tooltipText = resources.getString(textId);
                                break;
                        }

                        if (!Strings.isNullOrEmpty(tooltipText)) {
                            // The runnable is posted with a 500 ms delay. dismissTooltip passes
                            // the same runnable to removeCallbacks.
                            this.pendingTooltip = new ShowSamTooltipRunnable(this, tooltipText, view, storyId, style);
                            ((ActionDispatcher3) ServiceLocator2.get(3, 8229, this.injector)).postDelayed(this.pendingTooltip, 500L);
                            // At most one navigate-away receiver is registered. It is kept until
                            // dismissTooltip unregisters it while a tooltip is pending.
                            if (this.subscription == null) {
                                MutableBroadcastRegistrationBuilder registrationBuilder;
                                registrationBuilder = ((IntentSink) ServiceLocator2.get(4, 8411, this.injector)).getDispatcher();
                                registrationBuilder.addReceiver("com.facebook.feed.util.NAVIGATE_AWAY_FROM_FEED_INTERACTION", new NavigateAwayReceiver(this));
                                this.subscription = registrationBuilder.build();
                                this.subscription.register();
                            }
                        }
                    }
                }
            }
        }
    }
}
