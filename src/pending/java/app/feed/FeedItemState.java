/*
 * Holds the tracked subtitle of one feed item plus two positions, both starting at -1, meaning no
 * position. Equality uses only id, and two states are never equal when either id is null or empty.
 * hashCode returns -1 for a null id.
 */
package app.feed;

public final class FeedItemState {
    public final ClientFeedStateMetaDataHandler handler;
    public String id;
    public String subtitle;
    public int originalPosition;
    public int position;

    public FeedItemState(ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler, String str, String str2) {
        this.handler = clientFeedStateMetaDataHandler;
        this.id = str;
        this.subtitle = str2;
        this.originalPosition = -1;
        this.position = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeedItemState)) {
            return false;
        }
        FeedItemState feedItemState = (FeedItemState) obj;
        return (StringUtil.isEmpty(this.id) || StringUtil.isEmpty(feedItemState.id)) ? false : this.id.equals(feedItemState.id);
    }

    @Override
    public final int hashCode() {
        return this.id != null ? this.id.hashCode() : -1;
    }
}
