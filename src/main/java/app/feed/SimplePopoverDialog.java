package app.feed;

import android.view.View;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;

import com.facebook.widget.popover.SimplePopoverFragment;

/** The popover's window; back goes to the fragment, which dismisses the popover. */
public final class SimplePopoverDialog extends ComponentDialog {
    public SimplePopoverDialog(final SimplePopoverFragment fragment) {
        super(fragment.requireContext(), fragment.getTheme());
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                fragment.onBackPressed();
            }
        });
    }

    /** The popover view gets its content before its fragment's children look for their containers. */
    @Override
    public void setContentView(View view) {
        if (view instanceof SimplePopoverView) {
            ((SimplePopoverView) view).attachContent();
        }
        super.setContentView(view);
    }
}
