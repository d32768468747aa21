package app.feed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/** What a popover hands to a bug report: extra fields, its root view and an optional attachment. */
public final class PopoverState {
    public final Map<String, String> extras;
    public final WeakReference<View> rootView;
    public final Object attachment;

    public PopoverState(Map<String, String> extras, WeakReference<View> rootView, Object attachment) {
        this.extras = extras;
        this.rootView = rootView;
        this.attachment = attachment;
    }
}
