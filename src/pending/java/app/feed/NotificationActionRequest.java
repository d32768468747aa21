/*
 * A mutable record of a request's name, version, tag, label and listener. The constructor sets
 * only the name and version, so the others start as null.
 */
package app.feed;

public final class NotificationActionRequest {
    public NotificationActionListener mListener;
    public String mName;
    public String mTag;
    public String mLabel;
    public Integer mVersion;

    public NotificationActionRequest(String str, Integer num) {
        this.mName = str;
        this.mVersion = num;
    }
}
