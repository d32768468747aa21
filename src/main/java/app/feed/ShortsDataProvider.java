package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

/** What the short-form video viewer's header shows: its title, in the viewer's context. */
public final class ShortsDataProvider {
    public final Context context;

    public ShortsDataProvider(APAProviderShape0S0000000 provider, Context context) {
        this.context = context;
    }

    public String getTitle() {
        return context.getString(R.string.sfv_viewer_title);
    }
}
