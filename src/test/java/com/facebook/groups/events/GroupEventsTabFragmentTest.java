/*
 * Exercises the group events tab against the local graph back end. The tab holds two list pages,
 * told apart by their upcoming argument, and each page loads through its own loader. The page
 * helper polls the main looper until the wanted page exists and its loader is complete. One test
 * rewrites the back end's data to add an event and checks that an activity result reloads the
 * upcoming page. The other removes the tab before the back end answers and checks that the late
 * answer is still taken in.
 */
package com.facebook.groups.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import X.GroupEventsListFragment;

import backend.LocalGraphServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupEventsTabFragmentTest {

  /**
   * Position 0 means the upcoming page and any other position the past page. The helper polls up
   * to 300 times with 10 ms sleeps, about 3 seconds, and fails the test if no complete page turns
   * up.
   */
  private static GroupEventsListFragment page(GroupEventsTabFragment fragment, int position) throws Exception {
    Object page = null;
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
        // A page matches when its upcoming flag equals position == 0, so position 1 finds the page
        // whose flag is false.
        if (child instanceof GroupEventsListFragment && child.getArguments().getBoolean("upcoming") == (position == 0)) {
          page = child;
        }
      }
      // A page that exists but is still loading is not returned, so callers can read loader.items
      // straight away.
      if (page != null && ((GroupEventsListFragment) page).loader.isComplete) {
        return (GroupEventsListFragment) page;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("page " + position + " did not load");
  }

  @Test
  public void upcomingAndPastEventsShowAndACreatedEventReloadsTheUpcomingOnes() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GroupEventsTabFragment fragment = new GroupEventsTabFragment();
    Bundle args = new Bundle();
    args.putString("group_feed_id", "pagedist_group");
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    GroupEventsListFragment upcoming = page(fragment, 0);
    assertEquals(2, upcoming.loader.items.size());
    assertEquals(2, ((ListView) ((android.view.ViewGroup) upcoming.getView()).getChildAt(0)).getAdapter().getCount());
    assertEquals(1, page(fragment, 1).loader.items.size());
    // The first key of the tabs map is the tab title checked here.
    assertEquals("Events", fragment.tabsController.tabs.keySet().iterator().next());

    // The creation screen made an event of the group: the back end has it when the result comes.
    File data = File.createTempFile("group-events", ".json");
    // Copies the default data and adds a reference to one more event after the regatta reference,
    // so the group lists three upcoming events instead of two.
    Files.write(data.toPath(), new String(Files.readAllBytes(Paths.get(LocalGraphServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
        .replace("{\"$ref\": \"pagedist_event_regatta\"}, ", "{\"$ref\": \"pagedist_event_regatta\"}, {\"$ref\": \"pagedist_event_night_row\"}, ")
        .getBytes(StandardCharsets.UTF_8));
    // The back end switches to the copy before the result is delivered, so the reload sees the
    // added event.
    LocalGraphServer.load(data.getPath());
    // The tab reloads on this result. page() then waits until the new load completes, which the
    // next line checks by finding three items.
    fragment.onActivityResult(215, Activity.RESULT_OK, null);
    assertEquals(3, page(fragment, 0).loader.items.size());
  }

  @Test
  public void leavingTheTabBeforeTheEventsArriveIsHarmless() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GroupEventsTabFragment fragment = new GroupEventsTabFragment();
    Bundle args = new Bundle();
    args.putString("group_feed_id", "pagedist_group");
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    GroupEventsListFragment upcoming = null;
    // The back end answers only once the user has left the tab.
    synchronized (LocalGraphServer.class) {
      activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
      // Looks for the upcoming page for up to 100 rounds while the lock is held.
      for (int i = 0; i < 100 && upcoming == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
          if (child instanceof GroupEventsListFragment && child.getArguments().getBoolean("upcoming")) {
            upcoming = (GroupEventsListFragment) child;
          }
        }
      }
      // The tab is removed while the lock is still held, so it is gone before its request is
      // answered.
      activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }
    // Once the lock is released the loader can finish; this waits up to 300 rounds of 10 ms for
    // it.
    for (int i = 0; i < 300 && !upcoming.loader.isComplete; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
    // The page left behind still takes both upcoming events without an exception, which is what
    // the test name calls harmless.
    assertEquals(2, upcoming.loader.items.size());
  }
}
