package app.feed;

import android.content.Context;
import android.view.View;

/** What an expandable share sheet is made of: its context, its content and how it opens (mode). */
public final class ExpandableDialogParams {
    public final Context context;
    public View contentView;
    public Integer mode;

    public ExpandableDialogParams(Context context) {
        this.context = context;
    }
}
