// Stand-in for the maker's camera media pipeline: the device facts that its world tracker reads.
package com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces;

public class DeviceConfig {
    public final String model;
    public final boolean hasGyroscope;

    public DeviceConfig(String model, boolean hasGyroscope) {
        this.model = model;
        this.hasGyroscope = hasGyroscope;
    }
}
