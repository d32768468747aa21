/*
 * Displays one user as a bubble with a name label and a remove button. setUser fills the label,
 * preferring the preferred name when it is non-empty and otherwise using the display name. The
 * remove button gets its own click listener built around this view, while clicks on the rest of
 * the bubble reach onClick, which requires a user once a listener is set.
 */
package com.facebook.messaging.ui.name;

import app.feed.MessengerUserBubbleListener;
import app.feed.RemoveButtonClickListener;
import app.feed.StringUtil;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.lasso.R;
import com.facebook.user.model.User;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;

public class MessengerUserBubbleView extends CustomLinearLayout implements View.OnClickListener {
    public MessengerUserBubbleListener listener;
    public User user;
    public TextView usernameText;
    public GlyphButton removeButton;

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            // Throws NullPointerException if a listener was set but setUser has not been called.
            Preconditions.checkNotNull(this.user);
        }
    }

    public MessengerUserBubbleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(R.layout.messenger_user_bubble_view);
        this.usernameText = (TextView) findViewById(R.id.username_text);
        GlyphButton glyphButton = (GlyphButton) findViewById(R.id.remove_button);
        this.removeButton = glyphButton;
        glyphButton.setOnClickListener(new RemoveButtonClickListener(this));
        GlyphButton glyphButton2 = this.removeButton;
        Resources resources = getResources();
        // The description string is formatted with the app name as its single argument.
        glyphButton2.setContentDescription(resources.getString(R.string.thread_settings_sms_disconnect_profile, new Object[]{resources.getString(R.string.app_name)}));
        setOnClickListener(this);
    }

    /**
     * Both shorter constructors chain down to the three-argument one with a zero default style,
     * and the one-argument form also passes a null attribute set.
     */
    public MessengerUserBubbleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MessengerUserBubbleView(Context context) {
        this(context, (AttributeSet) null);
    }

    public void setListener(MessengerUserBubbleListener listener) {
        this.listener = listener;
    }

    public void setUser(User user) {
        this.user = user;
        if (!StringUtil.isNullOrEmpty(user.preferredName)) {
            this.usernameText.setText(user.preferredName);
            return;
        }
        this.usernameText.setText(user.getDisplayName());
    }
}
