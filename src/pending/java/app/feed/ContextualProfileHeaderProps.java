/*
 * Holds the five props of the contextual profile header and moves them to and from an Android
 * Bundle. create reads each key and marks its slot in the builder's bitset, and toBundle writes
 * the values back under the same keys. Equality, hashCode and the cache key all cover the same
 * five fields, so props that are equal also share a cache key. The props also produce the header's
 * data fetch and layout spec, passing themselves along.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.timeline.contextualprofiles.surface.IMContextualProfileHeaderDataFetch;

import java.util.Arrays;

public final class ContextualProfileHeaderProps extends ComponentProps3 {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean fetchGroupsHeader;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String memberId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldShowBio;

    /**
     * Missing keys give defaults: getBoolean returns false and getString returns null. Every slot
     * from 0 to 4 is marked whether or not its key was present, in the same order as the builder's
     * propNames, before validateProps gets the count 5.
     */
    public static final ContextualProfileHeaderProps create(ComponentContext4 componentContext2, Bundle bundle) {
        ContextualProfileHeaderPropsBuilder contextualProfileHeaderPropsBuilder = new ContextualProfileHeaderPropsBuilder();

        ContextualProfileHeaderProps contextualProfileHeaderProps = new ContextualProfileHeaderProps();
        ContextualProfileHeaderPropsBuilder.initBuilder(contextualProfileHeaderPropsBuilder, componentContext2, contextualProfileHeaderProps);

        boolean fetchGroupsHeader = bundle.getBoolean("fetchGroupsHeader");
        contextualProfileHeaderProps.fetchGroupsHeader = fetchGroupsHeader;
        contextualProfileHeaderPropsBuilder.setProps.set(0);

        String groupId = bundle.getString("groupId");
        contextualProfileHeaderProps.groupId = groupId;
        contextualProfileHeaderPropsBuilder.setProps.set(1);

        String memberId = bundle.getString("memberId");
        contextualProfileHeaderProps.memberId = memberId;
        contextualProfileHeaderPropsBuilder.setProps.set(2);

        String profileId = bundle.getString("profileId");
        contextualProfileHeaderProps.profileId = profileId;
        contextualProfileHeaderPropsBuilder.setProps.set(3);

        boolean shouldShowBio = bundle.getBoolean("shouldShowBio");
        contextualProfileHeaderProps.shouldShowBio = shouldShowBio;
        contextualProfileHeaderPropsBuilder.setProps.set(4);

        PropsBuilderHelper.validateProps(5, contextualProfileHeaderPropsBuilder.setProps, contextualProfileHeaderPropsBuilder.propNames);
        return contextualProfileHeaderProps;
    }

    /**
     * Identity returns true at once. Booleans compare by value and strings null-safely, so two
     * null ids match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextualProfileHeaderProps) {
                ContextualProfileHeaderProps other = (ContextualProfileHeaderProps) obj;
                if (this.fetchGroupsHeader == other.fetchGroupsHeader && ((this.groupId == other.groupId || (this.groupId != null && this.groupId.equals(other.groupId))) && ((this.memberId == other.memberId || (this.memberId != null && this.memberId.equals(other.memberId))) && ((this.profileId == other.profileId || (this.profileId != null && this.profileId.equals(other.profileId))) && this.shouldShowBio == other.shouldShowBio)))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed booleans and the three strings in declaration order; inside
        // Arrays.hashCode a null string counts as 0.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.fetchGroupsHeader), this.groupId, this.memberId, this.profileId, Boolean.valueOf(this.shouldShowBio)});
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 componentContext) {
        return IMContextualProfileHeaderDataFetch.create(componentContext, this);
    }

    /**
     * Both bundle factories delegate to create, so they accept the same keys and apply the same
     * defaults.
     */
    @Override
    public final Component3 createFromBundle(ComponentContext4 componentContext, Bundle bundle) {
        return create(componentContext, bundle);
    }

    @Override
    public final LayoutSpec createComponent(Context context) {
        return ContextualProfileHeaderSpec.create(context, this);
    }

    @Override
    public final ComponentProps3 createFromBundleBase(ComponentContext4 componentContext, Bundle bundle) {
        return create(componentContext, bundle);
    }

    /**
     * Null strings are left out rather than stored, so create reads them back as null and a round
     * trip keeps equality. The booleans are always written.
     */
    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fetchGroupsHeader", this.fetchGroupsHeader);
        if (this.groupId != null) {
            bundle.putString("groupId", this.groupId);
        }
        if (this.memberId != null) {
            bundle.putString("memberId", this.memberId);
        }
        if (this.profileId != null) {
            bundle.putString("profileId", this.profileId);
        }
        bundle.putBoolean("shouldShowBio", this.shouldShowBio);
        return bundle;
    }

    @Override
    public final long computeCacheKey() {
        // Uses the same array hash as hashCode, widened from int to long, so equal props always
        // yield the same key and the key spans only int values.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.fetchGroupsHeader), this.groupId, this.memberId, this.profileId, Boolean.valueOf(this.shouldShowBio)});
    }

    @Override
    public final String toString() {
        // Null strings are omitted. For example, fetchGroupsHeader true, groupId "g1", other ids
        // null and shouldShowBio false gives the component name followed by "
        // fetchGroupsHeader=true groupId=g1 shouldShowBio=false".
        StringBuilder sb = new StringBuilder();
        sb.append(super.componentName);
        sb.append(" ");
        sb.append("fetchGroupsHeader");
        sb.append("=");
        sb.append(this.fetchGroupsHeader);
        if (this.groupId != null) {
            sb.append(" ");
            sb.append("groupId");
            sb.append("=");
            sb.append(this.groupId);
        }
        if (this.memberId != null) {
            sb.append(" ");
            sb.append("memberId");
            sb.append("=");
            sb.append(this.memberId);
        }
        if (this.profileId != null) {
            sb.append(" ");
            sb.append("profileId");
            sb.append("=");
            sb.append(this.profileId);
        }
        sb.append(" ");
        sb.append("shouldShowBio");
        sb.append("=");
        sb.append(this.shouldShowBio);
        return sb.toString();
    }

    public ContextualProfileHeaderProps() {
        super("IMContextualProfileHeaderProps");
    }

}
