/*
 * Holds mutable settings for a map placed as an overlay, including its position, timing and data.
 * The constructor sets description and label to empty strings and tags to an empty HashSet, and
 * leaves the overlay fields null until assigned.
 */
package app.feed;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.facebook.inspiration.model.movableoverlay.timedelements.InspirationTimedElementParams;

import java.util.HashSet;
import java.util.Set;

public final class InspirationMapParams {
    public String description;
    public String label;
    public String overlayId;
    public InspirationOverlayData overlayData;
    public InspirationOverlayPosition overlayPosition;
    public Set tags;
    public InspirationTimedElementParams timedElementParams;

    public InspirationMapParams() {
        this.description = "";
        this.label = "";
        this.tags = new HashSet();
    }
}
