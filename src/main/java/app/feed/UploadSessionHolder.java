/*
 * Holds one UploadSession in a final field.
 */
package app.feed;

public final class UploadSessionHolder {
    public final UploadSession uploadSession;

    public UploadSessionHolder(UploadSession uploadSession) {
        this.uploadSession = uploadSession;
    }
}
