/*
 * Supplies a list of versioned capabilities, pairing each VersionedCapability constant with a
 * fixed integer version, and builds a fresh list on every call.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.VersionedCapability;

import java.util.Arrays;
import java.util.List;

public final class CapabilityProvider {

    public final List getCapabilities() {
        // Arrays.asList yields a fixed-size list, so callers may set elements but adding or
        // removing one throws UnsupportedOperationException.
        return Arrays.asList(
                new VersionedCapabilityItem(VersionedCapability.Facetracker, 14),
                new VersionedCapabilityItem(VersionedCapability.Segmentation, 106),
                new VersionedCapabilityItem(VersionedCapability.HairSegmentation, 1),
                new VersionedCapabilityItem(VersionedCapability.TargetRecognition, 5),
                new VersionedCapabilityItem(VersionedCapability.MSuggestionsCore, 8),
                new VersionedCapabilityItem(VersionedCapability.FaceExpressionFitting, 1),
                new VersionedCapabilityItem(VersionedCapability.GazeCorrection, 2));
    }
}
