/*
 * Runnable that shows the subscription meter CTA for a SubscriptionsHandler. It marks the meter
 * state SHOWING and reads the handler's meter model, publisher id and meter action. If the
 * RecyclerView is still reachable, it picks a SubscriptionCtaHandler from the action or from the
 * model's type name and stores that handler in the shared SubscriptionsHandlerState. A bound
 * handler is followed by an impression event and, when third-party tracking applies, the
 * registration of one tracker per key.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.AbstractMap;
import java.util.HashMap;

public final class SubscriptionMeterRunnable implements Runnable {
    public final SubscriptionsHandler subscriptionsHandler;
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.paywall.InstantArticleSubscriptionsHandler$6";

    public SubscriptionMeterRunnable(SubscriptionsHandler subscriptionsHandler) {
        this.subscriptionsHandler = subscriptionsHandler;
    }

    @Override
    public final void run() {
        // This is set first and unconditionally, so the state reads SHOWING even when the view is
        // gone and nothing gets bound.
        SubscriptionsHandler.setMeterState(this.subscriptionsHandler, ComponentTypes.SHOWING);
        SubscriptionsHandlerState subscriptionsHandlerState = this.subscriptionsHandler.handlerState;
        GSTModelShape1S0000000 meterModel = this.subscriptionsHandler.meterModel;
        String ctaId = meterModel != null ? meterModel.A08(29331380) : null;
        String publisherId = this.subscriptionsHandler.publisherId;
        Integer meterAction = this.subscriptionsHandler.meterAction;
        // The view is held weakly. Once it has been collected, nothing below runs and the state
        // keeps its previous handler.
        RecyclerView view = (RecyclerView) subscriptionsHandlerState.viewRef.get();
        if (view != null && meterModel != null) {
            Number ctaType = null;
            if (meterModel != null) {
                // Maps the CTA's GraphQL type name to its meter type
                String typeName = meterModel.getTypeName();
                int typeIndex = -1;
                // The switch tests the hash, then equals. An unknown type name leaves typeIndex at
                // -1 and ctaType null. For example, "StonehengeToastMeterCTA" gives 1, so ctaType
                // becomes TOAST.
                switch (typeName.hashCode()) {
                    case -1298487619:
                        if (typeName.equals("StonehengeInterstitialMeterCTA")) {
                            typeIndex = 0;
                        }
                        break;
                    case -596424028:
                        if (typeName.equals("StonehengeToastMeterCTA")) {
                            typeIndex = 1;
                        }
                        break;
                    case 2088260025:
                        if (typeName.equals("StonehengeMeterWithOfferCTA")) {
                            typeIndex = 2;
                        }
                        break;
                }
                if (typeIndex != 0) {
                    if (typeIndex == 1) {
                        ctaType = ComponentTypes.TOAST;
                    } else if (typeIndex == 2) {
                        ctaType = ComponentTypes.OFFER;
                    }
                } else {
                    ctaType = ComponentTypes.INTERSTITIAL;
                }
            }
            SubscriptionCtaHandler subscriptionCtaHandler;
            // A TOAST meter action wins over the model's type, so a snackbar handler is used even
            // for an interstitial model. A null action falls through to the type.
            if (ComponentTypes.TOAST.equals(meterAction)) {
                subscriptionCtaHandler = new SnackbarMeterHandler(subscriptionsHandlerState);
            } else {
                // A null ctaType maps to -1 and, like any value other than 0 or 2, yields no
                // handler.
                switch (ctaType == null ? -1 : ctaType.intValue()) {
                    case 0:
                        subscriptionCtaHandler = new InterstitialMeterHandler(subscriptionsHandlerState.context);
                        break;
                    case 2:
                        subscriptionCtaHandler = new OfferMeterHandler(subscriptionsHandlerState.context);
                        break;
                    default:
                        subscriptionCtaHandler = null;
                        break;
                }
            }
            // The handler is stored even when it is null, which drops any handler bound by an
            // earlier run.
            subscriptionsHandlerState.handler = subscriptionCtaHandler;
            if (subscriptionCtaHandler != null) {
                subscriptionCtaHandler.bindMeter(view, meterModel, ctaId, publisherId);
                ScopedProvider2 scopedProvider = subscriptionsHandlerState.delegateRef;
                Logger logger = (Logger) ServiceLocator2.getService(0, 33598, scopedProvider);
                int meterCount = meterModel.getIntValue(-172423898);
                String type;
                // The logged type follows ctaType, not the chosen handler: 1 is "toast", 2 is
                // "bottomsheet_with_offer", and anything else, including null, is "interstitial".
                switch (ctaType == null ? -1 : ctaType.intValue()) {
                    case 1:
                        type = "toast";
                        break;
                    case 2:
                        type = "bottomsheet_with_offer";
                        break;
                    default:
                        type = "interstitial";
                        break;
                }
                // This is true only when the AHd(1755) sub-model exists and itself has a non-null
                // AHd(1678).
                boolean hasSocialContext = meterModel.AHd(1755) != null && meterModel.AHd(1755).AHd(1678) != null;
                AbstractMap map = new HashMap<>();
                map.put("has_social_context", hasSocialContext);
                map.put("meter_count", meterCount);
                map.put("type", type);
                Logger.logEvent(logger, "article_read_cta_impression", map);
                TrackerParams trackerParams = new TrackerParams(meterModel.A08(-902652296), ctaId);
                ThirdPartyTrackerManager thirdPartyTrackerManager = (ThirdPartyTrackerManager) ServiceLocator2.getService(1, 33782, subscriptionsHandlerState.delegateRef);
                String defaultSource = trackerParams.defaultSource;
                String preferredSource = trackerParams.preferredSource;
                String trackerKey = trackerParams.trackerKey;
                // A tracker needs a non-empty key plus at least one non-empty source; otherwise
                // tracking is skipped.
                if (!StringUtil.isNullOrEmpty(trackerKey) && (!StringUtil.isNullOrEmpty(defaultSource) || !StringUtil.isNullOrEmpty(preferredSource))) {
                    boolean z = false;
                    if (thirdPartyTrackerManager.sessionActive && thirdPartyTrackerManager.enabled) {
                        z = true;
                    }
                    // The manager must be both session-active and enabled. A key already in its
                    // map is not loaded again, so each key gets one entry.
                    if (z && !thirdPartyTrackerManager.trackers.containsKey(trackerKey)) {
                        // The preferred source wins, and the entry stores only one of the two
                        // sources.
                        TrackerEntry trackerEntry = !StringUtil.isNullOrEmpty(preferredSource) ? new TrackerEntry(null, preferredSource, trackerKey) : new TrackerEntry(defaultSource, null, trackerKey);
                        thirdPartyTrackerManager.trackers.put(trackerKey, trackerEntry);
                        ThirdPartyTrackerManager.loadTracker(thirdPartyTrackerManager, trackerEntry, false);
                    }
                }
            }
        }
    }
}
