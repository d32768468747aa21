package app.feed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/** The views the art items are shown in over the video, and the layout that holds them. */
public final class OverlayViewState implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "OverlayViewState";
        }
    };

    public final ViewGroup container;
    public final Map<ArtItemHolder, View> viewsByItem;

    public OverlayViewState(ViewGroup container, Map<ArtItemHolder, View> viewsByItem) {
        this.container = container;
        this.viewsByItem = viewsByItem;
    }
}
