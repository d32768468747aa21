package app.feed;

import java.util.Objects;

/** Comparisons of the social player's themes (ComponentTheme). */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Whether both themes show the same story; false when either is missing. */
    public static boolean isSame(ComponentTheme first, ComponentTheme second) {
        return first != null && second != null && Objects.equals(first.storyProps, second.storyProps);
    }
}
