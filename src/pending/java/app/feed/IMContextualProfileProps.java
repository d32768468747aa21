/*
 * Props for a Litho contextual profile surface, keyed by profile, group and member ids plus
 * render-location strings and tile paging settings. They hand themselves to a data fetch and to a
 * layout spec. They round-trip through an Android Bundle: toBundle writes each string only when it
 * is non-null and writes every boolean and the long always, and fromBundle reads each key back
 * through a props builder. equals, hashCode and computeHash all cover the same eleven fields, so
 * equal props hash alike.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.litho.annotations.Comparable;
import com.facebook.timeline.contextualprofiles.surface.IMContextualProfileDataFetch;

import java.util.Arrays;

public final class IMContextualProfileProps extends ComponentProps3 {
    @Comparable(type = 13)
    public String actionBarRenderLocation;
    @Comparable(type = 13)
    public String actionBarRenderSubSurface;
    @Comparable(type = 13)
    public String contextualProfileRenderLocation;
    @Comparable(type = 3)
    public boolean enablePaginateTiles;
    @Comparable(type = 3)
    public boolean fetchHeaderGroups;
    @Comparable(type = 13)
    public String groupId;
    @Comparable(type = 13)
    public String groupMemberInfoRenderLocation;
    @Comparable(type = 13)
    public String memberId;
    @Comparable(type = 3)
    public long paginateTilesFirstPageSize;
    @Comparable(type = 13)
    public String profileId;
    @Comparable(type = 3)
    public boolean showDynamicActionBar;

    @Override
    public final DataFetch createDataFetch(ComponentContext5 context) {
        return IMContextualProfileDataFetch.create(context, this);
    }

    @Override
    public final long computeHash() {
        // Lists the same eleven fields in the same order as hashCode, so both give the same value
        // for a given object.
        return Arrays.hashCode(new Object[]{this.actionBarRenderLocation, this.actionBarRenderSubSurface, this.contextualProfileRenderLocation, Boolean.valueOf(this.enablePaginateTiles), Boolean.valueOf(this.fetchHeaderGroups), this.groupId, this.groupMemberInfoRenderLocation, this.memberId, Long.valueOf(this.paginateTilesFirstPageSize), this.profileId, Boolean.valueOf(this.showDynamicActionBar)});
    }

    @Override
    public final Bundle toBundle() {
        // A new Bundle is made on each call, so the caller owns the result.
        Bundle bundle = new Bundle();
        String str = this.actionBarRenderLocation;
        // Null strings are left out rather than stored. fromBundle reads a missing string back as
        // null, so a null field survives the round trip.
        if (str != null) {
            bundle.putString("actionBarRenderLocation", str);
        }
        String str2 = this.actionBarRenderSubSurface;
        if (str2 != null) {
            bundle.putString("actionBarRenderSubSurface", str2);
        }
        String str3 = this.contextualProfileRenderLocation;
        if (str3 != null) {
            bundle.putString("contextualProfileRenderLocation", str3);
        }
        // Booleans and the long are written unconditionally, so their values round-trip exactly.
        bundle.putBoolean("enablePaginateTiles", this.enablePaginateTiles);
        bundle.putBoolean("fetchHeaderGroups", this.fetchHeaderGroups);
        String str4 = this.groupId;
        if (str4 != null) {
            bundle.putString("groupId", str4);
        }
        String str5 = this.groupMemberInfoRenderLocation;
        if (str5 != null) {
            bundle.putString("groupMemberInfoRenderLocation", str5);
        }
        String str6 = this.memberId;
        if (str6 != null) {
            bundle.putString("memberId", str6);
        }
        bundle.putLong("paginateTilesFirstPageSize", this.paginateTilesFirstPageSize);
        String str7 = this.profileId;
        if (str7 != null) {
            bundle.putString("profileId", str7);
        }
        bundle.putBoolean("showDynamicActionBar", this.showDynamicActionBar);
        return bundle;
    }

    @Override
    public final Component3 componentFromBundle(ComponentContextHolder componentContextHolder, Bundle bundle) {
        // Both bundle hooks delegate to fromBundle, so component restoration and props restoration
        // share one path.
        return fromBundle(componentContextHolder, bundle);
    }

    @Override
    public final LayoutSpec createLayoutSpec(Context context) {
        return ContextualProfileSpec.create(context, this);
    }

    @Override
    public final ComponentProps3 propsFromBundle(ComponentContextHolder componentContextHolder, Bundle bundle) {
        return fromBundle(componentContextHolder, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type; a null argument also
        // fails here.
        if (!(obj instanceof IMContextualProfileProps)) {
            return false;
        }
        IMContextualProfileProps other = (IMContextualProfileProps) obj;
        String str = this.actionBarRenderLocation;
        String str2 = other.actionBarRenderLocation;
        // Two nulls count as equal, and a null against a non-null counts as unequal. For example,
        // null against "a" fails because the references differ and this side is null. Each later
        // string check follows the same rule, written out in branches.
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        String str3 = this.actionBarRenderSubSurface;
        String str4 = other.actionBarRenderSubSurface;
        if (str3 != str4) {
            if (str3 == null) {
                return false;
            }
            if (!str3.equals(str4)) {
                return false;
            }
        }
        String str5 = this.contextualProfileRenderLocation;
        String str6 = other.contextualProfileRenderLocation;
        if (str5 != str6) {
            if (str5 == null) {
                return false;
            }
            if (!str5.equals(str6)) {
                return false;
            }
        }
        // Checks stop at the first differing field, so their order affects only speed, not the
        // result.
        if (!(this.enablePaginateTiles == other.enablePaginateTiles && this.fetchHeaderGroups == other.fetchHeaderGroups)) {
            return false;
        }
        String str7 = this.groupId;
        String str8 = other.groupId;
        if (str7 != str8) {
            if (str7 == null) {
                return false;
            }
            if (!str7.equals(str8)) {
                return false;
            }
        }
        String str9 = this.groupMemberInfoRenderLocation;
        String str10 = other.groupMemberInfoRenderLocation;
        if (str9 != str10) {
            if (str9 == null) {
                return false;
            }
            if (!str9.equals(str10)) {
                return false;
            }
        }
        String str11 = this.memberId;
        String str12 = other.memberId;
        if (str11 != str12) {
            if (str11 == null) {
                return false;
            }
            if (!str11.equals(str12)) {
                return false;
            }
        }
        if (this.paginateTilesFirstPageSize != other.paginateTilesFirstPageSize) {
            return false;
        }
        String str13 = this.profileId;
        String str14 = other.profileId;
        if (str13 != str14) {
            if (str13 == null) {
                return false;
            }
            if (!str13.equals(str14)) {
                return false;
            }
        }
        if (this.showDynamicActionBar != other.showDynamicActionBar) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same field list as computeHash; it must change together with equals whenever a field is
        // added.
        return Arrays.hashCode(new Object[]{this.actionBarRenderLocation, this.actionBarRenderSubSurface, this.contextualProfileRenderLocation, Boolean.valueOf(this.enablePaginateTiles), Boolean.valueOf(this.fetchHeaderGroups), this.groupId, this.groupMemberInfoRenderLocation, this.memberId, Long.valueOf(this.paginateTilesFirstPageSize), this.profileId, Boolean.valueOf(this.showDynamicActionBar)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Begins with the superclass's simpleName field, then appends " name=value" for each
        // non-null string and for every boolean and the long. With only profileId set to p, the
        // text after the name is " enablePaginateTiles=false fetchHeaderGroups=false
        // paginateTilesFirstPageSize=0 profileId=p showDynamicActionBar=false".
        sb.append(super.simpleName);
        String str = this.actionBarRenderLocation;
        if (str != null) {
            sb.append(" ");
            sb.append("actionBarRenderLocation");
            sb.append("=");
            sb.append(str);
        }
        String str2 = this.actionBarRenderSubSurface;
        if (str2 != null) {
            sb.append(" ");
            sb.append("actionBarRenderSubSurface");
            sb.append("=");
            sb.append(str2);
        }
        String str3 = this.contextualProfileRenderLocation;
        if (str3 != null) {
            sb.append(" ");
            sb.append("contextualProfileRenderLocation");
            sb.append("=");
            sb.append(str3);
        }
        sb.append(" ");
        sb.append("enablePaginateTiles");
        sb.append("=");
        sb.append(this.enablePaginateTiles);
        sb.append(" ");
        sb.append("fetchHeaderGroups");
        sb.append("=");
        sb.append(this.fetchHeaderGroups);
        String str4 = this.groupId;
        if (str4 != null) {
            sb.append(" ");
            sb.append("groupId");
            sb.append("=");
            sb.append(str4);
        }
        String str5 = this.groupMemberInfoRenderLocation;
        if (str5 != null) {
            sb.append(" ");
            sb.append("groupMemberInfoRenderLocation");
            sb.append("=");
            sb.append(str5);
        }
        String str6 = this.memberId;
        if (str6 != null) {
            sb.append(" ");
            sb.append("memberId");
            sb.append("=");
            sb.append(str6);
        }
        sb.append(" ");
        sb.append("paginateTilesFirstPageSize");
        sb.append("=");
        sb.append(this.paginateTilesFirstPageSize);
        String str7 = this.profileId;
        if (str7 != null) {
            sb.append(" ");
            sb.append("profileId");
            sb.append("=");
            sb.append(str7);
        }
        sb.append(" ");
        sb.append("showDynamicActionBar");
        sb.append("=");
        sb.append(this.showDynamicActionBar);
        return sb.toString();
    }

    /**
     * Builds props from a bundle through ContextualProfileMembersPropsBuilder, writing each value
     * into builder.props. Missing keys read back as null, false or 0, because those are Bundle's
     * defaults.
     */
    public static final IMContextualProfileProps fromBundle(ComponentContextHolder componentContextHolder, Bundle bundle) {
        ContextualProfileMembersPropsBuilder builder = new ContextualProfileMembersPropsBuilder();
        IMContextualProfileProps props = new IMContextualProfileProps();
        // initBuilder receives the new props object; every value below is written through
        // builder.props.
        ContextualProfileMembersPropsBuilder.initBuilder(builder, componentContextHolder, props);
        String string = bundle.getString("actionBarRenderLocation");
        builder.props.actionBarRenderLocation = string;
        String string2 = bundle.getString("actionBarRenderSubSurface");
        builder.props.actionBarRenderSubSurface = string2;
        String string3 = bundle.getString("contextualProfileRenderLocation");
        builder.props.contextualProfileRenderLocation = string3;
        // Bits 0 to 5 of setProps are set at fixed points, whatever the bundle holds.
        builder.setProps.set(0);
        boolean z = bundle.getBoolean("enablePaginateTiles");
        builder.props.enablePaginateTiles = z;
        boolean z2 = bundle.getBoolean("fetchHeaderGroups");
        builder.props.fetchHeaderGroups = z2;
        builder.setProps.set(1);
        String string4 = bundle.getString("groupId");
        builder.props.groupId = string4;
        builder.setProps.set(2);
        String string5 = bundle.getString("groupMemberInfoRenderLocation");
        builder.props.groupMemberInfoRenderLocation = string5;
        builder.setProps.set(3);
        String string6 = bundle.getString("memberId");
        builder.props.memberId = string6;
        builder.setProps.set(4);
        long j = bundle.getLong("paginateTilesFirstPageSize");
        builder.props.paginateTilesFirstPageSize = j;
        String string7 = bundle.getString("profileId");
        builder.props.profileId = string7;
        builder.setProps.set(5);
        boolean z3 = bundle.getBoolean("showDynamicActionBar");
        builder.props.showDynamicActionBar = z3;
        // All six bits were set above without conditions, so the required-props check receives a
        // complete set even from an empty bundle.
        PropsBuilderHelper.checkRequiredProps(6, builder.setProps, builder.propNames);
        return builder.props;
    }

    /**
     * Passes the class's name to the superclass.
     */
    public IMContextualProfileProps() {
        super("IMContextualProfileProps");
    }
}
