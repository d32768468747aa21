package app.feed;

public final class ExperimentConfig {
    public ScopedProvider2 scopedProvider;
    /** The experiment's parameters, read by key from the configuration store. */
    public final GatekeeperStore settings = GatekeeperStoreImpl.getInstance();
    public final GatekeeperStore qe = settings;
    /** The store under the names the payment PIN screens read it by. */
    public final GatekeeperStore mobileConfig = settings;
    public final GatekeeperStore gatekeeperStore = settings;

    /** The payment PIN's flags (-Dgk.KEY=true). */
    public static final long FBPAY_PIN = 2466901L;
    public static final long NEW_PIN_FLOW = 2466902L;
    public static final long DELETE_PIN_V2 = 2466903L;
    public static final long AUTH_CONTENT_OFF = 2466904L;
    /** The PIN settings screen's flags: its change/reset row, client auth keys for biometrics, and preloading its settings. */
    public static final long PIN_SETTINGS_ROW = 2466905L;
    public static final long CLIENT_AUTH_KEY = 2466906L;
    public static final long PIN_SETTINGS_PRELOAD = 2466907L;

    /** Whether this user takes part in experiments (-Dgk.experiments=true); their parameters apply only then. */
    public boolean isEnabled() {
        return ConfigFlags.isEnabled(null, "experiments");
    }

    /** The PIN is the FB Pay PIN (FbpayPin) rather than the legacy payment PIN (PaymentPin). */
    public boolean isFbpayPinEnabled() {
        return settings.getBoolean(FBPAY_PIN);
    }

    public boolean isFbpayEnabled() {
        return isFbpayPinEnabled();
    }

    public boolean isSettingsEnabled() {
        return settings.getBoolean(PIN_SETTINGS_ROW);
    }

    /** Biometrics register a client auth key (with the PIN) instead of a fingerprint nonce. */
    public boolean isClientAuthKeyEnabled() {
        return settings.getBoolean(CLIENT_AUTH_KEY);
    }

    public boolean isPreloadEnabled() {
        return settings.getBoolean(PIN_SETTINGS_PRELOAD);
    }

    public boolean isNewPinFlow() {
        return settings.getBoolean(NEW_PIN_FLOW);
    }

    public boolean useDeleteV2() {
        return settings.getBoolean(DELETE_PIN_V2);
    }

    /** The checkout's own title and subtitle on the PIN screen (auth content) are turned off. */
    public boolean isAuthContentDisabled() {
        return settings.getBoolean(AUTH_CONTENT_OFF);
    }

    public ExperimentConfig(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(6, injector);
    }

    /** The payments experiments of the injector (binding 24669). */
    public static ExperimentConfig get(InjectorContext injector) {
        return (ExperimentConfig) ServiceLocator2.getInstance(24669, injector);
    }

    /**
     * Scales size by a factor read from the store. A boolean flag picks which of two keys is read.
     * The cast truncates, e.g. 10 × 0.95 gives 9.
     */
    public static final int scaleSize(ExperimentConfig experimentConfig, int size) {
        if (((Boolean) ServiceLocator2.get(0, 8718, experimentConfig.scopedProvider)).booleanValue()) {
            return (int) (size * ((GatekeeperStore) ServiceLocator2.get(5, 41690, experimentConfig.scopedProvider)).getDouble(1130096089956579L));
        }
        return (int) (size * ((GatekeeperStore) ServiceLocator2.get(5, 41690, experimentConfig.scopedProvider)).getDouble(1130096089891042L));
    }

    /**
     * Reads a density value chosen by the same flag and converts it to pixels. -1 is the fallback
     * passed for when no value is stored.
     */
    public final int getPixelSize() {
        if (((Boolean) ServiceLocator2.get(0, 8718, this.scopedProvider)).booleanValue()) {
            return DensityUtil.toPixels(((GatekeeperStore) ServiceLocator2.get(5, 41690, this.scopedProvider)).getInt(567146136667819L, -1));
        }
        return DensityUtil.toPixels(((GatekeeperStore) ServiceLocator2.get(5, 41690, this.scopedProvider)).getInt(567146136602282L, -1));
    }
}
