package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

/** Booleans on a parcel as the int 1 (true) or 0 (false), and a parcelable read with its class's loader. */
public final class ParcelBooleanHelper {
    private ParcelBooleanHelper() {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() == 1;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Class<T> cls) {
        return parcel.readParcelable(cls.getClassLoader());
    }
}
