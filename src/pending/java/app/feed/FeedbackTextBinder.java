package app.feed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;

public final class FeedbackTextBinder implements ViewBinder {
  /**
   * Must be set before the first bind that needs to show text, because it is inflated only then.
   */
  public ViewStub viewStub;

  public final TextEntityRenderer textFormatter;

  public BetterTextView textView;

  public FeedbackTextBinder(InjectorContext injectorContext) {
    textFormatter = TextEntityRenderer.getInstance(injectorContext);
  }

  @Override
  public final void bind(Object obj) {
    GraphQLFeedback feedback = (GraphQLFeedback) obj;
    // Text is shown only when feedback is non-null, either the viewer can comment or the flag
    // check passes, and a body exists.
    if (feedback != null && (feedback.canViewerComment() ||
        feedback.hasFlag(-244792845, 62)) &&
        feedback.getBody() != null) {
      // The view is inflated at most once. Later binds reuse it, and a null stub at that point
      // throws NullPointerException.
      if (textView == null) {
        Preconditions.checkNotNull(viewStub);
        textView = (BetterTextView) viewStub.inflate();
      }
      Spannable ss = textFormatter.linkifyPlain(EntityTextHelper.toEntityObject(feedback.getBody()));
      // Link tapping is enabled only when the body's count list is non-empty. Otherwise the
      // movement method is cleared, so a recycled view does not keep links clickable.
      textView.setMovementMethod(
          !ListUtils.isEmpty(feedback.getBody().getTotalCount())
              ? LinkMovementMethod.getInstance() : null);
      textView.setText(ss);
      textView.setVisibility(View.VISIBLE);
    } else if (textView != null) {
      textView.setVisibility(View.GONE);
    }
  }
}
