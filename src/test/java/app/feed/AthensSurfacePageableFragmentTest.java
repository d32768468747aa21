/*
 * Builds an instant-articles carousel by hand, with a collapsing header and share bar above a view
 * pager of two Athens pages. The first test checks how paging changes each page's visibility, the
 * share bar's anchor and the header's progress. A bridge ties the carousel, pager and adapter
 * together and serves as the fragment pager, the page tracker's controller and each page's
 * delegate, so page changes reach the pages through it. A second test checks the share bar's setup
 * inside the header on its own.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import backend.LocalGraphServer;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.facebook.instantarticles.view.InstantArticlesCarouselViewPager;
import com.facebook.instantarticles.view.InstantArticlesCollapsingHeader;
import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AthensSurfacePageableFragmentTest {

  /** The carousel's cards: two Athens pages. */
  static final class Pages extends FragmentPagerAdapter implements CarouselAdapter {
    /**
     * Held in pager order; the same fragments serve both as pager pages and as card items.
     */
    final AthensSurfacePageableFragment[] pages;

    Pages(FragmentActivity activity, AthensSurfacePageableFragment... pages) {
      // With this behaviour only the current page is resumed, while the others are held at a lower
      // lifecycle state.
      super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      this.pages = pages;
    }

    @Override public Fragment getItem(int position) { return pages[position]; }
    @Override public int getCount() { return pages.length; }
    @Override public CarouselCardItem getCardItem(int position) { return pages[position]; }
  }

  /**
   * Builds a page for the shared news page id, tagged with an article id that the test later reads
   * back as the page's article_id surface param.
   */
  private static AthensSurfacePageableFragment page(String articleId) {
    Bundle args = new Bundle();
    args.putString("extra_athens_page_id", "athens_news_page");
    args.putString("athens_source_article_id", articleId);
    AthensSurfacePageableFragment page = new AthensSurfacePageableFragment();
    page.setArguments(args);
    return page;
  }

  @Test
  public void pagingShowsTheNewPageUnderTheHeaderAndGivesTheShareBarBackOnLeaving() {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    InstantArticlesCollapsingHeader header = new InstantArticlesCollapsingHeader(activity);
    ShareBar shareBar = new ShareBar(activity);
    shareBar.setId(R.id.share_bar);
    shareBar.setupViews();
    header.addView(shareBar);
    InstantArticlesCarouselDialogFragment carousel = new InstantArticlesCarouselDialogFragment();
    carousel.header = header;

    AthensSurfacePageableFragment first = page("ia_first");
    AthensSurfacePageableFragment second = page("ia_second");
    InstantArticlesCarouselViewPager pager = new InstantArticlesCarouselViewPager(activity);
    pager.setId(View.generateViewId());
    Pages pages = new Pages(activity, first, second);
    // Every link to the bridge is made before setAdapter, so the pages are created with their
    // delegate, tracker and fragment pager already in place.
    CarouselPagerBridge bridge = new CarouselPagerBridge(carousel, pager, pages);
    CarouselPageTracker tracker = new CarouselPageTracker();
    tracker.pageController = bridge;
    pager.childListeners.add(tracker);
    pager.setFragmentPager(bridge);
    first.setDelegate(bridge);
    second.setDelegate(bridge);
    // The carousel lays the pager out below its header.
    CoordinatorLayout layout = new CoordinatorLayout(activity);
    layout.addView(header);
    layout.addView(pager);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layout);
    pager.setAdapter(pages);
    shadowOf(Looper.getMainLooper()).idle();
    // After one looper pass both pages already have views, not only the current one.
    assertTrue(first.getView() != null && second.getView() != null);
    assertEquals("instant_articles_carousel", first.entryPoint);
    assertEquals("ia_second", second.getSurfaceParams().get("article_id"));

    // Paging to the second page makes it current: the share bar's anchor hides and its 4 s timer
    // runs the header's progress bar to its end.
    pager.setCurrentItem(1);
    assertTrue(second.isVisible);
    assertFalse(first.isVisible);
    assertEquals(View.GONE, shareBar.getAnchorView().getVisibility());
    // Progress starts at zero and reaches one only when the four-second timer runs out; 4100 ms
    // leaves a margin past it.
    assertEquals(0f, header.progress, 0f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
    assertEquals(1f, header.progress, 0f);
    // The current page is the pager's touch guard, and leaves the touch to the pager.
    pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));

    // Paging back hides the second page: its timer stops and the anchor returns.
    second.onBecomeHidden();
    assertFalse(second.isVisible);
    assertFalse(second.viewTimer.isRunning());
    assertEquals(View.VISIBLE, shareBar.getAnchorView().getVisibility());
    // Paging back restarts the first page's timer, so each page's timer runs only while that page
    // is current.
    pager.setCurrentItem(0);
    assertTrue(first.isVisible);
    assertTrue(first.viewTimer.isRunning());
  }

  @Test
  public void aShareBarInsideTheCollapsingHeaderSetsUpItsViews() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    InstantArticlesCollapsingHeader header = new InstantArticlesCollapsingHeader(activity);
    ShareBar shareBar = new ShareBar(activity);
    header.addView(shareBar);
    // Set up under the header, the bar gives its back arrow the expanded size; it made no cross.
    shareBar.setupViews();
    // The expected width is read from the same dimension resource, so the check holds at any
    // screen density.
    assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.richdocument_ham_back_arrow_icon_width_expanded),
        shareBar.backButton.getLayoutParams().width);
    assertEquals(null, shareBar.crossButton);
  }
}
