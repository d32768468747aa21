package app.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The message-the-page sheet: its content in a frame (container) over which a footer can be
 * pinned, and the actions taken in it (ACTION_SENT) handed to whoever listens to mEvents.
 */
public class DismissDialog extends BottomSheetDialog {
    /** A message was sent from the sheet. */
    public static final int ACTION_SENT = 1;

    public final FrameLayout container;
    public View footerView;
    public final Events mEvents = new Events();

    public DismissDialog(Context context) {
        super(context);
        this.container = new FrameLayout(context);
    }

    /** The content fills the frame; the frame is the sheet's content. */
    @Override
    public void setContentView(View view) {
        container.removeAllViews();
        container.addView(view);
        if (footerView != null) {
            container.addView(footerView);
        }
        super.setContentView(container);
    }

    /** A message was sent: the keyboard it was typed on goes away so the thread shows whole. */
    public void onMessageSent(Context context) {
        InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null && getWindow() != null) {
            input.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** The listeners to the sheet's actions. */
    public static final class Events {
        /** Told each action taken in the sheet. */
        public interface Listener {
            void onAction(int action);
        }

        private final List<Listener> listeners = new ArrayList<>();

        public void add(Listener listener) {
            listeners.add(listener);
        }

        public void dispatch(int action) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onAction(action);
            }
        }
    }
}
