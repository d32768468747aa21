package app.feed;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A share sheet: a bottom sheet in a style, that opens at a position (its content's height, or
 * expanded to the whole screen) and tells its state listener where it stands.
 */
public class ShareSheetDialog extends BottomSheetDialog {
    public SheetStateListener stateListener;
    public SheetPosition position = SheetPosition.DEFAULT;
    private SheetStyle sheetStyle;

    public ShareSheetDialog(Context context) {
        super(context);
    }

    public void setSheetStyle(SheetStyle style) {
        this.sheetStyle = style;
    }

    public void setSwipeDismissEnabled(boolean enabled) {
        setDraggable(enabled);
    }

    public void setInitialPosition(SheetPosition position) {
        this.position = position;
        setHeightRatio(position == SheetPosition.EXPANDED ? 1f : 0f);
    }

    public void showAnimated(boolean animated) {
        showSheet(animated);
    }

    /** Moves the showing sheet to the position; the state listener hears it. */
    public void moveTo(SheetPosition position) {
        setInitialPosition(position);
        if (isShowing()) {
            onStart();
        }
        if (stateListener != null) {
            stateListener.onPositionChanged(position);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        View content = window == null ? null : window.findViewById(android.R.id.content);
        if (sheetStyle != null && content != null) {
            content.setBackground(sheetStyle.background);
        }
    }
}
