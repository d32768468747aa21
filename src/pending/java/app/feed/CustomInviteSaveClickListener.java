/*
 * Title bar listener bound to a CustomInviteMessageFragment; on click it reads the fragment's
 * messageEditText and reports to that fragment's activity.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.groups.memberpicker.custominvite.CustomInviteMessageFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class CustomInviteSaveClickListener extends TitleBarButtonListener {
    public final CustomInviteMessageFragment fragment;

    public CustomInviteSaveClickListener(CustomInviteMessageFragment customInviteMessageFragment) {
        this.fragment = customInviteMessageFragment;
    }

    // Returns a non-blank message to the calling activity and closes the screen.
    @Override
    public final void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec) {
        String message = this.fragment.messageEditText.getText().toString();
        if (!StringUtil.isEmptyOrWhitespace(message)) {
            Bundle bundle = new Bundle();
            bundle.putString("groups_custom_invite_message", message);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // -1 is Activity.RESULT_OK. The message travels in the extras under the
            // groups_custom_invite_message key.
            this.fragment.getActivity().setResult(-1, intent);
        }
        // This also runs for blank text, so the screen closes without a result being set here.
        this.fragment.getActivity().finish();
    }
}
