package app.feed;

import android.os.Parcel;

/** Reads one value that Parcel.writeValue wrote, with the app's class loader. */
public final class ParcelValueReader {
    private ParcelValueReader() {
    }

    public static Object readValue(Parcel parcel) {
        return parcel.readValue(ParcelValueReader.class.getClassLoader());
    }
}
