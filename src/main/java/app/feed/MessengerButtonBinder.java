/*
 * Binds a button showing the Messenger outline glyph, and hands its clicks to a
 * SubmitClickListener built around this binder.
 */
package app.feed;

import android.view.View;

import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.lasso.R;

public final class MessengerButtonBinder implements ViewBinder {
    public final ShareAsMessageComposerFragment mFragment;

    public MessengerButtonBinder(ShareAsMessageComposerFragment contactsPicker) {
        mFragment = contactsPicker;
    }

    @Override
    public final void bindView(View view) {
        // The bound view must be a FigButton, or this cast throws ClassCastException.
        FigButton figButton = (FigButton) view;
        figButton.setGlyph(R.drawable.fb_ic_app_messenger_outline_24);
        figButton.setOnClickListener(new SubmitClickListener(this));
    }
}
