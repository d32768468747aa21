/*
 * Carries a profile list's contents and display flags, built from a ProfileListBuilder or read
 * from a parcel. Parcelling turns every profile into a string id, so a round trip changes the
 * data: the read side gets Strings, and a PROFILES list comes back as PROFILES_BY_IDS with
 * loadProfiles set so the ids are loaded again.
 */
package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ProfileListBuilder;
import app.feed.ProfileType;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * What a profile list flyout shows: given profiles, profiles by id, or the likers / seen-by of a
 * feedback (target). Parcelled, given profiles travel as their ids (then listed by id).
 */
public final class ProfileListParams implements Parcelable {
    public final ImmutableList profiles;
    public final String target;
    public final ProfileType type;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showCount;
    public final boolean loadProfiles;
    public final boolean showFollowButtons;
    public final boolean headerFixed;
    public final String headerText;
    public final boolean switchVisible;

    public ProfileListParams(ProfileListBuilder b) {
        // Null profiles become an empty list, so the writer's loop never meets a null list.
        profiles = b.profiles == null ? ImmutableList.of() : b.profiles;
        target = b.target;
        type = b.type;
        showHeader = b.showHeader;
        showFooter = b.showFooter;
        showCount = b.showCount;
        loadProfiles = b.loadProfiles;
        showFollowButtons = b.showFollowButtons;
        headerFixed = b.headerFixed;
        headerText = b.headerText;
        switchVisible = b.switchVisible;
    }

    public ProfileListParams(Parcel in) {
        ArrayList<String> ids = new ArrayList<>();
        // Reads in the order writeToParcel writes: ids, target, type name, six flag ints, header
        // text, switch flag.
        in.readStringList(ids);
        profiles = ImmutableList.copyOf(ids);
        target = in.readString();
        // A list written as PROFILES now holds only id strings, so it reads back as
        // PROFILES_BY_IDS with loadProfiles forced on; e.g. PROFILES with loadProfiles 0 gives
        // PROFILES_BY_IDS and true, while other types keep both as written.
        ProfileType written = ProfileType.valueOf(in.readString());
        type = written == ProfileType.PROFILES ? ProfileType.PROFILES_BY_IDS : written;
        showHeader = in.readInt() != 0;
        showFooter = in.readInt() != 0;
        showCount = in.readInt() != 0;
        loadProfiles = in.readInt() != 0 || written == ProfileType.PROFILES;
        showFollowButtons = in.readInt() != 0;
        headerFixed = in.readInt() != 0;
        headerText = in.readString();
        switchVisible = in.readInt() != 0;
    }

    public ProfileType getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object profile : profiles) {
            // A graph model gives its id field, looked up by the hash of "id"; anything else goes
            // through String.valueOf, so a String id stays as it is.
            ids.add(profile instanceof TreeJNI ? ((TreeJNI) profile).getStringValue("id".hashCode()) : String.valueOf(profile));
        }
        out.writeStringList(ids);
        out.writeString(target);
        out.writeString(type.name());
        // Six flags as ints 1 or 0 in the order the parcel constructor reads them; switchVisible
        // follows headerText.
        for (boolean flag : new boolean[] {showHeader, showFooter, showCount, loadProfiles, showFollowButtons, headerFixed}) {
            out.writeInt(flag ? 1 : 0);
        }
        out.writeString(headerText);
        out.writeInt(switchVisible ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileListParams> CREATOR = new Creator<ProfileListParams>() {
        @Override
        public ProfileListParams createFromParcel(Parcel in) {
            return new ProfileListParams(in);
        }

        @Override
        public ProfileListParams[] newArray(int size) {
            return new ProfileListParams[size];
        }
    };
}
