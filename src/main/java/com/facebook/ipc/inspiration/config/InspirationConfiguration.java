package com.facebook.ipc.inspiration.config;

import java.io.Serializable;

/** How the camera composer opens; cameraPostSource names where a camera post comes from. */
public final class InspirationConfiguration implements Serializable {
    public final String cameraPostSource;

    /** The camera's settings (what it records, its tools, where it returns), null for a plain camera post. */
    public final app.feed.InspirationConfigBuilder settings;

    public InspirationConfiguration(String cameraPostSource) {
        this.cameraPostSource = cameraPostSource;
        this.settings = null;
    }

    public InspirationConfiguration(app.feed.InspirationConfigBuilder settings) {
        this.cameraPostSource = settings.composerTag == null ? null : settings.composerTag.sourceTag;
        this.settings = settings;
    }

    public static app.feed.InspirationConfigBuilder newBuilder() {
        return new app.feed.InspirationConfigBuilder();
    }
}
