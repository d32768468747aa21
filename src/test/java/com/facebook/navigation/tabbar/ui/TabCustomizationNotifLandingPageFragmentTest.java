/*
 * Robolectric tests of the landing page opened from a tab customization notification. open hosts
 * the fragment in a bare FragmentActivity with action_type, tab_id and action_context arguments.
 * In the add-shortcut case, WATCH is first made the resolver's only tab. collect then reads every
 * text in view order, and find locates the button to click; the tab must then be among the
 * shortcuts and the activity finishing. An unparsable tab id or missing arguments must instead
 * show the error toast and finish.
 */
package com.facebook.navigation.tabbar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed.ServiceLocator2;
import app.feed.TabTagResolver;

import com.facebook.navigation.tabbar.state.NavigationConfig;
import com.facebook.navigation.tabbar.state.TabTag;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabCustomizationNotifLandingPageFragmentTest {

  /**
   * getTitle is overridden to return label, so the page's first text is the tab's label. The id 42
   * is what the tab_id argument "42" must resolve to.
   */
  private static final TabTag WATCH = new TabTag(42L, "Watch", 0, 0, false, "Watch", 0, 0, null, "fb://watch", 0, 0) {
    @Override
    public String getTitle() {
      return label;
    }
  };

  /**
   * commitNow runs the fragment's creation and argument checks before open returns, so toasts and
   * finishing can be asserted at once.
   */
  private static FragmentActivity open(Bundle args) {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TabCustomizationNotifLandingPageFragment fragment = new TabCustomizationNotifLandingPageFragment();
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return activity;
  }

  @Test
  public void addShortcutShowsTheTabAndPutsItInTheShortcutBar() {
    // The tab resolver is fetched from the application's injector by its numeric service key.
    // setConfig leaves WATCH as the only known tab.
    TabTagResolver tabs = ServiceLocator2.getService(16564, ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    tabs.setConfig(new NavigationConfig(ImmutableList.of(WATCH)));
    Bundle args = new Bundle();
    args.putString("action_type", "ADD_SHORTCUT");
    args.putString("tab_id", "42");
    // The context text is passed URL-encoded. The expected page text shows each %20 decoded to a
    // space.
    args.putString("action_context", "Get%20there%20faster");
    FragmentActivity activity = open(args);

    List<String> texts = new ArrayList<>();
    collect(activity.findViewById(android.R.id.content), texts);
    // Comparing a whole list checks the order of the texts and that no other text is on the page.
    assertEquals(List.of("Watch", "Get there faster", "Add to shortcut bar", "Not now"), texts);
    find(activity.findViewById(android.R.id.content), "Add to shortcut bar").performClick();
    assertTrue(tabs.getShortcuts().contains(WATCH));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aBadTabIdClosesThePageWithAnError() {
    Bundle args = new Bundle();
    args.putString("action_type", "EDIT_SHORTCUT_BAR");
    // A tab id that can't be parsed as a number.
    args.putString("tab_id", "not-a-number");
    FragmentActivity activity = open(args);
    assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aPageWithoutArgumentsClosesWithAnError() {
    // With null arguments the fragment has neither an action nor a tab to show.
    FragmentActivity activity = open(null);
    assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  /**
   * Depth-first and in child order. A TextView, Buttons included since they extend it, is recorded
   * and not descended into. Views that are neither a TextView nor a ViewGroup add nothing.
   */
  private static void collect(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /**
   * Returns the first view, depth-first, whose text equals the given string exactly, or null if
   * none does. contentEquals compares against any CharSequence, so styled text matches too.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
