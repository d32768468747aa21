package app.feed;

/** Whether the viewer may share now at all (binding-free, one per application): a restricted account may not. */
public final class ReshareRestrictions {
    /** The viewer's account is restricted from sharing. */
    public static final long RESHARE_RESTRICTED = 283510791604645L;
    private static ReshareRestrictions instance;

    public final GatekeeperStore mobileConfig = GatekeeperStoreImpl.getInstance();

    public static synchronized ReshareRestrictions getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ReshareRestrictions();
        }
        return instance;
    }

    public boolean isRestricted() {
        return mobileConfig.getBoolean(RESHARE_RESTRICTED);
    }
}
