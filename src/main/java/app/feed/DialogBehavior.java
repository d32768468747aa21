package app.feed;

import android.view.View;

/** An anchor of the watch-and-more overlay bottom sheet: how much of the sheet shows when it rests there. */
public interface DialogBehavior {
    int getAnchorHeight(View sheet);
}
