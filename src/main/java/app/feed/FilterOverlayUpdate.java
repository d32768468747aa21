package app.feed;

import android.net.Uri;

import java.util.List;

/** New filters and overlays for the captured video; they replace those it has. */
public final class FilterOverlayUpdate {
    public final List<String> filters;
    public final List<Uri> overlays;

    public FilterOverlayUpdate(List<String> filters, List<Uri> overlays) {
        this.filters = filters;
        this.overlays = overlays;
    }
}
