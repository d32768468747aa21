/*
 * A ranking trace formatter, application-scoped, that validates feed units of two type ids when
 * they are bound and returns the given trace as is.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ShowcaseFeedUnitTracer implements RankingTraceFormatter {
    /**
     * Being volatile makes any assignment of the shared instance visible to other threads.
     */
    public static volatile ShowcaseFeedUnitTracer instance;

    @Override
    public final TraceInfoBuilder onFeedUnitBound(TraceInfoBuilder trace, FeedUnit feedUnit) {
        if (GQLTypeModelWTreeShape.isTypeOf(feedUnit, 145692945) || GQLTypeModelWTreeShape.isTypeOf(feedUnit, -1461012886)) {
            StoryValidator.validate(feedUnit);
            BLog.logWarning("showcase_feed_unit_tracer", "null indices causes null indices");
            StoryValidator.validate(feedUnit);
        }
        return trace;
    }
}
