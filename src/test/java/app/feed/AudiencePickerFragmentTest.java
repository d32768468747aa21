/*
 * Opens the audience picker with four privacy options, Friends preselected, and checks three
 * things: the option list, the include/exclude list that a "Friends except..." click opens, and
 * what back and closing return. The options are built from JSON as graph trees. The picker's input
 * wraps privacy data built with the selected option marked.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudiencePickerFragmentTest {

  /**
   * Builds a privacy option tree from a JSON object holding only a typename, a display name and an
   * option type.
   */
  private static GraphQLPrivacyOption option(String name, String type) {
    return TreeJNI.fromJson(JsonParser.parseString("{\"__typename\": \"PrivacyOption\", \"name\": \"" + name
        + "\", \"option_type\": \"" + type + "\"}").getAsJsonObject(), GraphQLPrivacyOption.class);
  }

  @Test
  public void listsTheOptionsAndOpensTheIncludeExcludeListWithTheModel() {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GraphQLPrivacyOption everyone = option("Public", "everyone");
    GraphQLPrivacyOption friends = option("Friends", "friends");
    GraphQLPrivacyOption except = option("Friends except...", "friends_except");
    GraphQLPrivacyOption specific = option("Specific friends", "user");
    PrivacyOptionsResult result = new PrivacyOptionsResult(ImmutableList.of(everyone, friends, except, specific),
        ImmutableList.of(), ImmutableList.of(0, 1), ImmutableList.of(), 1, friends, -1, null, false, true);
    AudiencePickerInputBuilder input = new AudiencePickerInputBuilder();
    input.privacyData = new SelectablePrivacyDataBuilder(result).selectPrivacyOption(friends).build();
    // A host hands the picker the offered audiences before showing it.
    AudiencePickerFragment fragment = AudiencePickerFragment.newInstance(new AudiencePickerInput(input), false);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    ListView list = activity.findViewById(R.id.privacy_options_list);
    // The adapter's count includes footer rows, so they are subtracted to leave the four options.
    assertEquals(4, list.getAdapter().getCount() - list.getFooterViewsCount());
    // Row 1 is the second option, built by getView with no view to recycle.
    CheckedTextView row = (CheckedTextView) list.getAdapter().getView(1, null, list);
    assertEquals("Friends", row.getText().toString());
    assertEquals(true, row.isChecked());

    // Clicks position 2, the "Friends except..." option, with id 2 and no row view passed in.
    list.performItemClick(null, 2, 2);
    shadowOf(Looper.getMainLooper()).idle();
    // "Friends except..." opens the include/exclude list (DEFAULT mode) over the options, with the model.
    AudiencePickerInclusionExclusionFragment people = fragment.inclusionExclusionFragment;
    assertSame(people, fragment.getChildFragmentManager().findFragmentById(R.id.audience_picker_custom_fragment_frame));
    assertEquals(ComponentTypes.DEFAULT, people.selectionMode);
    // The model carries the clicked position as its selected index.
    assertEquals(2, people.audienceModel.selectedIndex);
    assertEquals(View.VISIBLE, fragment.customFragmentFrame.getVisibility());

    // Back closes the list; the picker stays (it was not opened straight into "friends except").
    assertFalse(fragment.handleBackPressed());
    assertEquals(View.GONE, fragment.customFragmentFrame.getVisibility());
    // Closing now reports the option whose list was just shown, not the preselected Friends.
    assertSame(except, fragment.closeWithSelection().selectedOption);
  }
}
