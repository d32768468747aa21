/*
 * Names the group-tab preference keys and reads and writes a few of them through a
 * shared-preferences store. Every key is a child of one root key, so they all share the same
 * prefix. Each method resolves the store from its scoped provider on every call rather than
 * caching it. List-valued entries are stored as comma-separated strings: getEligibleSubTabs and
 * getUnitBadgeInfoSet split them back into values, and clearBadgeData resets the tab-level badge
 * group ids and the three first-badged-pog keys.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupsSubTab;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GroupTabPrefs {
    public static SingletonHolder sharedInstance;
    /**
     * Root of every key below; changing its child name moves all of these entries to a new prefix.
     */
    public static final PrefKey GROUP_TAB_PREFS_KEY = (PrefKey) PrefKeys.ROOT.child("grouptabinitdata/");
    public static final PrefKey TAB_UI_SECTIONS_HASH_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("tab_ui_sections_hash");
    public static final PrefKey LAST_REFRESH_TIME_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("last_time_refresh_cross_group_feed_cache_time");
    public static final PrefKey DEFAULT_TAB_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("default_tab");
    public static final PrefKey TAB_BADGE_COUNT_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("groups_tab_badge_count");
    public static final PrefKey TAB_BADGE_IDS_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("tab_badge_identifiers");
    public static final PrefKey TAB_LEVEL_BADGE_GROUP_IDS_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("tab_level_badge_group_ids");
    public static final PrefKey ELIGIBLE_SUB_NAV_ITEMS_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("groups_tab_eligible_sub_navigation_items");
    public static final PrefKey PREVIOUS_LANDING_PAGE_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("previous_landing_page");
    public static final PrefKey UNIT_BADGE_INFO_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("groups_tab_unit_badge_info");
    public static final PrefKey FIRST_BADGED_POG_IMAGE_URI_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("first_badged_group_pog_image_uri");
    public static final PrefKey FIRST_BADGED_POG_TITLE_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("first_badged_group_pog_title_text");
    public static final PrefKey FIRST_BADGED_POG_UPDATE_TIME_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("first_badged_group_pog_last_update_time");
    public static final PrefKey HEADER_POGS_DISPLAY_STATUS_KEY = (PrefKey) GROUP_TAB_PREFS_KEY.child("header_pogs_last_display_status");
    /**
     * Separator for the comma-joined string values read in getUnitBadgeInfoSet and written in
     * clearBadgeData.
     */
    public static final Character SEPARATOR = ',';
    /**
     * Resolved through ServiceLocator2 on every access, so each method gets the store at call
     * time.
     */
    public ScopedProvider2 fbSharedPreferencesProvider;

    public GroupTabPrefs(InjectorContext injector) {
        this.fbSharedPreferencesProvider = new ScopedProvider2(1, injector);
    }

    /**
     * Returns 0 when no badge count has been stored.
     */
    public final int getBadgeCount() {
        return ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.fbSharedPreferencesProvider)).getInt(TAB_BADGE_COUNT_KEY, 0);
    }

    /**
     * With nothing stored, the fallback depends on defaultTab: "ENGAGE_MAIN" gives
     * DISCOVER_SUB_TABS, and any other value, null included, gives MAIN_SUB_TABS. Otherwise the
     * stored list is parsed in order, skipping empty entries but keeping duplicates, so
     * "YOUR_GROUPS,,CREATE" yields two tabs.
     */
    public final ImmutableList getEligibleSubTabs(String defaultTab) {
        String eligibleItems = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.fbSharedPreferencesProvider)).getString(ELIGIBLE_SUB_NAV_ITEMS_KEY, "");
        if (StringUtil.isNullOrEmpty(eligibleItems)) {
            return "ENGAGE_MAIN".equals(defaultTab) ? GroupsSubTabConfig.DISCOVER_SUB_TABS : GroupsSubTabConfig.MAIN_SUB_TABS;
        }
        ImmutableList.Builder<GraphQLGroupsSubTab> eligibleSubTabsBuilder = ImmutableList.builder();
        // Splits on GroupsSubTabConfig.SEPARATOR, which is the same ',' as this class's SEPARATOR.
        List<String> enabledItems = StringUtil.split(eligibleItems, GroupsSubTabConfig.SEPARATOR);
        for (String item : enabledItems) {
            if (!StringUtil.isNullOrEmpty(item)) {
                eligibleSubTabsBuilder.add(GraphQLGroupsSubTab.fromString(item));
            }
        }
        return eligibleSubTabsBuilder.build();
    }

    /**
     * Builds a new HashSet on every call, so callers may change it freely. Empty entries are
     * dropped and repeats collapse: "a,,a" gives {a}. An unset key reads as "", which gives an
     * empty set.
     */
    public final Set<String> getUnitBadgeInfoSet() {
        Set<String> unitBadgeTabs = new HashSet<>();
        String storedSubTabNames = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.fbSharedPreferencesProvider)).getString(UNIT_BADGE_INFO_KEY, "");
        for (String tabName : (List<String>) StringUtil.split(storedSubTabNames, SEPARATOR)) {
            if (!StringUtil.isNullOrEmpty(tabName)) {
                unitBadgeTabs.add(tabName);
            }
        }
        return unitBadgeTabs;
    }

    /**
     * Each key is written and committed through its own editor, so the four writes are not grouped
     * into one commit. The badge count and unit badge info keys are not touched here.
     */
    public final void clearBadgeData() {
        Set<String> unitBadgeTabs = new HashSet<>();
        // Joins an empty set, so the stored group-id list holds no entries.
        final String unitBadgeTabsData = StringUtil.join(SEPARATOR.toString(), unitBadgeTabs);
        PrefsEditor groupIdsEditor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.fbSharedPreferencesProvider)).edit();
        groupIdsEditor.putString(TAB_LEVEL_BADGE_GROUP_IDS_KEY, unitBadgeTabsData);
        groupIdsEditor.commit();
        PrefsEditor updateTimeEditor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.fbSharedPreferencesProvider)).edit();
        updateTimeEditor.putString(FIRST_BADGED_POG_UPDATE_TIME_KEY, "");
        updateTimeEditor.commit();
        PrefsEditor titleEditor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.fbSharedPreferencesProvider)).edit();
        titleEditor.putString(FIRST_BADGED_POG_TITLE_KEY, "");
        titleEditor.commit();
        PrefsEditor imageUriEditor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.fbSharedPreferencesProvider)).edit();
        imageUriEditor.putString(FIRST_BADGED_POG_IMAGE_URI_KEY, "");
        imageUriEditor.commit();
    }
}
