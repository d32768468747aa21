/*
 * Props for the all-friends list component, keyed by profileId and an optional filterString. Both
 * strings drive equality, hashing and the id hash. They round-trip through a Bundle: toBundle
 * writes only non-null values, and createFromBundle rebuilds a fresh instance through
 * AllFriendListContentBuilder. It marks profileId as set before the required-props check. Data
 * loading is handed to AllFriendListContentDataFetch along with this instance.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.AllFriendListContentDataFetch;
import com.facebook.litho.annotations.Comparable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class AllFriendListContentProps extends Component3 {
    @Comparable(type = 13)
    public String filterString;
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public String profileId;

    public AllFriendListContentProps(Context context) {
        super("AllFriendListContentProps");
        // Each new props object resolves its own provider from the given Context.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 componentContext) {
        return AllFriendListContentDataFetch.create(componentContext, this);
    }

    @Override
    public final Map prepare(Context context) {
        new ComponentContext5(context, this);
        return new HashMap();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllFriendListContentProps)) {
            return false;
        }
        AllFriendListContentProps other = (AllFriendListContentProps) o;
        // Strings compare by reference first, so two nulls match, while a null on one side only
        // makes the objects unequal.
        if (this.filterString == other.filterString || (this.filterString != null && this.filterString.equals(other.filterString))) {
            return this.profileId == other.profileId || (this.profileId != null && this.profileId.equals(other.profileId));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals: the same two fields in the same order.
        return Arrays.hashCode(new Object[]{this.filterString, this.profileId});
    }

    @Override
    public final long getIdHash() {
        // Widens the int array hash to long, so the id hash always stays within the int range.
        return (long) Arrays.hashCode(new Object[]{this.filterString, this.profileId});
    }

    @Override
    public final Component3 createFromBundle(ComponentContext4 componentContext, Bundle bundle) {
        AllFriendListContentBuilder builder = new AllFriendListContentBuilder();
        // A fresh props object is built from the context carried by componentContext, not from
        // this instance.
        AllFriendListContentBuilder.initialize(builder, componentContext, new AllFriendListContentProps(componentContext.context));
        builder.props.filterString = bundle.getString("filterString");
        builder.props.profileId = bundle.getString("profileId");
        // Bit 0 is set whatever the bundle holds, so a bundle without profileId still passes the
        // check and leaves profileId null.
        builder.initialized.set(0);
        ComponentBuilder3.checkArgs(1, builder.initialized, builder.requiredProps);
        return builder.props;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Null fields are left out, and Bundle.getString returns null for missing keys on the way
        // back, so nulls round-trip.
        if (this.filterString != null) {
            bundle.putString("filterString", this.filterString);
        }
        if (this.profileId != null) {
            bundle.putString("profileId", this.profileId);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(simpleName);
        // Example: with filterString null and profileId "42", the result is the simple name
        // followed by " profileId=42".
        if (this.filterString != null) {
            builder.append(" ");
            builder.append("filterString");
            builder.append("=");
            builder.append(this.filterString);
        }
        if (this.profileId != null) {
            builder.append(" ");
            builder.append("profileId");
            builder.append("=");
            builder.append(this.profileId);
        }
        return builder.toString();
    }
}
