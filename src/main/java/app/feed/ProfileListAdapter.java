/*
 * Abstract base type for the profile list adapter; it adds nothing to SectionedListAdapter.
 */
package app.feed;

public abstract class ProfileListAdapter extends SectionedListAdapter {
}
