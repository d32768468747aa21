package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Follows the keyboard over an expandable sheet: when the sheet's window shows less than three
 * quarters of the screen, the keyboard is up; the listener hears each change and the sheet expands.
 */
public final class KeyboardController implements ViewTreeObserver.OnGlobalLayoutListener {
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final KeyboardVisibilityListener listener;
    public final SheetController sheetController;
    private boolean keyboardShown;

    public KeyboardController(APAProviderShape0S0000000 provider, Context context, KeyboardVisibilityListener listener,
            SheetController sheetController) {
        this.provider = provider;
        this.context = context;
        this.listener = listener;
        this.sheetController = sheetController;
        if (sheetController.dialog.getWindow() != null) {
            sheetController.dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        View decor = sheetController.dialog.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int screen = context.getResources().getDisplayMetrics().heightPixels;
        boolean shown = visible.height() > 0 && visible.height() < screen * 3 / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            listener.onKeyboardVisibilityChanged(shown);
        }
    }
}
