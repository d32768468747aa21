/*
 * Keeps the title bar's save button in step with the custom invite message text. On each text
 * change it rebuilds the button spec and replaces the fragment's title bar button. The before and
 * after callbacks do nothing.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.groups.memberpicker.custominvite.CustomInviteMessageFragment;
import com.facebook.lasso.R;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class CustomInviteTextWatcher implements TextWatcher {
    public final CustomInviteMessageFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    public CustomInviteTextWatcher(CustomInviteMessageFragment customInviteMessageFragment) {
        this.fragment = customInviteMessageFragment;
    }

    // Enables the save button only while the message has non-blank text.
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TitleBarButtonSpecBuilder builder;
        // When the fragment has no TitleBar component, nothing is updated.
        TitleBar titleBar = (TitleBar) this.fragment.getComponent(TitleBar.class);
        if (titleBar != null) {
            // Null, empty or whitespace-only text, such as "   ", gives a disabled button; any
            // other text enables it. This matches the blank check the save listener makes before
            // returning a message.
            if (charSequence == null || StringUtil.isEmptyOrWhitespace(charSequence.toString())) {
                builder = TitleBarButtonSpec.newBuilder();
                builder.title = this.fragment.getContext().getString(R.string.custom_invite_save);
                builder.buttonType = -2;
                builder.enabled = false;
            } else {
                builder = TitleBarButtonSpec.newBuilder();
                builder.title = this.fragment.getContext().getString(R.string.custom_invite_save);
                builder.buttonType = -2;
                builder.enabled = true;
            }
            // Both branches set the same title and button type and differ only in enabled.
            titleBar.setButton(builder.build());
        }
    }
}
