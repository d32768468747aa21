/*
 * Builds the card for a carousel ad fetch that succeeded and hands fetch errors to the fragment's
 * ad fetch helper. onSuccess makes a vertical LinearLayout with one TextView per present text
 * field of the first ad and adds it to the container. It then hides the fragment's placeholder and
 * records the ad id as seen at the fetcher's clock time. Finally it gives the fragment a new,
 * started visibility logger tied to that id and the fragment's session id.
 */
package X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.ServiceLocator2;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.instantarticles.IACarouselAdFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Puts the first fetched ad into the ad card's container in place of its placeholder, marks it
 * seen and starts its visibility logging. With no ad the placeholder stays; a failed fetch is
 * reported.
 */
public final class AdFetchCallback implements FutureCallback<ImmutableList<GSTModelShape>> {
  private final IACarouselAdFragment fragment;
  private final ViewGroup container;

  public AdFetchCallback(IACarouselAdFragment fragment, ViewGroup container) {
    this.fragment = fragment;
    this.container = container;
  }

  @Override
  public void onSuccess(ImmutableList<GSTModelShape> ads) {
    // A null or empty list returns before any view is touched, so nothing is marked seen and no
    // logger is made.
    if (ads == null || ads.isEmpty()) {
      return;
    }
    // Only index 0 is used; any further ads in the list are ignored.
    GSTModelShape ad = ads.get(0);
    String adId = ad.getStringValue(TreeJNI.keyOf("id"));
    LinearLayout card = new LinearLayout(container.getContext());
    card.setOrientation(LinearLayout.VERTICAL);
    // The rows follow this fixed order, and a null field adds no row, so an ad with only a title
    // and a body gives a two-row card.
    for (String field : new String[] {"sponsor", "title", "body", "call_to_action"}) {
      String text = ad.getStringValue(TreeJNI.keyOf(field));
      if (text != null) {
        TextView textView = new TextView(container.getContext());
        textView.setText(text);
        card.addView(textView);
      }
    }
    container.addView(card);
    fragment.placeholderView.setVisibility(View.GONE);
    // The seen mark goes through the fetcher resolved from the fragment's injector, so it lands in
    // that fetcher's store and is stamped by its clock.
    CarouselAdFetcher adFetcher = (CarouselAdFetcher) ServiceLocator2.resolve(0, 34169, fragment.injector);
    adFetcher.seenAdStore.markSeen(adId, adFetcher.clock.now());
    // This replaces any logger the fragment held before.
    fragment.visibilityLogger = new AdVisibilityLogger(new AdImpressionTracker(adId, fragment.sessionHelper.sessionId));
    fragment.visibilityLogger.start();
  }

  @Override
  public void onFailure(Throwable t) {
    fragment.adFetchHelper.softReport("IACarouselAdFragment", t);
  }
}
