package app.feed;

import java.util.List;

/**
 * What the thread view shows at one time: the thread, its messages (newest first), whether it
 * loads, and a status (2: something stands in the thread's way, described by statusData).
 */
public class ThreadViewProps {
    public ThreadInfo threadInfo;
    public List messages;
    public boolean isLoading;
    public boolean fetchEnabled;
    public int status;
    public Object statusData;
    public ThreadViewLoadData loadData;
}
