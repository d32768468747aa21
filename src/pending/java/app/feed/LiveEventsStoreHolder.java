/*
 * Holds a single live events store reference, set once at construction.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

public final class LiveEventsStoreHolder
{
	public final LiveEventsStore store;

	public LiveEventsStoreHolder (LiveEventsStore store)
	{
	    this.store = store;
	}
}
