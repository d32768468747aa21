/*
 * A Runnable that works in two passes over the application context, first with the inapp type and
 * then with subs. Each pass feeds InAppPurchaseEventManager output to
 * InAppPurchaseActivityLifecycleTracker, passing false for inapp and true for subs.
 */
package app.feed;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.InAppPurchaseActivityLifecycleTracker;
import com.facebook.appevents.internal.InAppPurchaseEventManager;
import com.facebook.internal.Validate;

public final class PurchaseHistoryRestorer implements java.lang.Runnable {
    public static final String __redex_internal_original_name = "com.facebook.appevents.internal.InAppPurchaseActivityLifecycleTracker$2$1";
    public final InAppPurchaseTracker tracker;

    public PurchaseHistoryRestorer(InAppPurchaseTracker inAppPurchaseBillingClientTracker) {
        tracker = inAppPurchaseBillingClientTracker;
    }

    @Override
    public final void run() {
        Validate.A00();
        Context applicationContext = FacebookSdk.A01;
        // Both passes run in this order on whichever thread executes the Runnable; the boolean is
        // the only difference between them apart from the type string.
        InAppPurchaseActivityLifecycleTracker.A00(applicationContext, InAppPurchaseEventManager.A04(InAppPurchaseEventManager.A03(applicationContext, InAppPurchaseActivityLifecycleTracker.A05, "inapp")), false);
        InAppPurchaseActivityLifecycleTracker.A00(applicationContext, InAppPurchaseEventManager.A04(InAppPurchaseEventManager.A03(applicationContext, InAppPurchaseActivityLifecycleTracker.A05, "subs")), true);
    }
}
