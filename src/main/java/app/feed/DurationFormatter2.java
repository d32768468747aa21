/*
 * Turns a millisecond count into text such as "1d 1h 1m 1s 1ms". It prints each non-zero unit from
 * days to seconds, then any leftover milliseconds.
 */
package app.feed;

public final class DurationFormatter2 {
    // day, hour, minute, second in milliseconds
    public static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L};
	public static final String[] UNIT_SUFFIXES = {"d", "h", "m", "s", "ms"};

	public static String formatDuration(long millis) {
		final StringBuilder durationBuilder = new StringBuilder();
		final long[] unitMs = UNIT_MILLIS;
		final int size = unitMs.length;
		int i;
		// Trace for 90061001: 1d, remainder 3661001; 1h, 61001; 1m, 1001; 1s, 1. Zero units are
		// skipped, so 3600500 gives "1h 500ms".
		for (i = 0; i < size; i++) {
			final long duration = millis / unitMs[i];
			if (duration > 0) {
				if (durationBuilder.length() > 0) {
					durationBuilder.append(' ');
				}
				durationBuilder.append(duration);
				durationBuilder.append(UNIT_SUFFIXES[i]);
				millis %= unitMs[i];
			}
		}
		if (durationBuilder.length() > 0) {
			if (millis > 0) {
				durationBuilder.append(' ');
				durationBuilder.append(millis);
				// The loop exits with i equal to 4, which selects the "ms" suffix.
				durationBuilder.append(UNIT_SUFFIXES[i]);
			}
		} else {
			// Used when every unit was zero, so 0 gives "0ms". A negative input skips every unit,
			// so -5 gives "-5ms".
			durationBuilder.append(millis);
			durationBuilder.append(UNIT_SUFFIXES[i]);
		}
		return durationBuilder.toString();
	}
}
