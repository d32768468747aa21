package X;

import androidx.fragment.app.Fragment;

import app.feed.InjectorContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tabs of a group's page: each tab's fragment registers its title and the callback that its
 * selection runs, in the order the tabs show. A title registered again keeps its place and takes
 * the new callback.
 */
public final class GroupTabsController {
    private static final GroupTabsController INSTANCE = new GroupTabsController();

    public final Map<String, TabSelectionCallback> tabs = new LinkedHashMap<>();

    public static GroupTabsController getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public synchronized void register(Fragment fragment, String title, TabSelectionCallback callback) {
        tabs.put(title, callback);
    }
}
