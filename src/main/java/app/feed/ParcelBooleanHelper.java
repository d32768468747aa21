package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

/** Booleans on a parcel as the int 1 (true) or 0 (false), and a parcelable that may be null behind such a flag. */
public final class ParcelBooleanHelper {
    private ParcelBooleanHelper() {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() == 1;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** A parcelable that may be null: 1 and the parcelable, or 0 alone. */
    public static void writeParcelable(Parcel parcel, android.os.Parcelable value) {
        writeBoolean(parcel, value != null);
        if (value != null) {
            parcel.writeParcelable(value, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Class<?> cls) {
        return readBoolean(parcel) ? parcel.readParcelable(cls.getClassLoader()) : null;
    }
}
