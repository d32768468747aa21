package app.feed;

import com.facebook.cameracore.ardelivery.model.VersionedCapability;

/** A capability and the version of its models that the app supports. */
public final class VersionedCapabilityItem {
    public final VersionedCapability capability;
    public final int version;

    public VersionedCapabilityItem(VersionedCapability capability, int version) {
        this.capability = capability;
        this.version = version;
    }
}
