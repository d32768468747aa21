/*
 * Shows an email call-to-action page in the carousel. A0x restores whether the user accepted and
 * reads the CTA id from A0A; onCreateView then binds the layout's views and, when an id exists,
 * asks an EmailCtaFetcher to load the CTA and pass it to EmailCtaFetchCallback with the container.
 * Selecting the page updates the header and share bar learned from a DocumentEvent and, when
 * CtaLogFilter allows, logs a CTA event tagged IA_CAROUSEL through CtaEventLogger.
 * updateConfirmationState switches between the email form and the confirmation text built from
 * headline and description. The callbacks receive this fragment, so its public fields are
 * reachable from them.
 */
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
import app.feed.FutureCallbacks;
import app.feed.StringUtil;
import X.ViewerProvider;
import common.HelpTipData;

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
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fragment view for showing an Email CTA in the IA carousel
 */
public class IAEmailCTAFragment extends PageableFragment implements CarouselPage, PageEventListener {

  /**
   * Read from A0A and also returned as the page key.
   */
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
  public HelpTipData ctaHelpTip;
  /**
   * Viewer id sent with the logged event; keeps its previous value, null at first, when there is
   * no viewer.
   */
  private String sourceId;
  /**
   * Loaded in onCreateView and placed before the description in the confirmation text.
   */
  private String confirmationTitle;
  public String confirmationText;

  public String description;
  public String headline;
  /**
   * isSubmitted and isLoading are cleared in A0t; hasAccepted survives through A0y and A0x.
   */
  public boolean isSubmitted;
  public boolean isLoading;
  public boolean hasAccepted;
  public ImmutableList carouselItems;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
    // updateConfirmationState reads this, so it depends on onCreateView having run.
    this.confirmationTitle =
        getResources().getString(R.string.ia_carousel_email_cta_confirmation_page_description);

    // Without an id nothing is fetched and isLoading stays false.
    if (!StringUtil.isNullOrEmpty(ctaId)) {
      isLoading = true;

      ((EmailCtaFetcher) ServiceLocator2.resolve(5, 34168, injector)).fetch(
          ctaId,
          new EmailCtaFetchCallback(this, container2));
    }
    return view;
  }

  @Override
  public final void A0x(Bundle savedInstanceState) {
    super.A0x(savedInstanceState);
    // hasAccepted is the only state restored; it defaults to false, and A0y writes it under the
    // same key.
    if (savedInstanceState != null) {
      hasAccepted = savedInstanceState.getBoolean("has_user_accepted_through_carousel", false);
    }

    InjectorContext locator = ServiceLocator2.get(getContext());
    injector = new ScopedProvider2(6, locator);
    Bundle bundle = this.A0A;
    ctaId = bundle.getString("extra_instant_article_carousel_cta_id", null);
    bundle.getString("extra_instant_article_carousel_item_type");
  }

  @Override
  public final void A0t() {
    // Clears the transient flags before the superclass step; hasAccepted is left for A0y to save.
    isLoading = false;
    isSubmitted = false;
    super.A0t();
  }

  @Override
  public final void A0y(Bundle outState) {
    super.A0y(outState);
    outState.putBoolean("has_user_accepted_through_carousel", hasAccepted);
  }

  @Override
  public final String getPageKey() {
    // Filled lazily from A0A; returns null when neither ctaId nor A0A is available.
    if (ctaId == null && this.A0A != null) {
      ctaId = this.A0A.getString("extra_instant_article_carousel_cta_id" , null);
    }
    return ctaId;
  }

  @Override
  public final void onPageSelected() {
    super.onPageSelected();

    // shareBar is set alongside headerView in onEvent, so checking headerView covers both:
    // document info is cleared, the CTA help tip shown and header progress ended.
    if (headerView != null) {
      shareBar.setRichDocumentInfo(null);
      shareBar.setCarouselCtaHelpTip(ctaHelpTip);
      headerView.onProgressEnd();
    }

    // The viewer is resolved twice, once to test for null and once to read its id.
    if (((CtaLogFilter) ServiceLocator2.resolve(2, 34132, injector)).shouldLog(ctaId)) {
      if (((ViewerProvider) ServiceLocator2.resolve(1, 8482, injector)).getViewer() != null) {
        sourceId = ((ViewerProvider) ServiceLocator2.resolve(1, 8482, injector)).getViewer().id;
      }
      // The session id comes from RichDocumentSessionTracker, and EmailCtaLogCallback runs on the
      // completing thread through the direct executor.
      FutureCallbacks.addCallback(
          ((CtaEventLogger) ServiceLocator2.resolve(3, 33737, injector)).logEvent(
              sourceId,
              null,
              ctaId,
              ((RichDocumentSessionTracker) ServiceLocator2.resolve(0, 33713, injector)).currentSessionId,
              "IA_CAROUSEL"),
          new EmailCtaLogCallback(this),
          MoreExecutors.directExecutor());
    }
  }

  @Override
  public final boolean shouldInterceptTouchEvent(MotionEvent motionEvent) {
    return false;
  }

  public static void updateConfirmationState(IAEmailCTAFragment emailCTAFragment, boolean visible) {
    // With visible true, the form, privacy note and button are hidden and the description becomes
    // confirmationTitle, a space, then description, so "Thanks!" and "Weekly news" give "Thanks!
    // Weekly news"; with false only the form and privacy note are shown again, and the button and
    // texts are left as they are.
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
      // The share bar is looked up inside the header, so the header has to be a View for this
      // cast.
      shareBar = (ShareBar) ((View) headerView).findViewById(R.id.share_bar);
    }
  }
}
