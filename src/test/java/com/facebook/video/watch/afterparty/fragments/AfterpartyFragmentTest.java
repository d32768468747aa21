/*
 * Drives an AfterpartyFragment against a LocalGraphServer loaded with its default data. The
 * fragment gets a story whose one actor is a followed page and waits for the fetched story's
 * feedback. It then checks that the reactions prompt shows and that no Follow text does, and taps
 * Love. Last, it waits until the server holds that reaction and checks that the dialog closed.
 * Both waits poll up to 300 times with 10 ms sleeps, about three seconds, because the results come
 * in asynchronously.
 */
package com.facebook.video.watch.afterparty.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AfterpartyFragmentTest {

  /**
   * Collects every view under root whose text or content description, chosen by flags, matches;
   * findViewsWithText matches a case-insensitive substring, so a label that only contains the text
   * also counts.
   */
  private static ArrayList<View> find(View root, String text, int flags) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, flags);
    return found;
  }

  @Test
  public void theReactionsPanelShowsForAFollowedActorAndATapSendsTheReaction() throws Exception {
    // Loads the local back end with its default data, so the story and feedback ids used below
    // exist there.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AfterpartyFragment sheet = new AfterpartyFragment();
    Bundle args = new Bundle();
    // The story's feedback is not in the arguments: it comes with the story fetched from the back end.
    args.putString("after_party_story", "{\"id\":\"afterparty_story1\",\"actors\":[{\"__typename\":\"Page\","
        + "\"id\":\"afterparty_channel1\",\"name\":\"Trail Runners Weekly\",\"does_viewer_follow\":true}]}");
    sheet.setArguments(args);
    // commitNow runs the add at once, so the fragment is attached before polling begins.
    activity.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").commitNow();
    // Sleeping gives asynchronous work time to finish, and idle then runs the main-looper tasks it
    // posted; after 300 rounds the loop stops and the asserts below fail instead.
    for (int i = 0; i < 300 && sheet.mStory.getFeedback() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals(1, find(sheet.mLithoView, "How did this video make you feel?", View.FIND_VIEWS_WITH_TEXT).size());
    // The actor's does_viewer_follow is true, so no Follow button is expected.
    assertEquals(0, find(sheet.mLithoView, "Follow", View.FIND_VIEWS_WITH_TEXT).size());
    // Love is found by content description rather than by text, and the first match is clicked.
    find(sheet.mLithoView, "Love", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).get(0).performClick();
    String[] reacted = null;
    for (int i = 0; i < 300 && reacted == null; i++) {
      Thread.sleep(10);
      // Polls the server for a record whose viewer_feedback_reaction_key is "2"; reacted stays
      // null until one appears, and on timeout reacted[0] throws a NullPointerException.
      reacted = LocalGraphServer.get().find("viewer_feedback_reaction_key", "2");
    }
    assertEquals("afterparty_feedback1", reacted[0]);
    // One more idle runs the main-looper work queued after the reaction is saved, which is
    // expected to dismiss the dialog.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(sheet.mDialog.isShowing());
  }
}
