/*
 * Plain record of one page signal: a page id, an integer signal and a timestamp.
 */
package app.feed;

public final class PageSignal {

    public String pageId;
    public int signal;
    public long timestamp;
    public PageSignal(String str, int i, long j) {
        this.pageId = str;
        this.signal = i;
        this.timestamp = j;
    }

    /**
     * Gives text such as "[pageId: p1, signal: 1, ts: 1000]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[pageId: ");
        sb.append(pageId);
        sb.append(", signal: ");
        sb.append(signal);
        sb.append(", ts: ");
        sb.append(timestamp);
        sb.append("]");
        return sb.toString();
    }
}
