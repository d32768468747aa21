package app.feed;

import com.facebook.confirmation.model.AccountConfirmationData;

/**
 * The confirmation screens' experiments, read from the gatekeeper and configuration store (41690).
 * Parameter 847530191618491 names the part of the descriptive design set in bold ("title" or
 * "subtitle"); the descriptive design is on while it names one.
 */
public class GatekeeperStore4 {
    public static final long DESCRIPTIVE_BOLD_PART = 847530191618491L;
    public final GatekeeperStore config;
    public final GatekeeperStore mobileConfig;
    public final GatekeeperStore gatekeepers;

    public GatekeeperStore4(InjectorContext injector) {
        this.config = (GatekeeperStore) ServiceLocator2.getInstance(41690, injector);
        this.mobileConfig = config;
        this.gatekeepers = config;
    }

    /** The title names the contact point being confirmed: only with one, and with the design on. */
    public boolean isDescriptiveTitleEnabled(AccountConfirmationData data) {
        return data.contactpoint != null && !mobileConfig.getString(DESCRIPTIVE_BOLD_PART).isEmpty();
    }
}
