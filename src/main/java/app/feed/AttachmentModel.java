/*
 * Read-only view of an attachment: its subattachments, media and target.
 */
package app.feed;

public interface AttachmentModel extends ModelValue {
    SubattachmentList getAllSubattachments();

    ImageHolder2 getMedia();

    TargetHolder getTarget();
}
