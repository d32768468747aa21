/*
 * Caches, for the whole application, which groups sub-tab is selected and which sub-tabs are
 * visible. Both values are held in atomic references and are computed once, lazily, by refreshTabs
 * from gatekeeper flags and a comma-separated config string. They stay unchanged until
 * clearUserData resets both to null, and the next isDiscoverTabSelected call then computes them
 * again. All writes use compareAndSet from null, so when refreshes run at the same time the first
 * value stored wins and is never overwritten.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupsSubTab;
import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@ApplicationScoped
public final class GroupsSubTabConfig implements UserDataClearable {
    public static volatile GroupsSubTabConfig instance;
    /**
     * Null means not yet computed. Together with selectedTab it acts as the "already computed"
     * flag checked in refreshTabs.
     */
    public final AtomicReference<ImmutableList<GraphQLGroupsSubTab>> visibleTabs = new AtomicReference<>(null);
    public final AtomicReference<GraphQLGroupsSubTab> selectedTab = new AtomicReference<>(null);
    /**
     * One of these fallback lists becomes visibleTabs when the config string gives at most a
     * selected tab.
     */
    public static final ImmutableList<GraphQLGroupsSubTab> MAIN_SUB_TABS = ImmutableList.of(GraphQLGroupsSubTab.YOUR_GROUPS, GraphQLGroupsSubTab.CREATE, GraphQLGroupsSubTab.CATEGORIES);
    public static final ImmutableList<GraphQLGroupsSubTab> DISCOVER_SUB_TABS = ImmutableList.of(GraphQLGroupsSubTab.YOUR_GROUPS, GraphQLGroupsSubTab.DISCOVER_MAIN, GraphQLGroupsSubTab.CREATE, GraphQLGroupsSubTab.SETTINGS);
    public static final ImmutableList<GraphQLGroupsSubTab> COMPOSER_SUB_TABS = ImmutableList.of(GraphQLGroupsSubTab.COMPOSER, GraphQLGroupsSubTab.YOUR_GROUPS, GraphQLGroupsSubTab.DISCOVER_MAIN, GraphQLGroupsSubTab.CREATE, GraphQLGroupsSubTab.SETTINGS);
    public static final Character SEPARATOR = ',';
    public ScopedProvider2 provider;

    public GroupsSubTabConfig(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    /**
     * Resets both references so the next refresh recomputes them from the current flags and
     * config.
     */
    @Override
    public final void clearUserData() {
        this.visibleTabs.set(null);
        this.selectedTab.set(null);
    }

    /**
     * Triggers the lazy computation on the first call, so the answer reflects the flags as they
     * were then.
     */
    public final boolean isDiscoverTabSelected() {
        refreshTabs(this);
        return this.selectedTab.get() == GraphQLGroupsSubTab.DISCOVER_MAIN;
    }

    public static void refreshTabs(GroupsSubTabConfig groupsSubTabConfig) {
        String commaSeparatedSelectedTabs;
        // Returns if either reference is set, so state where only one of the two is set also skips
        // recomputation.
        if (groupsSubTabConfig.visibleTabs.get() != null || groupsSubTabConfig.selectedTab.get() != null) {
            return;
        }
        // When this gate is on, ENGAGE_MAIN is chosen first. Because the later steps also use
        // compareAndSet from null, they cannot replace it, but visibleTabs is still filled in
        // below.
        if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ConfigHolder) ServiceLocator2.getInstance(0, 16620, groupsSubTabConfig.provider)).provider)).isEnabled(282462823056701L)) {
            groupsSubTabConfig.selectedTab.compareAndSet(null, GraphQLGroupsSubTab.ENGAGE_MAIN);
        }
        // A null config string is treated as empty, which leads to the defaults at the end.
        if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ConfigHolder) ServiceLocator2.getInstance(0, 16620, groupsSubTabConfig.provider)).provider)).getString(845412774903962L) == null) {
            commaSeparatedSelectedTabs = "";
        } else {
            commaSeparatedSelectedTabs = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ConfigHolder) ServiceLocator2.getInstance(0, 16620, groupsSubTabConfig.provider)).provider)).getString(845412774903962L);
        }
        List<String> parsedTabs = StringUtil.split(commaSeparatedSelectedTabs, SEPARATOR);
        // A non-empty string is needed. Its first entry is the selected tab and any later entries
        // are the visible tabs.
        if (!StringUtil.isNullOrEmpty(commaSeparatedSelectedTabs) && parsedTabs.size() >= 1) {
            String firstTab = parsedTabs.get(0);
            boolean isValidTab = false;
            // The first entry counts only if it parses to something other than
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE or UNKNOWN. Otherwise control falls through to the
            // defaults.
            if (!StringUtil.isNullOrEmpty(firstTab)) {
                GraphQLGroupsSubTab parsedTab = GraphQLGroupsSubTab.fromString(firstTab);
                if (GraphQLGroupsSubTab.UNSET_OR_UNRECOGNIZED_ENUM_VALUE != parsedTab
                        && GraphQLGroupsSubTab.UNKNOWN != parsedTab) {
                    isValidTab = true;
                }
            }
            if (isValidTab) {
                groupsSubTabConfig.selectedTab.compareAndSet(null, GraphQLGroupsSubTab.fromString(parsedTabs.get(0)));
                // With a single entry that parses to DISCOVER_MAIN, the visible tabs are
                // MAIN_SUB_TABS. Any other single entry gives COMPOSER_SUB_TABS when the second
                // gate is on, and DISCOVER_SUB_TABS when it is off. This check reads selectedTab
                // after the compareAndSet, so an ENGAGE_MAIN set by the gate decides the branch.
                if (parsedTabs.size() == 1) {
                    groupsSubTabConfig.visibleTabs.compareAndSet(null, groupsSubTabConfig.selectedTab.get() == GraphQLGroupsSubTab.DISCOVER_MAIN ? MAIN_SUB_TABS : ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ConfigHolder) ServiceLocator2.getInstance(0, 16620, groupsSubTabConfig.provider)).provider)).isEnabled(282462823384385L) ? COMPOSER_SUB_TABS : DISCOVER_SUB_TABS);
                    return;
                }
                // With several entries, such as "YOUR_GROUPS,CREATE,SETTINGS", YOUR_GROUPS is
                // selected and [CREATE, SETTINGS] become visible, in order. Entries after the
                // first are not validated.
                ImmutableList.Builder<GraphQLGroupsSubTab> visibleTabsBuilder = new ImmutableList.Builder<>();
                for (String tab : parsedTabs.subList(1, parsedTabs.size())) {
                    visibleTabsBuilder.add(GraphQLGroupsSubTab.fromString(tab));
                }
                groupsSubTabConfig.visibleTabs.compareAndSet(null, visibleTabsBuilder.build());
                return;
            }
        }
        // Defaults used when the config string is missing or its first entry is invalid:
        // DISCOVER_MAIN is selected unless the gate already chose a tab, and MAIN_SUB_TABS are
        // visible.
        AtomicReference<GraphQLGroupsSubTab> atomicReference = groupsSubTabConfig.selectedTab;
        GraphQLGroupsSubTab graphQLGroupsSubTab = GraphQLGroupsSubTab.DISCOVER_MAIN;
        atomicReference.compareAndSet(null, graphQLGroupsSubTab);
        groupsSubTabConfig.visibleTabs.compareAndSet(null, MAIN_SUB_TABS);
    }
}
