package app.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/**
 * The photo viewer's window: full screen and see-through, the fragment draws its own background.
 * Back, once the photo shows, plays the exit animation instead of closing at once.
 */
public final class PhotoDialog extends ComponentDialog {
    public final PhotoAnimationDialogFragment fragment;

    public PhotoDialog(PhotoAnimationDialogFragment fragment) {
        super(fragment.requireContext(), android.R.style.Theme_Translucent_NoTitleBar);
        this.fragment = fragment;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (PhotoDialog.this.fragment.state == PhotoAnimationState.NORMAL) {
                    PhotoAnimationDialogFragment.animateOut(PhotoDialog.this.fragment, 1.0F);
                }
            }
        });
    }
}
