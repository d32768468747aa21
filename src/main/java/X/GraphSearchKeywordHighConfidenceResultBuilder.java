package X;

import android.net.Uri;

/** The values of a high-confidence keyword search result, set one by one before it is built. */
public final class GraphSearchKeywordHighConfidenceResultBuilder {
    public String resultId;
    public Uri pictureUrl;
    public String snippet;
    public String source;
    public String text;
}
