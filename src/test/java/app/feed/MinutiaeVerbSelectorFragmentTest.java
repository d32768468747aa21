/*
 * Loads the local graph server's default data, shows MinutiaeVerbSelectorFragment in a bare
 * FragmentActivity, and checks the verbs it lists, how its search box filters them, and what it
 * returns when one is picked. The fragment gets a ConfigurationHolder built with a session id and
 * is registered as its listener through a weak reference, so notifyConfigurationChanged reaches
 * it. The helpers walk the view tree: shownList finds the RecyclerView in place, rows takes each
 * row's first child as its label and texts reads those labels. A pick finishes the activity with
 * the chosen verb's object and the session id in the result intent.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.lasso.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MinutiaeVerbSelectorFragmentTest {

  private static List<TextView> rows(androidx.recyclerview.widget.RecyclerView list) {
    List<TextView> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Each row must be a ViewGroup whose first child is a TextView, or the casts throw
      // ClassCastException.
      rows.add((TextView) ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(0));
    }
    return rows;
  }

  private static List<String> texts(List<TextView> rows) {
    List<String> texts = new ArrayList<>();
    for (TextView row : rows) {
      texts.add(row.getText().toString());
    }
    return texts;
  }

  /** The verb list where the fragment shows it (getListView would take it out of its parent). */
  private static androidx.recyclerview.widget.RecyclerView shownList(android.view.View view) {
    // Depth-first search that returns the first RecyclerView found. It returns null, not an
    // exception, when the view is null, as it is before the fragment has a view, or when the tree
    // holds no list.
    if (view instanceof androidx.recyclerview.widget.RecyclerView) {
      return (androidx.recyclerview.widget.RecyclerView) view;
    }
    for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
      androidx.recyclerview.widget.RecyclerView list = shownList(((android.view.ViewGroup) view).getChildAt(i));
      if (list != null) {
        return list;
      }
    }
    return null;
  }

  @Test
  public void listsTheBackEndsVerbsFiltersThemAndHandsThePickedOneBack() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    MinutiaeConfigurationBuilder builder = new MinutiaeConfigurationBuilder();
    builder.sessionId = "composer-7";
    MinutiaeVerbSelectorFragment fragment = new MinutiaeVerbSelectorFragment();
    // The composer's picker hands the fragment its configuration holder and listens with it.
    ConfigurationHolder holder = new ConfigurationHolder(new MinutiaeConfiguration(builder));
    fragment.configHolder = holder;
    holder.listeners.add(new WeakReference<>(fragment));
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // A verbs answer that is already there when the fragment loads is shown in its first tree.
    androidx.recyclerview.widget.RecyclerView list = shownList(fragment.getView());
    // Polls up to 1000 times, idling the looper and then sleeping 10 ms each time, which is about
    // ten seconds at most, until the list exists and has rows. The list is looked up afresh on
    // each pass because it may not exist yet.
    for (int i = 0; i < 1000 && (list == null || list.getChildCount() == 0); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      list = shownList(fragment.getView());
    }
    // The exact order is asserted, so any reordering of the shown rows fails the test.
    assertEquals(List.of("Feeling", "Celebrating", "Watching", "Eating", "Traveling to"), texts(rows(list)));

    ((EditText) activity.findViewById(R.id.minutiae_verb_search)).setText("EAT");
    // The upper-case query still keeps the one verb, so the filter ignores case. Idling lets the
    // filtered list be rebound before its rows are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("Eating"), texts(rows(list)));

    // A new configuration (the chosen minutiae cleared) renders the list again with the filter kept.
    holder.notifyConfigurationChanged();
    shadowOf(Looper.getMainLooper()).idle();
    // After the re-render, rows are read from dataSource.getListView and the first one is clicked.
    // With the filter kept, that row is the single matching verb.
    rows(fragment.dataSource.getListView()).get(0).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    MinutiaeObject picked = result.getParcelableExtra("minutiae_object");
    assertEquals("minutiae_v4", picked.verbId);
    // The session id set on the builder at the start comes back under composer_session_id.
    assertEquals("composer-7", result.getStringExtra("composer_session_id"));
  }
}
