package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Checks that a subscription package names its publisher (slot 2) before the sheet shows it. */
public final class OfferPackageChecker {
    private OfferPackageChecker() {
    }

    public static void check(GSTModelShape1S0000000 subscriptionPackage) {
        if (subscriptionPackage.AHo(2) == null) {
            throw new IllegalStateException("Subscription package " + subscriptionPackage.AHs(3355) + " names no publisher");
        }
    }
}
