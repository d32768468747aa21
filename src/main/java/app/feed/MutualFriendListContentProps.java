/*
 * Props for the mutual friend list content, holding an optional filter string and a profile id.
 * Both strings define equality, hashing and the hash key, so two props with the same strings
 * compare equal. toBundle and createComponent form a round trip: each field is written under its
 * own name, absent ones are skipped, and createComponent rebuilds a fresh props from a Bundle
 * through MutualFriendListContentBuilder. createDataFetch hands the props to
 * MutualFriendListContentDataFetch.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.MutualFriendListContentDataFetch;
import com.facebook.litho.annotations.Comparable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class MutualFriendListContentProps extends Component3 {
    @Comparable(type = 13)
    public String filterString;
    @Comparable(type = 13)
    public String profileId;
    public ScopedProvider2 scope;

    public MutualFriendListContentProps(Context androidContext) {
        super("MutualFriendListContentProps");
        // Each instance gets its own scoped provider built from the service locator for the
        // Android context; this field plays no part in equality.
        this.scope = new ScopedProvider2(1, ServiceLocator2.get(androidContext));
    }

    public final long getHashKey() {
        // Uses the same Arrays.hashCode over filterString then profileId as hashCode, so the key
        // agrees with equals; with both fields null the result is 31*(31*1+0)+0 = 961.
        return (long) Arrays.hashCode(new Object[]{this.filterString, this.profileId});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Null fields are left out, so the Bundle only holds keys for values that are set.
        if (this.filterString != null) {
            bundle.putString("filterString", this.filterString);
        }
        if (this.profileId != null) {
            bundle.putString("profileId", this.profileId);
        }
        return bundle;
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 componentContext) {
        return MutualFriendListContentDataFetch.create(componentContext, this);
    }

    public final Component3 createComponent(ComponentContext4 componentContext, Bundle bundle) {
        MutualFriendListContentBuilder mutualFriendListContentBuilder = new MutualFriendListContentBuilder();
        // Builds a new props from the context rather than copying this one; every field comes from
        // the bundle, and Bundle.getString returns null for a missing key, so a field skipped by
        // toBundle comes back as null.
        MutualFriendListContentBuilder.init(mutualFriendListContentBuilder, componentContext, new MutualFriendListContentProps(componentContext.context));
        mutualFriendListContentBuilder.props.filterString = bundle.getString("filterString");
        mutualFriendListContentBuilder.props.profileId = bundle.getString("profileId");
        // Marks profileId (bit 0) as supplied before validating against the single required prop.
        mutualFriendListContentBuilder.propsSet.set(0);
        ComponentBuilder3.validateRequiredProps(1, mutualFriendListContentBuilder.propsSet, mutualFriendListContentBuilder.requiredProps);
        return mutualFriendListContentBuilder.props;
    }

    public final Map getDataFetchParams(Context androidContext) {
        new ComponentContext5(androidContext, this);
        return new HashMap();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutualFriendListContentProps)) {
            return false;
        }
        MutualFriendListContentProps mutualFriendListContentProps = (MutualFriendListContentProps) obj;
        // Reference check first, then equals; a null field only matches a null field. Example:
        // filterString null here and "a" on the other returns false.
        if (this.filterString != mutualFriendListContentProps.filterString) {
            if (this.filterString == null || !this.filterString.equals(mutualFriendListContentProps.filterString)) {
                return false;
            }
        }
        if (this.profileId == mutualFriendListContentProps.profileId) {
            return true;
        }
        if (this.profileId == null) {
            return false;
        }
        return this.profileId.equals(mutualFriendListContentProps.profileId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.filterString, this.profileId});
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.name);
        if (this.filterString != null) {
            stringBuilder.append(" ");
            stringBuilder.append("filterString");
            stringBuilder.append("=");
            stringBuilder.append(this.filterString);
        }
        if (this.profileId != null) {
            stringBuilder.append(" ");
            stringBuilder.append("profileId");
            stringBuilder.append("=");
            stringBuilder.append(this.profileId);
        }
        return stringBuilder.toString();
    }
}
