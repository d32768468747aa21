/*
 * Immutable record of one feed fetch request's parameters (reason, size, surface, pagination
 * source, ids, list size), whose only behaviour is a labelled toString for logging.
 */
package app.feed;

import com.google.common.base.MoreObjects;

public final class FetchRequestState {
    public final String queryReason;
    public final int fetchSize;
    public final String offlineId;
    public final String fetchSurface;
    public final String paginationSource;
    public final String clientRequestId;
    public final String nextPageUuid;
    public final int currentListSize;

    /**
     * Arguments are positional and stored in declaration order: the two ints are fetchSize and
     * currentListSize, and the six strings fill queryReason through nextPageUuid.
     */
    public FetchRequestState(String str, int i, String str2, String str3, String str4, String str5, String str6, int i2) {
        this.queryReason = str;
        this.fetchSize = i;
        this.offlineId = str2;
        this.fetchSurface = str3;
        this.paginationSource = str4;
        this.clientRequestId = str5;
        this.nextPageUuid = str6;
        this.currentListSize = i2;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("queryReason", this.queryReason);
        stringHelper.add("fetchSize", this.fetchSize);
        stringHelper.add("offlineId", this.offlineId);
        stringHelper.add("fetchSurface", this.fetchSurface);
        stringHelper.add("paginationSource", this.paginationSource);
        stringHelper.add("clientRequestId", this.clientRequestId);
        // The label here is spelled nextPageUUID, unlike the field, so log searches must use this
        // spelling.
        stringHelper.add("nextPageUUID", this.nextPageUuid);
        stringHelper.add("currentListSize", this.currentListSize);
        return stringHelper.toString();
    }
}
