/*
 * Fills a PageHeaderView from a PageHeaderModel. After restoring saved state, and only when the
 * page data and its AHd(799) node exist, it sets the page name and label, the background color,
 * cover images, title and subtitle, the first avatar image, rich body text with a movement method,
 * and a footer, then calls bindData. Title, subtitle and footer are hidden with GONE when empty,
 * and the body is hidden when its built text is null. Colors come from the model, while the
 * tracker's accentColor is stored as the page label.
 */
package app.feed;

import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class PageHeaderPresenter extends BaseViewBinder implements ContextAware {
  public AdEventTracker stringConfig;

  public PageHeaderPresenter(PageHeaderView view) {
    super(view);
    this.stringConfig = AdEventTracker.create(ServiceLocator2.get(view.getContext()));
  }

  @Override
  public final void bind(BaseListener model) {
    PageHeaderModel pageHeaderModel = (PageHeaderModel) model;
    ((PageHeaderView) this.view).onStateSaved(
        pageHeaderModel.getState());
    // Without these nodes only the saved state is applied and bindData is not called.
    if (pageHeaderModel.pageData != null && pageHeaderModel.pageData.AHd(799) != null) {
      PageHeaderView pageHeaderView = (PageHeaderView) this.view;
      String name = pageHeaderModel.getName();
      String labelColor = this.stringConfig.accentColor;
      pageHeaderView.pageName = name;
      pageHeaderView.pageLabel = labelColor;
      int color = pageHeaderModel.bgColor;
      TextAndViewUtil.setBackgroundColor(pageHeaderView.getView(), color);
      if (pageHeaderModel.coverData != null) {
        GSTModelShape1S0000000 cover = pageHeaderModel.coverData;
        PageHeaderView coverView = (PageHeaderView) this.view;
        String url = cover.AHs(501);
        int widthDp = cover.A3k(109);
        int heightDp = cover.A3k(38);
        // An empty cover URL hides both image views; otherwise the same URI loads into both, and
        // both get the same pixel size converted from the model's dp values.
        if (StringUtil.isEmpty(url)) {
          coverView.primaryImage.setVisibility(8);
          coverView.logoContainer.setVisibility(8);
        } else {
          Uri imageUrl = Uri.parse(url);
          coverView.primaryImage.setImageURI(imageUrl, PageHeaderView.callerContext);

          coverView.logoContainer.setImageURI(imageUrl, PageHeaderView.callerContext);

          int imageWidth = DimensionUtil.dpToPx(
              coverView.getContext(), widthDp);
          int imageHeight = DimensionUtil.dpToPx(
              coverView.getContext(), heightDp);
          coverView.primaryImage.getLayoutParams().width = imageWidth;
          coverView.primaryImage.getLayoutParams().height = imageHeight;
          coverView.logoContainer.getLayoutParams().width = imageWidth;
          coverView.logoContainer.getLayoutParams().height = imageHeight;
        }
      }
      GSTModelShape1S0000000 pageData = pageHeaderModel.pageData.AHd(799);
      // mainBlock is used without a null check, so AHd(290) must be present whenever AHd(799) is.
      GSTModelShape1S0000000 mainBlock = pageData.AHd(290);
      PageHeaderView pageHeaderView2 = (PageHeaderView) this.view;
      String title = mainBlock.AHs(96);
      int titleColor = pageHeaderModel.textColor;
      if (StringUtil.isEmpty(title)) {
        pageHeaderView2.titleText.setVisibility(8);
      } else {
        pageHeaderView2.titleText.setText(title);

        pageHeaderView2.titleText.setTextColor(titleColor);
      }
      PageHeaderView pageHeaderView3 = (PageHeaderView) this.view;
      String subtitle = mainBlock.AHs(97);
      // The subtitle and its accent view share labelColor, so the two always match.
      int subtitleColor = pageHeaderModel.labelColor;
      if (StringUtil.isEmpty(subtitle)) {
        pageHeaderView3.subtitleText.setVisibility(8);
      } else {
        pageHeaderView3.subtitleText.setText(subtitle);
        pageHeaderView3.subtitleText.setTextColor(subtitleColor);
        pageHeaderView3.subtitleAccent.setTextColor(subtitleColor);
      }
      // The first entry of AHq(190) supplies the avatar URLs, so that list must be non-empty.
      final GSTModelShape1S0000000 avatar =
          (GSTModelShape1S0000000) pageData.AHq(190).get(0);
      PageHeaderView pageHeaderView4 = (PageHeaderView) this.view;

      ImmutableList<String> avatarUrls = avatar.AHq(432);
      // An empty URL list leaves imageUrls and firstImageUrl unchanged from the previous bind.
      if (!ListUtils.isEmpty(avatarUrls)) {
        pageHeaderView4.imageUrls = avatarUrls;
        pageHeaderView4.firstImageUrl = (String) avatarUrls.get(0);
        PageHeaderView.setFirstImage(pageHeaderView4, pageHeaderView4.firstImageUrl);
      }
      GSTModelShape1S0000000.A3L((ModelValue) pageHeaderModel.pageData.AHr(103), 35);
      pageData.AHs(343);

      PageHeaderView pageHeaderView5 = (PageHeaderView) this.view;
      GSTModelShape1S0000000 bodyData = pageHeaderModel.bodyData;
      int bodyColor = pageHeaderModel.bodyColor;
      SpannableStringBuilder bodyText = RichTextBuilder.build(bodyData, pageHeaderView5.getContext());
      if (bodyText == null) {
        pageHeaderView5.bodyText.setVisibility(8);
      }
      pageHeaderView5.bodyText.setTextColor(bodyColor);
      pageHeaderView5.bodyText.setText(bodyText);
      // The movement method is looked up by type against the view's linkContext, not its Context.
      LinkMovement linkMovement = (LinkMovement) ServiceLocator2.getOfType(33683, pageHeaderView5.linkContext);
      pageHeaderView5.bodyText.setMovementMethod(linkMovement);
      // The footer reads from the page data itself rather than the AHd(799) node, and reuses the
      // title's textColor.
      String footerText = pageHeaderModel.pageData.AHs(159);
      PageHeaderView pageHeaderView6 = (PageHeaderView) this.view;
      int footerColor = pageHeaderModel.textColor;
      if (StringUtil.isEmpty(footerText)) {
        pageHeaderView6.detailText.setVisibility(8);
      } else {
        pageHeaderView6.detailText.setText(footerText);

        pageHeaderView6.detailText.setTextColor(footerColor);
      }
      ((PageHeaderView) this.view).bindData(pageHeaderModel.getBindData());
    }
  }
}
