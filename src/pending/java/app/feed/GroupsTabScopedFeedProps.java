/*
 * Props for a groups-tab feed component with one compared prop, shouldDeferCrossGroupFeed. They
 * save that flag to a Bundle, rebuild props from one through FeedPropsBuilder, and pass themselves
 * to GroupsTabScopedFeedDataFetch to create the data fetch. Equality, hashCode and computeHash
 * depend only on the flag.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.groups.tab.fragment.GroupsTabScopedFeedDataFetch;
import com.facebook.litho.annotations.Comparable;

import java.util.Arrays;

public final class GroupsTabScopedFeedProps extends Component3 {

    public ScopedProvider2 feedState;
    @Comparable(type = 3)
    public boolean shouldDeferCrossGroupFeed;

    public GroupsTabScopedFeedProps(Context context) {
        super("GroupsTabScopedFeedProps");
        InjectorContext loc = ServiceLocator2.get(context);
        // Created on every construction from the service locator for the given context; feedState
        // is not part of equals or hashing.
        this.feedState = new ScopedProvider2(2, loc);
    }

    @Override
    public final long computeHash() {
        // Boxes the flag into a one-element array; hashCode gives the same value, widened here to
        // long.
        return Arrays.hashCode(new Object[]{this.shouldDeferCrossGroupFeed});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldDeferCrossGroupFeed", shouldDeferCrossGroupFeed);
        return bundle;
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 c) {
        return GroupsTabScopedFeedDataFetch.create(c, this);
    }

    @Override
    public final Component3 fromBundle(ComponentContext4 c, Bundle bundle) {
        FeedPropsBuilder builder = new FeedPropsBuilder();
        FeedPropsBuilder.init(builder, c, new GroupsTabScopedFeedProps(c.androidContext));
        // Bundle.getBoolean reads a missing key as false.
        builder.props.shouldDeferCrossGroupFeed = bundle.getBoolean("shouldDeferCrossGroupFeed");
        // Marks propNames[0] as set, so the check for one required prop passes.
        builder.setPropFlags.set(0);
        ComponentBuilder3.checkRequiredProps(1, builder.setPropFlags, builder.propNames);
        return builder.props;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupsTabScopedFeedProps)) {
            return false;
        }
        GroupsTabScopedFeedProps other = (GroupsTabScopedFeedProps) o;
        if (this.shouldDeferCrossGroupFeed == other.shouldDeferCrossGroupFeed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.shouldDeferCrossGroupFeed});
    }

    @Override
    public final String toString() {
        // For example: the inherited simpleName, then " shouldDeferCrossGroupFeed=true".
        return new StringBuilder().append(simpleName).append(" ").append("shouldDeferCrossGroupFeed").append("=").append(this.shouldDeferCrossGroupFeed).toString();
    }
}
