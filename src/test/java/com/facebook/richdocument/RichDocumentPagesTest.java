/*
 * Tests two ways a rich document is shown: as an ArticlePage fragment added to a plain activity,
 * and as an ArticleFragment that ArticleActivity creates from a view intent. The page tests wait
 * for the presenter's document, lay out the recycler view by hand at 480 by 1600 so its children
 * exist, and read their text. The first page test also checks that back presses go to a view
 * registered in the presenter's locator and that onLowMemory posts an event on the bus. The last
 * test feeds a new document straight to onDocumentLoaded. The activity tests check the fragment's
 * tag and that the intent's link becomes the click-URL argument.
 */
package com.facebook.richdocument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.AdsRequestDispatcher;
import app.feed.Event;
import app.feed.EventSubscriber;
import app.feed.IntegerPredicate;
import app.feed.LowMemoryEvent;
import app.feed.RichDocumentController;
import app.feed.ServiceLocator2;
import app.feed.ViewReferenceHolder;

import backend.LocalGraphServer;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The rich-document pages: a pageable article page and the activity that opens a rich document. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichDocumentPagesTest {

  /** An article page as a carousel would hold it. */
  public static class ArticlePage extends PageableRichDocumentPresenter {
    @Override
    public RichDocumentController createPresenter() {
      // Returns a new RichDocumentController on each call.
      return new RichDocumentController();
    }

    @Override
    public Map getAnalyticsExtras() {
      // No extra analytics values; the page and the fragment report the same analytics name.
      return null;
    }

    @Override
    public String getAnalyticsName() {
      return "native_article_story";
    }
  }

  /** An article page opened on its own by a rich-document activity. */
  public static class ArticleFragment extends RichDocumentFragment {
    @Override
    public Map getAnalyticsExtras() {
      return null;
    }

    @Override
    public String getAnalyticsName() {
      return "native_article_story";
    }
  }

  /**
   * Supplies the fragment the base activity shows, which the tests then find under the tag
   * "RichDocumentFragment".
   */
  public static class ArticleActivity extends BaseRichDocumentActivity {
    @Override
    public RichDocumentFragment createFragment() {
      return new ArticleFragment();
    }
  }

  @Test
  public void thePageShowsTheArticleAndHandsBackAndLowMemoryOn() throws InterruptedException {
    // Loads the default data so that the document fetch for "ia_night_skate" gets a response.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout pager = new FrameLayout(activity);
    pager.setId(View.generateViewId());
    activity.setContentView(pager);
    ArticlePage page = new ArticlePage();
    Bundle args = new Bundle();
    // The article id travels in the arguments bundle, and the test later checks that the presenter
    // holds this same bundle instance.
    args.putString("extra_instant_articles_id", "ia_night_skate");
    page.setArguments(args);
    // commitNow attaches the page synchronously, so its view and presenter exist before the
    // polling loop starts.
    activity.getSupportFragmentManager().beginTransaction().add(pager.getId(), page).commitNow();
    // Up to 300 rounds of idling the main looper and sleeping 10 ms, about 3 s at most, until the
    // presenter has a document.
    for (int i = 0; i < 300 && page.presenter.document == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertSame(args, page.presenter.args);
    RecyclerView list = page.getView().findViewById(R.id.recycler_view);
    // A recycler view creates children only during layout, so it is measured and laid out by hand
    // at exactly 480 by 1600 pixels.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Every child is cast to TextView; a child that is not a TextView would throw here.
      texts.add(((TextView) list.getChildAt(i)).getText().toString());
    }
    // The first child shows the article title.
    assertEquals("Skating the city after dark", texts.get(0));
    assertTrue(texts.contains("Three crews, one rule: be home before sunrise."));

    // The back press goes first to the view on top of the document.
    Context context = page.getContext();
    List<Integer> actions = new ArrayList<>();
    // Records each action it is handed and returns true, so the page sees the back press as taken.
    class ActionView extends View implements IntegerPredicate {
      ActionView() {
        super(context);
      }

      @Override
      public boolean matches(Integer action) {
        actions.add(action);
        return true;
      }
    }
    ActionView onTop = new ActionView();
    ((ViewReferenceHolder) ServiceLocator2.getComponent(6, 33657, page.presenter.locator)).setView(onTop);
    // The page reports back as handled, and the view on top was asked exactly once.
    assertTrue(page.onBackPressed());
    assertEquals(1, actions.size());

    List<Event> posted = new ArrayList<>();
    // The bus comes from the same locator as the page, so a subscriber registered here sees the
    // page's events.
    AdsRequestDispatcher bus = AdsRequestDispatcher.getInstance(page.presenter.locator);
    // The subscriber declares LowMemoryEvent as its event class and keeps every event it receives.
    bus.register(new EventSubscriber<LowMemoryEvent>() {
      @Override
      public Class<LowMemoryEvent> getEventClass() {
        return LowMemoryEvent.class;
      }

      @Override
      public void handleEvent(LowMemoryEvent event) {
        posted.add(event);
      }
    });
    // A single onLowMemory call must post exactly one event.
    page.onLowMemory();
    assertEquals(1, posted.size());
  }

  @Test
  public void theActivityOpensItsDocumentWithTheLinkAsClickUrl() {
    // The link is the intent's data and the article id is an extra; the link is expected to reach
    // the fragment as its click URL.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lasso.example/articles/night-skate"));
    intent.putExtra("extra_instant_articles_id", "ia_night_skate");
    ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    // Adds the fragment now so it can be found by its tag.
    activity.getSupportFragmentManager().executePendingTransactions();

    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RichDocumentFragment"));
    // The activity's fragment field must be the same instance the manager holds under the tag.
    assertSame(activity.fragment, activity.getSupportFragmentManager().findFragmentByTag("RichDocumentFragment"));
    assertEquals("https://lasso.example/articles/night-skate",
        activity.fragment.getArguments().getString("extra_instant_articles_click_url"));
    // The fragment shows as a dialog, which must already be showing after setup.
    assertTrue(activity.fragment.getDialog().isShowing());
  }

  @Test
  public void anActivityOpenedByALinkAloneTakesItAsClickUrl() {
    // No article id extra this time; the click URL must still come from the intent's data.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lasso.example/articles/night-skate"));
    ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    activity.getSupportFragmentManager().executePendingTransactions();

    assertSame(activity.fragment, activity.getSupportFragmentManager().findFragmentByTag("RichDocumentFragment"));
    assertEquals("https://lasso.example/articles/night-skate",
        activity.fragment.getArguments().getString("extra_instant_articles_click_url"));
  }

  @Test
  public void aReloadedArticleShowsItsNewText() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout pager = new FrameLayout(activity);
    pager.setId(View.generateViewId());
    activity.setContentView(pager);
    ArticlePage page = new ArticlePage();
    Bundle args = new Bundle();
    args.putString("extra_instant_articles_id", "ia_night_skate");
    page.setArguments(args);
    // Attaches the page synchronously, then polls as in the first test until a document is set.
    activity.getSupportFragmentManager().beginTransaction().add(pager.getId(), page).commitNow();
    for (int i = 0; i < 300 && page.presenter.document == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    RecyclerView list = page.getView().findViewById(R.id.recycler_view);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    // An initial layout gives the list children before the reload.
    list.layout(0, 0, 480, 1600);

    // Builds a tree with a new title and no blocks, and hands it to onDocumentLoaded directly,
    // without a server round trip.
    page.presenter.onDocumentLoaded(TreeJNI.fromJson(JsonParser.parseString(
        "{\"title\":\"Skating the city at dawn\",\"blocks\":[]}").getAsJsonObject(), GSTModelShape1S0000000.class));
    // Lays the list out again so its children reflect the new document before the first one is
    // read.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    assertEquals("Skating the city at dawn", ((TextView) list.getChildAt(0)).getText().toString());
  }
}
