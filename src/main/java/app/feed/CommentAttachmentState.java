/*
 * Mutable holder for a comment attachment's status flags, two media items with nullable type
 * codes, and two position indexes.
 */
package app.feed;

import com.facebook.ipc.media.data.LocalMediaData;

public final class CommentAttachmentState {

    public boolean isSelected;

    public boolean isVideo;

    public boolean isUploading;

    public boolean isFailed;

    public boolean isPending;

    public boolean isHidden;

    public boolean isEnabled = true;

    public LocalMediaData primaryMedia;

    public Integer primaryMediaType;

    public LocalMediaData secondaryMedia;

    public Integer secondaryMediaType;

    /**
     * Both indexes start at -1 until a position is assigned.
     */
    public int mediaIndex = -1;

    public int orderIndex = -1;
}
