/*
 * Opens an account recovery screen when the forgot-password link is clicked. It flushes the
 * session's log tracker if session data exists, logs the click, then chooses a recovery activity
 * by the product type from ProductNameResolver. The intent is launched through the shared
 * IntentRouter, whose interceptor and resolver may each stop the launch.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public final class AccountRecoveryClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public AccountRecoveryClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentsLoggingSessionData paymentsLoggingSessionData = fragment.state.sessionData;
        if (paymentsLoggingSessionData != null) {
            ((PaymentsLoggingTracker) ServiceLocator2.getService(3, 16943, fragment.injector)).forSession(paymentsLoggingSessionData.sessionId).flush();
        }
        ((PaymentsLogger) ServiceLocator2.getService(2, 16969, fragment.injector)).logEvent(fragment.state.sessionData, PaymentsFlowStep.FORGOT_PASSWORD, "payflows_click");
        Intent intent = null;
        Context context = fragment.getContext();
        ProductNameResolver productNameResolver = (ProductNameResolver) ServiceLocator2.getService(1, 26051, fragment.injector);
        // Types 0 and 1 map to two different activities; any other value leaves intent null, and
        // nothing is launched.
        switch (productNameResolver.getProductType().intValue()) {
            case 0:
                intent = new Intent().setComponent(new ComponentName(context, "com.facebook.account.recovery.AccountRecoveryActivity"));
                break;
            case 1:
                intent = new Intent().setComponent(new ComponentName(context, "com.facebook.messaging.accountrecovery.MessengerAccountRecoveryActivity"));
                break;
        }

        if (intent != null) {
            Context context2 = fragment.getContext();
            IntentRouter router = ActivityHost.getInstance().getRouter();
            Intent intercepted = router.interceptor.intercept(intent, context2, router.extras);
            // The router's extras are used by this one intercept call and then cleared, so they
            // cannot be applied to a later launch.
            router.extras = null;
            if (intercepted != null) {
                // Either interception or resolution can return null, and in that case the launch
                // is skipped without any error or log.
                Intent resolved = IntentRouter.resolve(router, intercepted, context2, null);
                if (resolved != null) {
                    context2.startActivity(resolved, null);
                }
            }
        }
    }
}
