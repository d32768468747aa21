/*
 * Holds the two string props of a recent friend list content component, filterString and
 * profileId, and converts them to and from a Bundle. toBundle writes only non-null values.
 * createComponent reads them back into a fresh instance through RecentFriendListContentBuilder and
 * marks the required bit so the builder check passes. equals, hashCode and getHashKey are all
 * computed from the same two fields, and createDataFetch hands the instance to
 * RecentFriendListContentDataFetch.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.RecentFriendListContentDataFetch;
import com.facebook.litho.annotations.Comparable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class RecentFriendListContentProps extends Component3 {
    @Comparable(type = 13)
    public String filterString;

    @Comparable(type = 13)
    public String profileId;

    /**
     * Created per instance from the context's service locator; it takes no part in equality,
     * hashing or the bundle.
     */
    public ScopedProvider2 stateContainer;

    public RecentFriendListContentProps(final Context context) {
        super("RecentFriendListContentProps");
        this.stateContainer = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final long getHashKey() {
        // Arrays.hashCode counts a null entry as 0, so two instances with both fields null get the
        // same key.
        return Arrays.hashCode(new Object[] { this.filterString, this.profileId });
    }

    @Override
    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        if (this.filterString != null) {
            bundle.putString("filterString", this.filterString);
        }
        if (this.profileId != null) {
            bundle.putString("profileId", this.profileId);
        }
        return bundle;
    }

    @Override
    public final DataFetch createDataFetch(final ComponentContext5 componentContext5) {
        return RecentFriendListContentDataFetch.create(componentContext5, this);
    }

    @Override
    public final Component3 createComponent(final ComponentContext4 componentContext4, final Bundle bundle) {
        final RecentFriendListContentBuilder builder = new RecentFriendListContentBuilder();
        RecentFriendListContentBuilder.init(builder, componentContext4, new RecentFriendListContentProps(componentContext4.androidContext));
        // Bundle.getString returns null for a missing key, which mirrors toBundle skipping null
        // fields when round-tripping.
        builder.props.filterString = bundle.getString("filterString");
        builder.props.profileId = bundle.getString("profileId");
        // The bit is set unconditionally, so the required-prop check succeeds even if the bundle
        // lacked the key.
        builder.setPropFlags.set(0);
        ComponentBuilder3.checkRequiredProps(1, builder.setPropFlags, builder.requiredPropNames);
        return builder.props;
    }

    @Override
    public final Map getDataFetchParams(final Context context) {
        new ComponentContext5(context, this);
        final HashMap hashMap = new HashMap();
        return hashMap;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        boolean b = false;
        if (!(o instanceof RecentFriendListContentProps)) {
            return b;
        }
        final RecentFriendListContentProps recentFriendListContentProps = (RecentFriendListContentProps)o;
        // A field matches when both references are the same, which covers both null, or when
        // equals agrees; for example, (null, "7") equals (null, "7") but not ("a", "7").
        if ((this.filterString != recentFriendListContentProps.filterString && (this.filterString == null || !this.filterString.equals(recentFriendListContentProps.filterString))) || (this.profileId != recentFriendListContentProps.profileId && (this.profileId == null || !this.profileId.equals(recentFriendListContentProps.profileId)))) {
            b = false;
        }
        else {
            b = true;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.filterString, this.profileId });
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Null fields are left out, so props holding only profileId "7" print as the simple name
        // followed by " profileId=7".
        sb.append(this.simpleName);
        if (this.filterString != null) {
            sb.append(" ");
            sb.append("filterString");
            sb.append("=");
            sb.append(this.filterString);
        }
        if (this.profileId != null) {
            sb.append(" ");
            sb.append("profileId");
            sb.append("=");
            sb.append(this.profileId);
        }
        return sb.toString();
    }
}
