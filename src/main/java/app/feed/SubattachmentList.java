package app.feed;

/** The subattachments of an attachment (a model value). */
public interface SubattachmentList extends ModelValue {
}
