/*
 * Binds a StrokedTextModel to a TextBindableView by setting its text and using the model's color
 * for both the text and a 1 dp outline on the background.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public final class StrokedTextPresenter extends BaseViewBinder {
  public StrokedTextPresenter(final TextBindableView view) {
    super(view);
  }

  @Override
  public final void bind(BaseListener baseModel) {
    final StrokedTextModel strokedTextModel = (StrokedTextModel) baseModel;
    ((TextBindableView) this.view).onStateSaved(strokedTextModel.getState());
    TextBindableView textBindableView = (TextBindableView) this.view;
    String text = strokedTextModel.text;

    TextView textView = (TextView) textBindableView.getView();
    textView.setText(text);

    TextBindableView textBindableView2 = (TextBindableView) this.view;
    int color = strokedTextModel.color;

    TextView textView2 = (TextView) textBindableView2.getView();
    // The background must be a GradientDrawable or null; when it is null only the text color
    // changes.
    GradientDrawable gradientDrawable = (GradientDrawable) textView2.getBackground();
    if (gradientDrawable != null) {
      gradientDrawable.setStroke(DimensionUtil.dpToPx(textBindableView2.getContext(), 1.0f), color);
    }

    textView2.setTextColor(color);
  }
}
