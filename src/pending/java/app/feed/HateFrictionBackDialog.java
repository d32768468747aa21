/*
 * Dialog that logs a back-button action for its fragment before doing the normal back handling.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;

import com.facebook.hatefulfriction.comment.ui.HateFrictionOnCommentFragment;

public final class HateFrictionBackDialog extends Dialog {
    public final HateFrictionOnCommentFragment fragment;

    public HateFrictionBackDialog(HateFrictionOnCommentFragment hateFrictionOnCommentFragment, Context context) {
        super(context);
        this.fragment = hateFrictionOnCommentFragment;
    }

    @Override
    public final void onBackPressed() {
        // Logging comes before super.onBackPressed, so the action is recorded before the dialog's
        // default back behaviour, using the fragment's A07 injector and its A02 value.
        HateFrictionOnCommentFragment fragment = this.fragment;
        ((ActionLogger2) ServiceLocator2.get(0, 41036, fragment.A07)).logAction(Constants.BACK_BUTTON, fragment.A02);
        super.onBackPressed();
    }
}
