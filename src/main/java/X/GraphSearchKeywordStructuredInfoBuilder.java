package X;

import com.facebook.search.sts.common.GraphSearchKeywordHighConfidenceResult;

/** The values of a keyword's structured search info, set before it is built. */
public final class GraphSearchKeywordStructuredInfoBuilder {
    public GraphSearchKeywordHighConfidenceResult highConfidenceResult;
}
