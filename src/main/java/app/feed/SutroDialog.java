package app.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * The Sutro photo viewer's window: full screen and see-through, the fragment draws its own
 * background. Back, once the photo shows, plays the exit animation instead of closing at once.
 */
public final class SutroDialog extends ComponentDialog {
    public final SutroPhotoAnimationDialogFragment fragment;

    public SutroDialog(SutroPhotoAnimationDialogFragment fragment) {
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
                if (SutroDialog.this.fragment.mTransitionState == PhotoAnimationState.NORMAL) {
                    SutroPhotoAnimationDialogFragment.startDismissAnimation(SutroDialog.this.fragment, 1.0F);
                }
            }
        });
    }
}
