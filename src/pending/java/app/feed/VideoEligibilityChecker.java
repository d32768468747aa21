/*
 * Decides whether a media item is eligible, either through a boolean flag on the media or through
 * its current count reaching a percentage of its total count.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class VideoEligibilityChecker {
    public static volatile VideoEligibilityChecker instance;
    public ScopedProvider2 helper;

    public VideoEligibilityChecker(InjectorContext injectorContext) {
        this.helper = new ScopedProvider2(1, injectorContext);
    }

    public final boolean isEligible(GraphQLMedia graphQLMedia) {
        long total = graphQLMedia.getTotalCount();
        long current = graphQLMedia.getCurrentCount();
        // The percentage comes from mobile config and is divided by 100. For example, a value of
        // 90 with total 200 needs current of at least 180.
        return graphQLMedia.getBooleanValue(1198361042, 205) || ((float) current) >= ((float) total) * (((ExperimentStore2) ServiceLocator2.get(0, 16652, this.helper)).mobileConfig.getFloat(565350850167951L, 95) / 100.0f);
    }
}
