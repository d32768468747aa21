package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.ipc.media.MediaItem;

/** What a media picker does with its cells: selection, long press, touch, and its size rule. */
public interface MediaSelectionState {
    boolean isValidSize(int width, int height);

    BackgroundSpec getBackgroundSpec();

    void onLongClick(MediaItem item, Object extra, View view, int position);

    void onSelectionChanged(View view, MediaItem item, int selectedIndex, int position);

    void onTouch(View view, MediaItem item, MotionEvent event, int selectedIndex, int position);
}
