/*
 * Runnable that calls trim on the database helper of each stash the factory holds, skipping any
 * that is null. The factory's fields are read when run executes, so stashes set after construction
 * are included.
 */
package app.feed;

import com.facebook.stash.sqlite.FrescoSQLiteStashFactory;

/**
 * Trims the databases of both stashes held by the factory.
 */
public final class StashCleanupTask implements Runnable {
	public final FrescoSQLiteStashFactory factory;

	public StashCleanupTask(FrescoSQLiteStashFactory factory) {
		this.factory = factory;
	}

	@Override
	public void run() {
		SqliteStash primary = this.factory.primaryStash;
		if (primary != null) {
			primary.database.trim();
		}
		SqliteStash secondary = this.factory.secondaryStash;
		if (secondary != null) {
			secondary.database.trim();
		}
	}
}
