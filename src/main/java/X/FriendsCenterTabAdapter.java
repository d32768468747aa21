package X;

import android.content.Context;

import app.feed.SystemClock2;
import app.feed.ViewerContextProvider;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.function.Supplier;

/** The friends center's tab labels; a tab is marked once the user is to be told of it. */
public final class FriendsCenterTabAdapter extends ObservableAdapter {
    public final Supplier<String> userIdProvider;
    public final SystemClock2 clock = SystemClock2.INSTANCE;
    public final FbSharedPreferences preferences;
    public boolean notified;
    private final Context context;
    private final ImmutableList<FriendsCenterTab> tabs;

    public FriendsCenterTabAdapter(APAProviderShape0S0000000 provider, Context context, ImmutableList<FriendsCenterTab> tabs) {
        this.context = context;
        this.tabs = tabs;
        this.preferences = (FbSharedPreferences) app.feed.ServiceLocator2.getService(8194, provider);
        this.userIdProvider = () -> {
            ViewerContext viewer = new ViewerContextProvider(provider).getViewerContext();
            return viewer == null ? null : viewer.mUserId;
        };
    }

    /** The tab's label; the contacts tab carries a dot once the user is to be told of it. */
    public CharSequence getTitle(int position) {
        FriendsCenterTab tab = tabs.get(position);
        String title = context.getString(tab.titleRes);
        return notified && tab == FriendsCenterTab.CONTACTS ? title + " \u2022" : title;
    }
}
