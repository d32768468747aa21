/*
 * Pairs the chosen main source with an optional low-resolution source; either may be null.
 */
package app.feed;

public final class ImageSourcePair {
	public final ImageSource2 primary;
	public final ImageSource2 secondary;

	public ImageSourcePair(ImageSource2 newPrimary, ImageSource2 newSecondary) {
		primary = newPrimary;
		secondary = newSecondary;
	}
}
