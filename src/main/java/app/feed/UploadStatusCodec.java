package app.feed;

/** Writes an upload event's status code (Constants' stage codes) to a parcel string and reads it back; null stays null. */
public final class UploadStatusCodec {
    public static String encode(Integer status) {
        return status == null ? null : status.toString();
    }

    public static Integer decode(String value) {
        return value == null ? null : Integer.valueOf(value);
    }
}
