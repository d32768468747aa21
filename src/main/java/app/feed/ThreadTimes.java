/*
 * Snapshot of uptime and thread CPU time in milliseconds, filled in when a looper thread starts.
 */
package app.feed;

public final class ThreadTimes {
	public long uptimeMillis;
	public long threadTimeMillis;
}
