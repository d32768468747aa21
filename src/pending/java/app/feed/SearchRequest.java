/*
 * Plain mutable holder for one search row's data; the three string fields start empty rather than
 * null, and the other references start null.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

public final class SearchRequest {
    public long sortKey;
    public ContactRowType rowType;
    public ImmutableList pInfos;
    public String query = "";
    public String subtitle = "";
    public String title = "";
    public ThreadSummary thread;
    public GSTModelShape1S0000000 thumbnail;
}
