/*
 * Tests page indexes against a session's answered pages, letting resolveNextPage's random branch
 * drop weighted pages already answered.
 */
package app.feed;

import com.google.common.base.Predicate;

public final class SeenPagePredicate implements Predicate {
    public final SurveyRemixSession session;

    // True when no answered page has the given index
    @Override
    public final boolean apply(Object obj) {
        // A non-Integer argument throws ClassCastException; indexes are compared as int values.
        Number num = (Integer) obj;
        for (Object page : this.session.answeredPages) {
            if (((PageSection) page).pageIndex == num.intValue()) {
                return false;
            }
        }
        return true;
    }

    public SeenPagePredicate(SurveyRemixSession session) {
        this.session = session;
    }
}
