package X;

import app.feed.GatekeeperStore;

/**
 * The CNN depth model (Tiefenrausch) the 3D photo composer uses: its version (configuration
 * 37617701, "v1" unset) and whether it runs on the device (37617702) rather than on the back end.
 */
public final class TiefenrauschModelConfig {
    public static final long MODEL_VERSION = 37617701L;
    public static final long USE_LOCAL_MODEL = 37617702L;

    public final String modelVersion;
    public final boolean useLocalModel;

    public TiefenrauschModelConfig(GatekeeperStore config) {
        String version = config.getStringOrNull(MODEL_VERSION);
        this.modelVersion = version != null ? version : "v1";
        this.useLocalModel = config.getBoolean(USE_LOCAL_MODEL, false);
    }
}
