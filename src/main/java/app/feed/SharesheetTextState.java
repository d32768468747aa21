/*
 * Mutable holder for sharesheet text and its visibility, which is visible by default.
 */
package app.feed;

import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;

public final class SharesheetTextState {
    public CharSequenceParcelable text;
    public boolean visible = true;
}
