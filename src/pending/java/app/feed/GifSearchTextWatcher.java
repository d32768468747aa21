/*
 * Watches a GIF search field. After each change it shows the clear button only while the field has
 * text. When text is inserted at the start without replacing anything, it tells the view's A03
 * state that typing began. The button is held weakly, so once it is collected, changes affect only
 * the typing signal.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.feedback.comments.composer.CommentGifSearchView;

import java.lang.ref.WeakReference;

public final class GifSearchTextWatcher implements TextWatcher {
    public final CommentGifSearchView gifSearchView;
    public final WeakReference clearButtonReference;

    public GifSearchTextWatcher(CommentGifSearchView commentGifSearchView, WeakReference weakReference) {
        this.gifSearchView = commentGifSearchView;
        this.clearButtonReference = weakReference;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        View glyphButton = (GlyphButton) this.clearButtonReference.get();
        if (glyphButton != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            if (StringUtil.isNullOrEmpty(editable)) {
                glyphButton.setVisibility(8);
            } else {
                glyphButton.setVisibility(0);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        StickerDrawerState stickerDrawerState = this.gifSearchView.A03;
        if (stickerDrawerState != null) {
            // A start of 0, before of 0 and count above 0 matches the first character typed into
            // an empty field. It also matches any insertion at position 0 of existing text, such
            // as a paste in front.
            if (i == 0 && i2 == 0 && i3 > 0) {
                stickerDrawerState.onTypingStarted();
            } else {
                charSequence.length();
            }
        }
    }
}
