package com.facebook.auth.login.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

import java.util.HashMap;
import java.util.Map;

/**
 * Which view group a login host shows for each control interface of its fragments.
 */
public final class AuthFragmentConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(17);
    private final Map<Class<?>, Class<? extends AuthFragmentViewGroup>> viewGroups = new HashMap<>();

    public AuthFragmentConfig() {
    }

    /** Reads the pairs of class names that writeToParcel writes; a class that is gone throws. */
    public AuthFragmentConfig(Parcel parcel) throws ClassNotFoundException {
        for (int count = parcel.readInt(); count > 0; count--) {
            Class<?> controlClass = Class.forName(parcel.readString());
            viewGroups.put(controlClass, Class.forName(parcel.readString()).asSubclass(AuthFragmentViewGroup.class));
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(viewGroups.size());
        for (Map.Entry<Class<?>, Class<? extends AuthFragmentViewGroup>> entry : viewGroups.entrySet()) {
            parcel.writeString(entry.getKey().getName());
            parcel.writeString(entry.getValue().getName());
        }
    }

    public AuthFragmentConfig put(Class<?> controlClass, Class<? extends AuthFragmentViewGroup> viewGroupClass) {
        viewGroups.put(controlClass, viewGroupClass);
        return this;
    }

    /** The control interface of the fragment that this config has a view group for, or null. */
    public Class<?> getControlClass(Object fragment) {
        for (Class<?> controlClass : viewGroups.keySet()) {
            if (controlClass.isInstance(fragment)) {
                return controlClass;
            }
        }
        return null;
    }

    public Class<? extends AuthFragmentViewGroup> getViewGroupClass(Class<?> controlClass) {
        return viewGroups.get(controlClass);
    }
}
