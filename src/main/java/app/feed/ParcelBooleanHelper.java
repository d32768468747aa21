package app.feed;

import android.os.Parcel;

/** Booleans on a parcel as the int 1 (true) or 0 (false). */
public final class ParcelBooleanHelper {
    private ParcelBooleanHelper() {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() == 1;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
