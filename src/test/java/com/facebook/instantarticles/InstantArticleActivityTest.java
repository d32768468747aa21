/*
 * Opens the article activity for one article id and waits for its fragment's presenter to load the
 * document from the local graph back end. It advances the main looper by one second so the entry
 * animation ends. It then checks the title and the presenter state, and that the share bar's back
 * control finishes the activity.
 */
package com.facebook.instantarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstantArticleActivityTest {

  @Test
  public void theArticleIsTrackedOnceItSlidesInAndItsCloseControlEndsTheActivity() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Intent intent = new Intent().putExtra("extra_instant_articles_id", "richdoc_harbour_swim");
    InstantArticleActivity activity = Robolectric.buildActivity(InstantArticleActivity.class, intent).setup().get();
    // The activity holds its fragment under the tag InstantArticleFragment, which is how the test
    // reaches the presenter.
    InstantArticleFragment fragment = (InstantArticleFragment)
        activity.getSupportFragmentManager().findFragmentByTag("InstantArticleFragment");
    // Waits up to 300 rounds of 10 ms for the document to load.
    for (int i = 0; i < 300 && fragment.presenter.document == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    // Advancing the looper clock by one second lets the slide-in animation run to its end before
    // the state is read.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    // Document fields are looked up by the hash code of the field name.
    assertEquals("The harbour swim at dawn", fragment.presenter.document.getStringValue("title".hashCode()));
    // The incoming animation has ended, so the document is on screen and its reading time tracked.
    assertEquals(2, fragment.presenter.state);
    assertFalse(activity.isFinishing());

    fragment.getView().findViewById(R.id.share_bar_back_button).performClick();
    // The looper runs on for another second so the close has completed before isFinishing is read.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(activity.isFinishing());
  }
}
