package app.feed;

import com.facebook.navigation.tabbar.state.NavigationConfig;
import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.video.videohome.tab.WatchTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar's tabs (binding 16564): the tabs its configuration offers, by id, and the shortcuts
 * the user keeps in the bar.
 */
public final class TabTagResolver {
    private final List<TabTag> tabs = new ArrayList<>();
    private final List<TabTag> shortcuts = new ArrayList<>();

    public synchronized void setConfig(NavigationConfig config) {
        tabs.clear();
        tabs.addAll(config.tabTags);
    }

    /** The configured tab with that id, or null. */
    public synchronized TabTag resolveTabTag(Long tabId) {
        for (TabTag tab : tabs) {
            if (tabId != null && tab.tabId == tabId) {
                return tab;
            }
        }
        return null;
    }

    /** The configured tab with that tag (its label), or null. */
    public synchronized TabTag getTabByTag(String tag) {
        for (TabTag tab : tabs) {
            if (tab.label != null && tab.label.equals(tag)) {
                return tab;
            }
        }
        return null;
    }

    /** Puts the tab among the shortcuts, once. */
    public synchronized void addShortcut(TabTag tab) {
        if (!shortcuts.contains(tab)) {
            shortcuts.add(tab);
        }
    }

    /** The Watch tabs among the configured tabs (the tab whose tag is the Watch tab's). */
    public static List<WatchTab> getTabs(TabTagResolver resolver) {
        List<WatchTab> watchTabs = new ArrayList<>();
        if (resolver.getTabByTag(WatchTab.A00.tagName) != null) {
            watchTabs.add(WatchTab.A00);
        }
        return watchTabs;
    }

    /** The selected tab, by its tag: the tab bar opens on its first configured tab. */
    public static final class Selection {
        public final String tabId;

        Selection(String tabId) {
            this.tabId = tabId;
        }
    }

    public synchronized Selection getSelection() {
        return new Selection(tabs.isEmpty() ? null : tabs.get(0).label);
    }

    public synchronized List<TabTag> getShortcuts() {
        return new ArrayList<>(shortcuts);
    }
}
