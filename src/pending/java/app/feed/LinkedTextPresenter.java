/*
 * Binds a LinkedTextModel to a DirectionalTextView. It restores saved state, sets layout and text
 * direction from the model's direction, then sets the title, tag list, optional link and subtitle,
 * and finishes with bindData. The link is shown only when both the model's link and the tracker's
 * selectLabel exist, and clicking it hands both to SelectClickListener.
 */
package app.feed;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;

import java.util.List;

public final class LinkedTextPresenter extends BaseViewBinder {
  public AdEventTracker stringConfig;

  public LinkedTextPresenter(final DirectionalTextView view) {
    super(view);
    this.stringConfig = AdEventTracker.create(ServiceLocator2.get(this.view.getContext()));
  }

  @Override
  public final void bind(BaseListener baseModel) {
    final LinkedTextModel displayModel = (LinkedTextModel) baseModel;
    DirectionalTextView directionalTextView = (DirectionalTextView) this.view;
    directionalTextView.onStateSaved(displayModel.getState());
    DirectionalTextView directionalTextView2 = (DirectionalTextView)
        this.view;
    GraphQLDocumentTextDirectionEnum langDirection = displayModel.direction;
    // The direction is written into a TextDirectionState obtained from the service locator, so
    // isRtl below is evaluated on the value just stored.
    TextDirectionState directionMgr = (TextDirectionState)
        ServiceLocator2.getOfType(4, 33646, directionalTextView2.context);
    directionMgr.direction = langDirection;
    // An RTL direction switches layout direction and text direction to RTL (constants 1 and 4).
    // Any other direction restores the inherited defaults.
    if (directionMgr.isRtl()) {
      directionalTextView2.getView().setLayoutDirection(1);
      directionalTextView2.getView().setTextDirection(4);
    } else {
      directionalTextView2.getView().setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
      directionalTextView2.getView().setTextDirection(View.TEXT_DIRECTION_INHERIT);
    }
    DirectionalTextView directionalTextView3 = (DirectionalTextView) this.view;
    String title = displayModel.title;
    directionalTextView3.titleView.setText(title);
    DirectionalTextView directionalTextView4 = (DirectionalTextView)
        this.view;
    List tags = displayModel.tags;
    // Clearing before addAll replaces the tags instead of appending, so tags from an earlier bind
    // don't accumulate when the view is bound again.
    directionalTextView4.tagList.items.clear();
    directionalTextView4.tagList.items.addAll(tags);
    final DirectionalTextView directionalTextView5 = (DirectionalTextView) this.view;
    final LinkTarget linkTarget = displayModel.link;
    String string = this.stringConfig.selectLabel;
    // Without a link or a select label, the link view is hidden with GONE and no click listener is
    // set.
    if (linkTarget == null || string == null) {
      directionalTextView5.linkView.setVisibility(8);
    } else {
      directionalTextView5.linkView.setVisibility(0);
      SpannableString spannableString = new SpannableString(linkTarget.getLabel());
      // The whole label is underlined; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
      // either edge would not extend the underline.
      spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
      directionalTextView5.linkView.setText(spannableString);
      directionalTextView5.linkView.setOnClickListener(
          new SelectClickListener(directionalTextView5, string, linkTarget));
    }
    DirectionalTextView directionalTextView6 = (DirectionalTextView)
        this.view;
    String subtitle = displayModel.subtitle;
    String accentLabel = this.stringConfig.accentColor;
    directionalTextView6.subtitle = subtitle;
    directionalTextView6.subtitleColor = accentLabel;
    directionalTextView6.bindData(displayModel.getBindData());
  }
}
