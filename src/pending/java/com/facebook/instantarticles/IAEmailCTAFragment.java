package com.facebook.instantarticles;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.CtaEventLogger;
import X.CarouselPage;
import X.PageEvent;
import X.EmailCtaFetchCallback;
import X.EmailCtaLogCallback;
import X.ArticleHeader;
import X.PageEventListener;
import X.DocumentEvent;
import X.CtaLogFilter;
import X.EmailCtaFetcher;
import X._0oI;
import X._1Aa;
import X._1Hv;
import X.ViewerProvider;
import X.CtaHelpTip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.google.common.collect.ImmutableList;

/**
 * Fragment view for showing an Email CTA in the IA carousel
 */
public class IAEmailCTAFragment extends PageableFragment implements CarouselPage, PageEventListener {

  private String ctaId;
  public ShareBar shareBar;
  public ArticleHeader headerView;
  public TextView headlineView;
  public TextView privacyView;
  public TextView descriptionView;
  public TextView buttonView;
  public TextView emailInputView;
  public FbDraweeView logoView;
  public View emailContainer;
  public ScopedProvider2 injector;
  public CtaHelpTip ctaHelpTip;
  private String sourceId;
  private String confirmationTitle;
  public String confirmationText;

  public String description;
  public String headline;
  public boolean isSubmitted;
  public boolean isLoading;
  public boolean hasAccepted;
  public ImmutableList carouselItems;

  @Override
  public final View A0n(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ia_carousel_email_cta, container, false);
    logoView = (FbDraweeView) view.findViewById(R.id.ia_publisher_logo);
    headlineView = (TextView) view.findViewById(R.id.ia_email_cta_headline);
    descriptionView = (TextView) view.findViewById(R.id.ia_email_cta_description);
    emailInputView = (TextView) view.findViewById(R.id.ia_email_input);
    buttonView = (TextView) view.findViewById(R.id.ia_email_cta_button);
    privacyView = (TextView) view.findViewById(R.id.ia_privacy_details);
    emailContainer = view.findViewById(R.id.ia_email_container);
    final ViewGroup container2 =
        (ViewGroup) view.findViewById(R.id.ia_carousel_email_cta_container);
    // Read here so that updateConfirmationState can put it in front of the description.
    this.confirmationTitle =
        A06().getString(R.string.ia_carousel_email_cta_confirmation_page_description);

    if (!_0oI.A0A(ctaId)) {
      // Set before the fetch is issued, and only when a fetch is issued.
      isLoading = true;

      ((EmailCtaFetcher) ServiceLocator2.resolve(5, 34168, injector)).fetch(
          ctaId,
          new EmailCtaFetchCallback(this, container2));
    }
    return view;
  }

  @Override
  public final void A0m(Bundle savedInstanceState) {
    super.A0m(savedInstanceState);
    // hasAccepted is the only state restored; it defaults to false, and A0t writes it under the
    // same key.
    if (savedInstanceState != null) {
      hasAccepted = savedInstanceState.getBoolean("has_user_accepted_through_carousel", false);
    }

    InjectorContext locator = ServiceLocator2.get(getContext());
    injector = new ScopedProvider2(6, locator);
    Bundle bundle = this.A0H;
    ctaId = bundle.getString("extra_instant_article_carousel_cta_id", null);
    bundle.getString("extra_instant_article_carousel_item_type");
  }

  @Override
  public final void A0q() {
    // Only hasAccepted survives through the saved bundle; the loading and submitted flags are
    // cleared here.
    isLoading = false;
    isSubmitted = false;
    super.A0q();
  }

  @Override
  public final void A0t(Bundle outState) {
    super.A0t(outState);
    outState.putBoolean("has_user_accepted_through_carousel", hasAccepted);
  }

  @Override
  public final String getPageKey() {
    // Read from the arguments on first use; the key is null if the argument is absent.
    if (ctaId == null && this.A0H != null) {
      ctaId = this.A0H.getString("extra_instant_article_carousel_cta_id" , null);
    }
    return ctaId;
  }

  @Override
  public final void onPageSelected() {
    super.onPageSelected();

    // The share bar and progress indicator are touched only after a DocumentEvent has supplied the
    // header.
    if (headerView != null) {
      shareBar.setRichDocumentInfo(null);
      shareBar.setCarouselCtaHelpTip(ctaHelpTip);
      if (headerView.progressIndicator != null) {
        headerView.progressIndicator.finish();
      }
    }

    // Logging is gated per ctaId by the filter.
    if (((CtaLogFilter) ServiceLocator2.resolve(2, 34132, injector)).shouldLog(ctaId)) {
      // If there is no viewer, sourceId keeps its previous value, which is null until a viewer was
      // once found.
      if (((ViewerProvider) ServiceLocator2.resolve(1, 8482, injector)).getViewer() != null) {
        sourceId = ((ViewerProvider) ServiceLocator2.resolve(1, 8482, injector)).getViewer().id;
      }
      _1Aa.A07(
          ((CtaEventLogger) ServiceLocator2.resolve(3, 33737, injector)).logEvent(
              sourceId,
              null,
              ctaId,
              ((RichDocumentSessionTracker) ServiceLocator2.resolve(0, 33713, injector)).sessionId,
              "IA_CAROUSEL"),
          new EmailCtaLogCallback(this),
          _1Hv.INSTANCE);
    }
  }

  @Override
  public final boolean shouldInterceptTouchEvent(MotionEvent motionEvent) {
    return false;
  }

  /**
   * With visible true, hides the email input, privacy text and button and shows the confirmation
   * text, e.g. confirmationTitle + " " + description; with false, shows only the input and privacy
   * text again and leaves the button and texts unchanged.
   */
  public static void updateConfirmationState(IAEmailCTAFragment emailCTAFragment, boolean visible) {
    if (visible) {
      emailCTAFragment. emailContainer. setVisibility(View.GONE);
      emailCTAFragment. privacyView. setVisibility(View.GONE);
      emailCTAFragment.buttonView.setVisibility(View.GONE);
      emailCTAFragment.headlineView.setText(emailCTAFragment.headline);
      emailCTAFragment.descriptionView.setText(
          emailCTAFragment.confirmationTitle
              + " "
              + emailCTAFragment.description);
    } else {
      emailCTAFragment.emailContainer.setVisibility(View.VISIBLE);
      emailCTAFragment.privacyView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onEvent(PageEvent event) {
    super.onEvent(event);

    if (event instanceof DocumentEvent) {
      headerView = ((DocumentEvent) event).host.header;
      // The share bar is looked up inside the header each time a DocumentEvent arrives.
      shareBar = (ShareBar) headerView.findViewById(R.id.share_bar);
    }
  }
}
