package app.feed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Logs each showing of a friends page (friend_page_impression), with whether the viewer looks at
 * their own friends (Constants.VIEWING_SELF) or someone else's (VIEWING_OTHER).
 */
public final class FriendPageFragmentListener implements DefaultLifecycleObserver {
    public final APAProviderShape0S0000000 provider;
    public final Integer viewingMode;

    public FriendPageFragmentListener(APAProviderShape0S0000000 provider, Integer viewingMode) {
        this.provider = provider;
        this.viewingMode = viewingMode;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.getService(8610, provider)).newEvent("friend_page_impression");
        if (event.isSampled()) {
            event.put("viewing_self", Constants.VIEWING_SELF.equals(viewingMode));
            event.log();
        }
    }
}
