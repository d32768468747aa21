/*
 * Adds the carousel card page for a card id and waits until the card's texts from the local back
 * end appear. It then checks that the auto-advance timer runs only between page selection and
 * deselection. A recursive helper gathers every TextView text under a view, and the test uses it
 * to find the card's content.
 */
package com.facebook.instantarticles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IANTCarouselFragmentTest {

  @Test
  public void theCardComesFromTheBackEndAndAutoAdvanceRunsWhileThePageIsSelected() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle args = new Bundle();
    args.putString("extra_instant_article_carousel_graphql_id", "iacarousel_card");
    IANTCarouselFragment page = new IANTCarouselFragment();
    page.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    // Collects all texts on each round and stops waiting once the footer text appears, up to 300
    // rounds; the body text is checked separately afterwards.
    for (int i = 0; i < 300 && !texts(page.getView(), new ArrayList<>()).contains("More from Lasso Stories"); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertTrue(texts(page.getView(), new ArrayList<>()).contains("Five late-night routes the crews swear by."));
    page.onPageSelected();
    // Selecting the page starts the timer, and deselecting it stops the timer.
    assertTrue(page.autoAdvanceTimer.isRunning());
    page.onPageDeselected();
    assertFalse(page.autoAdvanceTimer.isRunning());
  }

  /**
   * Collects texts depth first in layout order. A TextView's own children are not searched, and
   * the list passed in is both filled and returned.
   */
  private static List<String> texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }
}
