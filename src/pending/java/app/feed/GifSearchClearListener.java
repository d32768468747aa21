/*
 * Clear-button handler for a GIF search field: a click empties the text of an edit view held
 * through a weak reference.
 */
package app.feed;

import android.view.View;

import com.facebook.feedback.comments.composer.CommentGifSearchView;
import com.facebook.widget.text.BetterEditTextView;

import java.lang.ref.WeakReference;

public final class GifSearchClearListener implements View.OnClickListener {
    public final CommentGifSearchView gifSearchView;
    public final WeakReference editTextReference;

    public GifSearchClearListener(CommentGifSearchView commentGifSearchView, WeakReference weakReference) {
        this.gifSearchView = commentGifSearchView;
        this.editTextReference = weakReference;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BetterEditTextView betterEditTextView = (BetterEditTextView) this.editTextReference.get();
        // The reference is null once the edit view has been collected, and the click is then
        // ignored. Holding it weakly keeps this listener from keeping the view alive.
        if (betterEditTextView != null) {
            betterEditTextView.setText("");
        }
    }
}
