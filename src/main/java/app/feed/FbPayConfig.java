package app.feed;

/**
 * FB Pay's switches: the experiment that turns on the FB Pay hub screens, its gatekeepers (690: the
 * address label field) and its parameters (qe).
 */
public final class FbPayConfig {
    /** The config key of the FB Pay hub experiment (off unless set). */
    public static final long FBPAY_HUB = 846245997183207L;
    public final GatekeeperStore3 gatekeepers;
    public final GatekeeperStoreImpl qe;

    public FbPayConfig(GatekeeperStore3 gatekeepers, GatekeeperStoreImpl qe) {
        this.gatekeepers = gatekeepers;
        this.qe = qe;
    }

    public static FbPayConfig getInstance(InjectorContext injector) {
        return new FbPayConfig(new GatekeeperStore3(), GatekeeperStoreImpl.getInstance());
    }

    public boolean isEnabled() {
        return qe.isEnabled(FBPAY_HUB);
    }

    /** Whether this is the FB Pay hub's flow (the hub experiment is on). */
    public boolean isFbPayFlow() {
        return isEnabled();
    }

    /** The PIN is the FB Pay PIN (FbpayPin) rather than the legacy payment PIN (PaymentPin). */
    public boolean usesFbPayPin() {
        return qe.getBoolean(ExperimentConfig.FBPAY_PIN);
    }

    /** Biometrics register a client auth key (with the PIN) instead of a fingerprint nonce. */
    public boolean usesFbPayKeys() {
        return qe.getBoolean(ExperimentConfig.CLIENT_AUTH_KEY);
    }

    /** The PIN settings' change/reset row is offered. */
    public boolean isPinSupported() {
        return qe.getBoolean(ExperimentConfig.PIN_SETTINGS_ROW);
    }
}
