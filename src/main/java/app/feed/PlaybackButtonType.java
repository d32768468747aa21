/*
 * Enumerates four playback button kinds, each holding a fixed lowercase string that getButtonType
 * returns unchanged.
 */
package app.feed;

public enum PlaybackButtonType {
	ACKNOWLEDGE("acknowledge"), APPEAL("appeal"), SECURE_ACCOUNT("secure_account"), DISMISS("dismiss");

	public final String mButtonType;

	private PlaybackButtonType(String str) {
		this.mButtonType = str;
	}

	public String getButtonType() {
		return this.mButtonType;
	}

}
