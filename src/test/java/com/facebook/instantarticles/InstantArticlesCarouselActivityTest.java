/*
 * Robolectric tests that start InstantArticlesCarouselActivity with a starting-article bundle and
 * a "compass" referrer, using data loaded into LocalGraphServer. Each test then looks at the
 * InstantArticlesCarouselDialogFragment that the activity adds under that class name as its tag.
 * The data loads asynchronously, so each test first polls the main looper until either the
 * controller's document or the adapter's item count shows it has arrived. The first test adds a
 * card by hand, fake-swipes to it, and checks the controller state and the arguments written into
 * that card. The second test checks the cards autofilled from the featured data and the prefetch
 * window.
 */
package com.facebook.instantarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.feed.AdPrefetchManager;
import app.feed.AthensSurfacePageableFragment;
import backend.LocalGraphServer;

import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstantArticlesCarouselActivityTest {

  @Test
  public void theCarouselOpensOnTheStartingArticlePagesToTheNextCardAndClosingItEndsTheActivity() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Bundle article = new Bundle();
    article.putString("extra_instant_articles_id", "ia_night_skate");
    Intent intent = new Intent().putExtra("ia_carousel_starting_article_args", article)
        .putExtra("extra_instant_articles_referrer", "compass");
    InstantArticlesCarouselActivity activity =
        Robolectric.buildActivity(InstantArticlesCarouselActivity.class, intent).setup().get();
    InstantArticlesCarouselDialogFragment carousel = (InstantArticlesCarouselDialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("InstantArticlesCarouselDialogFragment");
    // This wait is bounded: up to 300 rounds of idling the main looper and sleeping 10 ms, which
    // is about 3 seconds plus looper time. It stops as soon as the controller holds a document. If
    // the document never arrives, the asserts below fail on null instead of hanging.
    for (int i = 0; i < 300 && carousel.controller.document == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertTrue(carousel.getArguments().getBoolean("ia_carousel_autofill_with_featured_articles"));
    // Document fields are looked up by the hash code of the field name, not by the name string
    // itself.
    assertEquals("Skating the city after dark", carousel.controller.document.getStringValue("title".hashCode()));

    // A card added after the starting article is paged to by a swipe: the article is hidden (its
    // tracked time stops) and the card is told where it was swiped from.
    assertEquals(2, carousel.controller.state);
    // The card gets an empty argument bundle; after the swipe the test reads open_action and the
    // source article id back out of this same bundle.
    CarouselInstantArticleFragment next = new CarouselInstantArticleFragment();
    next.setArguments(new Bundle());
    // The count of 2 checked next, together with the swipe landing on item 1, shows that the card
    // goes right after the starting article.
    carousel.addCarouselItem(next, -1, false);
    assertEquals(2, carousel.adapter.getCount());
    carousel.viewPager.beginFakeDrag();
    // Dragging left by 0.6 of the pager width moves past half a page, so on release the pager
    // settles on the next page instead of snapping back.
    carousel.viewPager.fakeDragBy(-carousel.viewPager.getWidth() * 0.6f);
    carousel.viewPager.endFakeDrag();
    // The scroll settles frame by frame. Each round advances the looper by 16 ms, one frame, and
    // calls computeScroll to step the scroller. It stops after 100 frames or once the listener
    // reports a page other than 0.
    for (int i = 0; i < 100 && carousel.pageChangeListener.currentPage == 0; i++) {
      ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
      carousel.viewPager.computeScroll();
    }
    assertEquals(1, carousel.viewPager.getCurrentItem());
    // The starting article's controller goes from state 2, checked before the card was added, to 3
    // once the pager leaves its page.
    assertEquals(3, carousel.controller.state);
    assertEquals("swiped", next.getArguments().getString("open_action"));
    assertEquals("ia_night_skate", next.getArguments().getString("athens_source_article_id"));
    // Dismissing the dialog fragment ends the host activity. The looper is idled so the work
    // queued by the dismissal runs before the check.
    carousel.dismiss();
    ShadowLooper.idleMainLooper();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withTheCompassReferrerTheCarouselFillsItselfFromThePublishersFeaturedList() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Bundle article = new Bundle();
    article.putString("extra_instant_articles_id", "carousel_article");
    Intent intent = new Intent().putExtra("ia_carousel_starting_article_args", article)
        .putExtra("extra_instant_articles_referrer", "compass");
    InstantArticlesCarouselActivity activity =
        Robolectric.buildActivity(InstantArticlesCarouselActivity.class, intent).setup().get();
    InstantArticlesCarouselDialogFragment carousel = (InstantArticlesCarouselDialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("InstantArticlesCarouselDialogFragment");
    // This waits until the adapter holds at least 4 cards: the starting article plus three
    // autofilled ones.
    for (int i = 0; i < 300 && carousel.adapter.getCount() < 4; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    // After the starting article: the featured article, the publisher's Athens card and its
    // page-like call to action; the node without an id makes no card.
    assertEquals(4, carousel.adapter.getCount());
    // getCarouselItem takes an adapter position. If the card order changes, these casts fail with
    // ClassCastException before any assert runs.
    Bundle featured = ((CarouselInstantArticleFragment) carousel.getCarouselItem(1)).getArguments();
    assertEquals("richdoc_harbour_swim", featured.getString("extra_instant_articles_id"));
    assertEquals("https://harbour-news.example.com/harbour-swim", featured.getString("extra_instant_articles_click_url"));
    assertEquals("article", featured.getString("extra_card_type"));
    Bundle athens = ((AthensSurfacePageableFragment) carousel.getCarouselItem(2)).getArguments();
    assertEquals("athens_news_page", athens.getString("extra_athens_page_id"));
    assertEquals("carousel_article", athens.getString("athens_source_article_id"));
    Bundle cta = ((IAPageLikeCTAFragment) carousel.getCarouselItem(3)).getArguments();
    assertEquals("carousel_like_cta", cta.getString("extra_instant_article_carousel_cta_id"));
    assertEquals("athens_news_page", cta.getString("extra_instant_article_carousel_publisher_id"));
    // The articles two pages either side of the current one are prefetched.
    assertEquals(2, carousel.autofillController.itemPrefetcher.prefetchEnd);
    // The featured article at position 1 lies inside that window, so its id appears in
    // AdPrefetchManager's short cache.
    assertEquals(Boolean.TRUE, AdPrefetchManager.instance.shortCache.get("richdoc_harbour_swim"));
    // Position 4 is past the last card, and getCarouselItem returns null there instead of
    // throwing.
    assertNull(carousel.getCarouselItem(4));
  }
}
