/*
 * On click, resets a Sheet's content view to show only its panel's view, if there is a panel, then
 * refreshes the sheet.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

public final class SheetClickListener implements View.OnClickListener {
  public final Sheet container;

  @Override
  public final void onClick(View view) {
    ViewGroup viewGroup = this.container.contentView;
    if (viewGroup == null) {
      // Without a content view nothing is cleared and neither of the sheet callbacks runs.
      return;
    }
    viewGroup.removeAllViews();
    Panel panel = this.container.panel;
    if (panel != null) {
      this.container.contentView.addView(panel.view);
    }
    this.container.refreshState();
    this.container.onContentReset();
  }

  public SheetClickListener(Sheet container) {
    this.container = container;
  }
}
