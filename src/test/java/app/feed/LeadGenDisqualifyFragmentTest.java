/*
 * Tests the lead-form screen shown when an answer disqualifies the person. Each test fetches the
 * lead-gen action link from the local back end, turns its JSON node into a story action link, and
 * builds the form state around it from the injector's services. The nested Form hosts the pages,
 * stacking each one it is given on its child back stack. With an empty page presented first and
 * the disqualify page on top, the tests read its texts, follow its button to the advertiser's
 * page, and press its back button, checking that one back-stack entry remains.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeadGenDisqualifyFragmentTest {

  /** The lead form that holds its pages: each page it is asked for goes over the one before. */
  public static class Form extends Fragment implements LeadGenFragmentListener {
    /**
     * The only view is a FrameLayout carrying the content_container id, so replace() in present()
     * has a container to put pages in.
     */
    @Override public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
      android.widget.FrameLayout pages = new android.widget.FrameLayout(inflater.getContext());
      pages.setId(R.id.content_container);
      return pages;
    }

    @Override public void present(Fragment page) {
      getChildFragmentManager().beginTransaction().replace(R.id.content_container, page).addToBackStack(null).commit();
      // Runs the commit at once, so the page's view exists as soon as present() returns; the tests
      // read it right afterwards.
      getChildFragmentManager().executePendingTransactions();
    }

    @Override public void dismissForm() {
      getParentFragmentManager().beginTransaction().remove(this).commit();
    }
  }

  @Test
  public void anAnswerThatEndsTheFormShowsItsScreenWhoseButtonVisitsTheAdvertisersPageAndBackReturns() {
    Application app = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(app);
    // A raw JSON request for the node with id leadgen_link; the data.node object of the answer is
    // the part parsed below.
    String answer = LocalGraphServer.get().execute("{\"root\":\"node\",\"variables\":{\"id\":\"leadgen_link\"}}");
    // Parsed into a generic tree model, then reinterpreted as the action link type.
    GraphQLStoryActionLink link = TreeJNI.fromJson(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
        .getAsJsonObject("node"), GQLTypeModelWTreeShape1S0000000.class).reinterpret(GraphQLStoryActionLink.class);
    StoryActionState state = new StoryActionState(FeatureGate.getInstance(injector), StoryAttachmentHelper.getInstance(injector),
        LeadGenLogger.getInstance(injector), new APAProviderShape0S0000000(injector, 533), new ActionLinkCallback(null, null, null, false), link);
    // Called for its effect on the state; the returned adapter is not kept.
    StoryActionState.getLinkAdapter(state);

    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Form form = new Form();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
    // An empty first page, so the disqualify page has one entry below it to return to.
    form.present(new Fragment());
    // As the form does when an answer disqualifies (NavigateScreenHandler): the page gets the question's key and the form's state.
    LeadGenDisqualifyFragment page = new LeadGenDisqualifyFragment();
    // Both fields are set before present(), which creates the page's view immediately.
    page.questionKey = "leadgen_q_city";
    page.formState = state;
    form.present(page);

    assertEquals("We only teach in Harbor City", ((TextView) page.getView().findViewById(R.id.disqualify_title)).getText().toString());
    assertEquals("Harbor Swim School", ((TextView) page.getView().findViewById(R.id.profile_name)).getText().toString());
    assertEquals("Your answers were not sent to Harbor Swim School.",
        ((TextView) page.getView().findViewById(R.id.disqualified_form_transparency_text)).getText().toString());
    // After the page is shown, the injector's store reports the disqualify screen as seen.
    assertEquals(Boolean.TRUE, DisqualifyScreenStore.getInstance(injector).isDisqualifyScreenSeen());

    page.getView().findViewById(R.id.disqualify_page_fig_button).performClick();
    // Robolectric records the button's launch as the next started activity, and its data is the
    // advertiser's page URL.
    Intent visit = shadowOf(app).getNextStartedActivity();
    assertEquals("https://harborswim.example.com/locations", visit.getDataString());

    page.getView().findViewById(R.id.lead_gen_header_back_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // present() pushed two entries; back pops the disqualify page's entry and leaves the empty
    // page's, so 1 remains.
    assertEquals(1, form.getChildFragmentManager().getBackStackEntryCount());
    // The page may still be mid-removal when checked, so either state passes.
    assertTrue(page.isRemoving() || !page.isAdded());
  }

  @Test
  public void afterTheAppIsLeftAndReopenedOnThePageBackStillReturns() {
    InjectorContext injector = ServiceLocator2.get(RuntimeEnvironment.getApplication());
    String answer = LocalGraphServer.get().execute("{\"root\":\"node\",\"variables\":{\"id\":\"leadgen_link\"}}");
    GraphQLStoryActionLink link = TreeJNI.fromJson(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
        .getAsJsonObject("node"), GQLTypeModelWTreeShape1S0000000.class).reinterpret(GraphQLStoryActionLink.class);
    StoryActionState state = new StoryActionState(FeatureGate.getInstance(injector), StoryAttachmentHelper.getInstance(injector),
        LeadGenLogger.getInstance(injector), new APAProviderShape0S0000000(injector, 533), new ActionLinkCallback(null, null, null, false), link);
    StoryActionState.getLinkAdapter(state);
    // The controller is kept, not just the activity, so the lifecycle can be driven later in the
    // test.
    ActivityController<FragmentActivity> shown = Robolectric.buildActivity(FragmentActivity.class).setup();
    Form form = new Form();
    shown.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
    form.present(new Fragment());
    LeadGenDisqualifyFragment page = new LeadGenDisqualifyFragment();
    page.questionKey = "leadgen_q_city";
    page.formState = state;
    form.present(page);

    // Pauses then resumes, as when the app is left and reopened; back must still pop down to 1
    // entry afterwards.
    shown.pause().resume();
    page.getView().findViewById(R.id.lead_gen_header_back_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, form.getChildFragmentManager().getBackStackEntryCount());
  }
}
