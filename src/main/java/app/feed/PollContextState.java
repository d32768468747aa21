/*
 * Context-scoped poll state shared by bottom sheet listeners: a BoundedCache built with size 10
 * for recent polls, and per-poll show counts keyed by poll id.
 */
package app.feed;

import com.facebook.inject.ContextScoped;
import java.util.HashMap;

@ContextScoped
public final class PollContextState {
	public static SingletonHolder sInstance;
	public final BoundedCache recentPolls = new BoundedCache(10);
	public final HashMap shownCounts = new HashMap<>();
}
