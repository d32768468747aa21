package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.SelectablePrivacyData;

/** The viewer's privacy options last fetched, with the one selected for the next share (one per application). */
public final class PrivacyOptionsCache {
    private static PrivacyOptionsCache instance;

    public volatile SelectablePrivacyData privacyData;

    public static synchronized PrivacyOptionsCache getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new PrivacyOptionsCache();
        }
        return instance;
    }

    public GraphQLPrivacyOption getSelectedOption() {
        SelectablePrivacyData data = privacyData;
        return data == null ? null : data.privacyOption;
    }
}
