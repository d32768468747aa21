/*
 * Two dock themes, each mapped to an ARGB background colour.
 */
package app.feed;

public enum DockTheme {
	LIGHT,
	DARK;

	public static int getBackgroundColor(DockTheme dockTheme) {
		// DARK gets a nearly opaque dark grey, and anything else, null included, gets opaque
		// white.
		return dockTheme == DARK ? 0xFB333333 : 0xFFFFFFFF;
	}
}
