/*
 * Drives the lead-gen input form end to end inside a multi-page popover. Each test fetches the
 * lead-gen action link from the local back end, sometimes editing the JSON answer text first, and
 * builds the form's arguments from the link. It then shows the popover and lets two seconds of
 * main-looper time pass. answer() picks a radio choice by its text and presses the form's button.
 * The tests cover a disqualifying answer reaching the disqualify page, a question of an unknown
 * input type being left out, and an optional question skipped.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.leadgen.popover.MultiPagePopoverFragment;
import com.facebook.lasso.R;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeadGenUserInputFormFragmentTest {

  @Test
  public void anAnswerThatEndsTheFormLeadsFromItsQuestionPagesToTheDisqualifyPage() {
    Application app = RuntimeEnvironment.getApplication();
    String answer = LocalGraphServer.get().execute("{\"root\":\"node\",\"variables\":{\"id\":\"leadgen_link\"}}");
    GraphQLStoryActionLink link = TreeJNI.fromJson(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
        .getAsJsonObject("node"), GQLTypeModelWTreeShape1S0000000.class).reinterpret(GraphQLStoryActionLink.class);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    LeadGenUserInputFormFragment form = new LeadGenUserInputFormFragment();
    form.setArguments(LeadGenBundleFactory.forState(link, null));
    MultiPagePopoverFragment popover = new MultiPagePopoverFragment();
    // The form is set as the popover's content before showPopover; the first test later finds the
    // page on top through the popover's child manager.
    popover.contentFragment = form;
    popover.showPopover(new FragmentManagerHolder(activity.getSupportFragmentManager()), activity.getWindow(), null);
    // idleFor advances the paused looper's clock by two seconds without real waiting, letting the
    // popover and the form's first page settle.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertTrue(form.isAdded());
    // Answering 18 or over, then Another city, is expected to end on the disqualify page.
    answer(form, "18 or over");
    answer(form, "Another city");
    // The page on top is read from the popover's own content container, not from the form's views.
    Fragment shown = popover.getChildFragmentManager().findFragmentById(R.id.content_container);
    // The found fragment's string form is the failure message, showing what was there instead.
    assertTrue(String.valueOf(shown), shown instanceof LeadGenDisqualifyFragment);
    assertEquals("We only teach in Harbor City", ((TextView) shown.getView().findViewById(R.id.disqualify_title)).getText().toString());
  }

  @Test
  public void aQuestionOfAKindTheAppDoesNotKnowStillOpensTheForm() {
    String answer = LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA).execute("{\"root\":\"node\",\"variables\":{\"id\":\"leadgen_link\"}}");
    // A kind of question added on the server after this version of the app.
    answer = answer.replaceFirst("\"input_type\":\\s*\"SELECT\"", "\"input_type\":\"SHORT_ANSWER\"");
    // Guards the edit: if the pattern matched nothing, the test fails here rather than running on
    // the unedited form.
    assertTrue(answer, answer.contains("SHORT_ANSWER"));
    GraphQLStoryActionLink link = TreeJNI.fromJson(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
        .getAsJsonObject("node"), GQLTypeModelWTreeShape1S0000000.class).reinterpret(GraphQLStoryActionLink.class);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    LeadGenUserInputFormFragment form = new LeadGenUserInputFormFragment();
    form.setArguments(LeadGenBundleFactory.forState(link, null));
    MultiPagePopoverFragment popover = new MultiPagePopoverFragment();
    popover.contentFragment = form;
    popover.showPopover(new FragmentManagerHolder(activity.getSupportFragmentManager()), activity.getWindow(), null);
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    // The question of the unknown kind is left out; the one the app knows is asked.
    assertTrue(form.isAdded());
    ArrayList<View> label = new ArrayList<>();
    // The known question, labelled Where will you swim?, must still be on screen.
    form.getView().findViewsWithText(label, "Where will you swim?", View.FIND_VIEWS_WITH_TEXT);
    assertTrue(!label.isEmpty());
  }

  @Test
  public void anOptionalQuestionLeftUnansweredStillLeadsToTheNextPage() {
    String answer = LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA).execute("{\"root\":\"node\",\"variables\":{\"id\":\"leadgen_link\"}}");
    // The first question (the swimmer's age) may be left unanswered.
    answer = answer.replaceFirst("\"required\":\\s*true", "\"required\":false");
    // Fails early if replaceFirst found no required flag to clear.
    assertTrue(answer, answer.contains("\"required\":false"));
    GraphQLStoryActionLink link = TreeJNI.fromJson(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
        .getAsJsonObject("node"), GQLTypeModelWTreeShape1S0000000.class).reinterpret(GraphQLStoryActionLink.class);
    // The form starts with no answers kept from an earlier run of it, and keeps none for later ones.
    ScopedCache.instance = null;
    // The finally block clears the cache instance again even when an assertion fails, so no kept
    // answers reach another test.
    try {
      FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      LeadGenUserInputFormFragment form = new LeadGenUserInputFormFragment();
      form.setArguments(LeadGenBundleFactory.forState(link, null));
      MultiPagePopoverFragment popover = new MultiPagePopoverFragment();
      popover.contentFragment = form;
      popover.showPopover(new FragmentManagerHolder(activity.getSupportFragmentManager()), activity.getWindow(), null);
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertTrue(form.isAdded());

      // The button is pressed with no answer picked; the form goes on to the second question.
      form.actionButtons.oneFigButton.performClick();
      // One second of looper time for the page change before the page index is read.
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // Page indexes start at 0, so 1 is the second question.
      assertEquals(1, form.actionButtons.formState.currentPage);
      // Answering the second page also proves its choices are shown.
      answer(form, "Harbor City");
    } finally {
      ScopedCache.instance = null;
    }
  }

  /** Picks the choice with this text on the form's page and presses the form's button. */
  private static void answer(LeadGenUserInputFormFragment form, String choice) {
    ArrayList<View> matches = new ArrayList<>();
    // Collects the views whose text matches choice; the first match is used and must be a
    // RadioButton, or the cast fails the test.
    form.getView().findViewsWithText(matches, choice, View.FIND_VIEWS_WITH_TEXT);
    assertTrue("no choice " + choice, !matches.isEmpty());
    ((RadioButton) matches.get(0)).performClick();
    form.actionButtons.oneFigButton.performClick();
    // One second of looper time, so the button's page change finishes before the next call or
    // assertion.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }
}
