/*
 * Declares the is_migrated preference key under the root key; the presence code reads and writes
 * it.
 */
package app.feed;

public final class MigrationPrefs {
	public final static PrefKey2 IS_MIGRATED;

	static {
		PrefKey2 keySeq = (PrefKey2) PrefKeys.ROOT.extend("is_migrated");
		IS_MIGRATED = keySeq;
	}
}
