/*
 * Renders a row of tab buttons, one per entry in filterTypes, each labelled by its tab kind, with
 * the entry at selectedIndex highlighted. Each button's click event carries its position, and
 * dispatchEvent uses that position on the fragment held in selectedFilter to refresh the current
 * page or move its pager. Since one index names both the label and the pager page, filterTypes is
 * expected to follow the pager's tab order.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class FriendListNavComponent extends Component {
    public static final CallerContext callerContext = CallerContext.A09("FriendListNavComponentSpec");
    @Comparable(type = 13)
    public FriendPageFragment selectedFilter;
    @Comparable(type = 5)
    public ImmutableList filterTypes;
    @Comparable(type = 13)
    public Integer selectedIndex;

    public FriendListNavComponent() {
        super("FriendListNavComponent");
    }

    @Override
    public final Component buildComponent(ComponentContext2 componentContext) {
        ImmutableList immutableList = this.filterTypes;
        Number number = this.selectedIndex;
        ContainerBuilder container = ContainerFactory.create(componentContext);
        container.setBackgroundColor(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        NavContainerBuilder navBuilder = new NavContainerBuilder(componentContext);
        // selectedIndex is unboxed here, so it must be non-null; an index outside the list simply
        // highlights no item.
        int intValue = number.intValue();
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < immutableList.size(); i++) {
            int labelRes;
            // Ordinals 1, 2, 3, 6, 7 and 8 get their own labels; any other, including 0, falls
            // back to the "all" label.
            switch (((FriendTab) immutableList.get(i)).ordinal()) {
                case 1:
                    labelRes = R.string.friendlist_mutual_friends;
                    break;
                case 2:
                    labelRes = R.string.friendlist_recently_added_friends;
                    break;
                case 3:
                    labelRes = R.string.friendlist_suggestions;
                    break;
                case 6:
                    labelRes = R.string.friendlist_followers;
                    break;
                case 7:
                    labelRes = R.string.friendlist_following;
                    break;
                case 8:
                    labelRes = R.string.friends;
                    break;
                default:
                    labelRes = R.string.friendlist_all;
                    break;
            }
            String string = componentContext.getString(labelRes);
            // The event arguments are the context and the position i, which dispatchEvent reads
            // back as args[1].
            NavItemBuilder navItem = new NavItemBuilder(componentContext).setOnClick(EventHandlerFactory.create(FriendListNavComponent.class, componentContext, -1351902487, new Object[]{componentContext, Integer.valueOf(i)})).setLabel(string);
            VariantConfig config2;
            // Only the selected tab is highlighted
            if (i == intValue) {
                // Fails fast if the style registry singleton is not set, before the highlighted
                // pill config is built.
                Preconditions.checkNotNull(ButtonStyleRegistry.instance);
                VariantConfigBuilder configBuilder = new VariantConfigBuilder();
                configBuilder.settings = PillButtonVariant.HIGHLIGHTED;
                config2 = new VariantConfig(configBuilder);
            } else {
                config2 = null;
            }
            navItem.setButtonConfig(config2);
            builder.add(navItem);
        }
        navBuilder.items = builder.build();
        container.setChild(navBuilder.build(callerContext));
        return container.component;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            case -1351902487:
                // The fragment is taken from the event's instance component, not from this one.
                FriendPageFragment friendPageFragment = ((FriendListNavComponent) componentEvent.instance).selectedFilter;
                int intValue = ((Integer) componentEvent.args[1]).intValue();
                // Tapping the current tab refreshes it, any other tab switches the pager
                if (friendPageFragment.tabs.indexOf(friendPageFragment.selectedTab) == intValue) {
                    // On a repeat tap, pages that are not ContentAware are left as they are.
                    Fragment fragment = friendPageFragment.pagerAdapter.fragments.get(intValue);
                    if (fragment instanceof ContentAware) {
                        ((ContentAware) fragment).refresh();
                    }
                } else {
                    friendPageFragment.viewPager.setCurrentItem(intValue);
                }
                return null;
            case -1048037474:
                EventHandlerFactory.dispatch((ComponentContext2) componentEvent.args[0], (ComponentEvent2) obj);
                return null;
            default:
                return null;
        }
    }
}
