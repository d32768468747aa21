/*
 * Assigns five playback states the case numbers 1 to 5 in a table indexed by ordinal; every state
 * not assigned below keeps 0.
 */
package app.feed;

public final class PlayerStateSwitchMapHolder {
	// Maps PlaybackState2 ordinals to switch case indexes.
	public static final int[] PLAYBACK_STATE_SWITCH_MAP = new int[PlaybackState2.values().length];

	static {
		// Each assignment is guarded on its own, so a constant missing at runtime leaves only its
		// own slot at 0 instead of failing class initialization.
		try {
			PLAYBACK_STATE_SWITCH_MAP[PlaybackState2.PLAYING.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			PLAYBACK_STATE_SWITCH_MAP[PlaybackState2.PAUSED.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			PLAYBACK_STATE_SWITCH_MAP[PlaybackState2.ATTEMPT_TO_PAUSE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
		try {
			PLAYBACK_STATE_SWITCH_MAP[PlaybackState2.ATTEMPT_TO_PLAY.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {}
		try {
			PLAYBACK_STATE_SWITCH_MAP[PlaybackState2.SEEKING.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {}
	}
}
