package com.facebook.ipc.inspiration.config;

import java.io.Serializable;

/** How the camera composer opens; cameraPostSource names where a camera post comes from. */
public final class InspirationConfiguration implements Serializable {
    public final String cameraPostSource;

    public InspirationConfiguration(String cameraPostSource) {
        this.cameraPostSource = cameraPostSource;
    }
}
