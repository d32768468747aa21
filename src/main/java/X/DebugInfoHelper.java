package X;

import android.view.View;

import java.util.List;

/** Fills a video player's debug overlay with the state of the views its plugins show. */
public final class DebugInfoHelper {
    private DebugInfoHelper() {
    }

    /** Adds name's visibility, alpha and size on screen as entries (a null view adds "null"). */
    public static void addViewDebugInfo(View view, String name, List entries) {
        if (view == null) {
            entries.add(new DebugEntry(name, "view", "null"));
            return;
        }
        entries.add(new DebugEntry(name, "visibility", String.valueOf(view.getVisibility())));
        entries.add(new DebugEntry(name, "alpha", String.valueOf(view.getAlpha())));
        entries.add(new DebugEntry(name, "size", view.getWidth() + "x" + view.getHeight()));
    }
}
