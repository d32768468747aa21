/*
 * Creates the standalone comment composer view on demand, as a `Callable`, using the inflater and
 * container captured at construction. The inflation runs inside a named tracer section.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.debug.tracer.Tracer;
import com.facebook.lasso.R;

import java.util.concurrent.Callable;

public final class StandaloneCommentComposerInflater implements Callable {
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final FeedbackFragment fragment;

    public StandaloneCommentComposerInflater(FeedbackFragment feedbackFragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.fragment = feedbackFragment;
        this.inflater = layoutInflater;
        this.container = viewGroup;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        LayoutInflater layoutInflater = this.inflater;
        ViewGroup viewGroup = this.container;
        Tracer.A02("FeedbackFragment.onCreateViewImpl");
        try {
            // With `attachToRoot` set to false, the container only supplies layout parameters. The
            // returned `ViewGroup` is not added to it, so the caller must attach it.
            return (ViewGroup) layoutInflater.inflate(R.layout.standalone_comment_composer, viewGroup, false);
        } finally {
            // Running in `finally` closes the tracer section even when `inflate` throws.
            Tracer.A01();
        }
    }
}
