/*
 * Routes a call-to-action click on the activity. When session data exists, it opens the store
 * intent if a store URI is set and the destination URL otherwise. Without session data the click
 * does nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.neko.playables.NekoPlayableAdActivity;

public final class CtaClickListener implements InviteClickListener {
    public final NekoPlayableAdActivity activity;

    public CtaClickListener(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NekoPlayableAdActivity activity = this.activity;
        if (activity.sessionId != null) {
            if (activity.sessionId.storeUri == null) {
                NekoPlayableAdActivity.openDestinationUrl(activity);
            } else {
                NekoPlayableAdActivity.openFacebookIntent(activity);
            }
        }
    }
}
