package app.feed;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Binding 16679: counts in short form for likes, views and followers: below a thousand the number
 * itself, above it thousands (K), millions (M) or billions (B), cut (not rounded) to one decimal.
 */
public class CountFormatter {
    public static final int BINDING = 16679;
    private static final long[] UNITS = {1_000_000_000L, 1_000_000L, 1_000L};
    private static final String[] SUFFIXES = {"B", "M", "K"};

    public static CountFormatter getInstance(InjectorContext injector) {
        return (CountFormatter) injector.getInstance(BINDING);
    }

    public static CountFormatter create(InjectorContext injector) { return getInstance(injector); }

    public String format(int count) {
        return formatCount(count, 1);
    }

    public String formatCount(int count) { return formatCount(count, 1); }

    /** count in short form with at most decimals digits after the point (1.2K, 15M, 999). */
    public String formatCount(int count, int decimals) {
        NumberFormat number = NumberFormat.getNumberInstance(Locale.getDefault());
        number.setRoundingMode(RoundingMode.DOWN);
        number.setMaximumFractionDigits(decimals);
        long magnitude = Math.abs((long) count);
        for (int i = 0; i < UNITS.length; i++) {
            if (magnitude >= UNITS[i]) {
                return number.format((double) count / UNITS[i]) + SUFFIXES[i];
            }
        }
        return number.format(count);
    }
}
