/*
 * Holds filterString and profileId as the props of a suggestions friend list content component,
 * and moves them through a Bundle in both directions. toBundle stores each value only when it is
 * non-null. createComponent builds a new instance via SuggestionsFriendListContentBuilder, copies
 * both strings back, and sets the bit for profileId, the builder's only required prop. Equality
 * and both hash methods use the same two strings, and createDataFetch passes the instance to
 * SuggestionsFriendListContentDataFetch.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.SuggestionsFriendListContentDataFetch;
import com.facebook.litho.annotations.Comparable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class SuggestionsFriendListContentProps extends Component3 {
    @Comparable(type = 13)
    public String filterString;

    @Comparable(type = 13)
    public String profileId;

    /**
     * Built in the constructor from the context's service locator and left out of equals, hashCode
     * and toBundle.
     */
    public ScopedProvider2 stateContainer;

    public SuggestionsFriendListContentProps(final Context context) {
        super("SuggestionsFriendListContentProps");
        this.stateContainer = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final long getHashKey() {
        // Instances with equal strings give equal keys; for example, all instances with both
        // fields null share one key.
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
        return SuggestionsFriendListContentDataFetch.create(componentContext5, this);
    }

    @Override
    public final Component3 createComponent(final ComponentContext4 componentContext4, final Bundle bundle) {
        final SuggestionsFriendListContentBuilder builder = new SuggestionsFriendListContentBuilder();
        SuggestionsFriendListContentBuilder.init(builder, componentContext4, new SuggestionsFriendListContentProps(componentContext4.androidContext));
        // getString returns null for a missing key, which mirrors toBundle skipping null fields.
        builder.props.filterString = bundle.getString("filterString");
        builder.props.profileId = bundle.getString("profileId");
        // The profileId bit is set even if the bundle had no profileId, so checkRequiredProps does
        // not reject a null value.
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
        if (!(o instanceof SuggestionsFriendListContentProps)) {
            return b;
        }
        final SuggestionsFriendListContentProps suggestionsFriendListContentProps = (SuggestionsFriendListContentProps)o;
        // Each field matches when the references are identical, which covers both null, or when
        // equals says so; for example, ("x", null) equals ("x", null).
        if ((this.filterString != suggestionsFriendListContentProps.filterString && (this.filterString == null || !this.filterString.equals(suggestionsFriendListContentProps.filterString))) || (this.profileId != suggestionsFriendListContentProps.profileId && (this.profileId == null || !this.profileId.equals(suggestionsFriendListContentProps.profileId)))) {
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
        // With filterString "a" and a null profileId, the result is the simple name followed by "
        // filterString=a".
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
