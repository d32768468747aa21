package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.tagging.model.TaggingProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The people the viewer tagged lately, friends or not, from the back end
 * (TaggingProfilesQuery, root friends_recent_tagging_profiles). load() fetches them and waits
 * for the answer; profiles stays empty when the fetch fails.
 */
public final class TagFetcher {
    private final InjectorContext injector;
    public List profiles = Collections.emptyList();

    public TagFetcher(InjectorContext injector) {
        this.injector = injector;
    }

    public static TagFetcher getInstance(InjectorContext injector) {
        return new TagFetcher(injector);
    }

    public void load() {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0, true, false, 0,
                "TaggingProfilesQuery", "friends_recent_tagging_profiles", 0);
        List loaded = new ArrayList();
        try {
            GraphQLResult result = GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query)).get();
            if (result != null && result.data instanceof List) {
                for (Object node : (List) result.data) {
                    GSTModelShape1S0000000 profile = (GSTModelShape1S0000000) node;
                    loaded.add(new TaggingProfile(profile.AHs(TreeJNI.keyOf("id")), profile.AHs(TreeJNI.keyOf("name")),
                            profile.AHs(TreeJNI.keyOf("__typename")), Collections.emptySet()));
                }
            }
        } catch (Exception e) {
            return;
        }
        this.profiles = loaded;
    }

    /** Starts loading the people who may be tagged before the tagger opens. */
    public void prefetch() {
        load();
    }
}
