package app.feed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How far the person got through the avatar editor's NUX in one activity (binding 25391): the
 * pages seen, and the page it was left from (-1 while it was not left).
 */
public final class NuxSession2 {
    public final Set<Integer> visitedScreens = new LinkedHashSet<>();
    public int lastScreenIndex = -1;

    public static NuxSession2 getInstance(InjectorContext injector) {
        return (NuxSession2) injector.getInstance(25391);
    }
}
