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
}
