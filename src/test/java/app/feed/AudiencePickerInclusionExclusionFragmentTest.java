/*
 * Gives the include/exclude picker a model with three options, one person already chosen and
 * friend-list mode. It then checks the list built from the local graph server's friends plus the
 * friend lists, the search filter, a toggle, and the model built back. The builder's fields are
 * set directly, the fragment receives the model before it is added, and the test polls until the
 * fragment's user cache fills.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.ui.search.SearchEditText;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudiencePickerInclusionExclusionFragmentTest {

  /**
   * Parses JSON into a tree of the requested class; the options and the user id entry both use it.
   */
  private static <T extends TreeJNI> T tree(String json, Class<T> cls) {
    return TreeJNI.fromJson(JsonParser.parseString(json).getAsJsonObject(), cls);
  }

  @Test
  public void listsFriendsAndListsByInitialTogglesThemAndBuildsTheModel() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GraphQLPrivacyOption everyone = tree("{\"__typename\": \"PrivacyOption\", \"name\": \"Friends\", \"option_type\": \"friends\"}", GraphQLPrivacyOption.class);
    GraphQLPrivacyOption specific = tree("{\"__typename\": \"PrivacyOption\", \"name\": \"Specific friends\", \"option_type\": \"user\"}", GraphQLPrivacyOption.class);
    // This option is also the model's only privacy option, and it appears as the last row of the
    // list below.
    GraphQLPrivacyOption closeFriends = tree("{\"__typename\": \"PrivacyOption\", \"name\": \"Close Friends\", \"option_type\": \"friend_list\", \"members\": [{\"3\": \"fl1\"}]}", GraphQLPrivacyOption.class);
    AudiencePickerModelBuilder builder = new AudiencePickerModelBuilder();
    builder.options = ImmutableList.of(everyone, specific, closeFriends);
    builder.privacyOptions = ImmutableList.of(closeFriends);
    builder.selectedIndices = ImmutableList.of(0, 1, 2);
    builder.selectedIndex = 0;
    // Dana is already in the audience.
    builder.friendListIds = ImmutableList.of(tree("{\"__typename\": \"User\", \"475\": \"7310003\"}", GQLTypeModelWTreeShape1S0000000.class));
    AudiencePickerInclusionExclusionFragment fragment = new AudiencePickerInclusionExclusionFragment();
    // The share sheet hands the picker its mode (specific friends) and model before showing it.
    AudiencePickerInclusionExclusionFragment.setAudienceModel(fragment, Constants.FRIEND_LIST, builder.build());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Waits up to 300 passes of 10 ms for the users to arrive; the extra idle afterwards lets the
    // adapter update from them.
    for (int i = 0; i < 300 && fragment.cachedUsers == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
    List<String> names = new ArrayList<>();
    for (int i = 0; i < fragment.listAdapter.getCount(); i++) {
      ItemSelectable token = (ItemSelectable) fragment.listAdapter.getItem(i);
      // Null items are the headers between initials, written as "#"; tokens already selected get
      // an "[x]" prefix.
      names.add(token == null ? "#" : (fragment.selectedTokens.contains(token) ? "[x] " : "") + token.getDisplayName());
    }
    // The already chosen person is listed first, ahead of the alphabetical rest, and each other
    // name sits under its own header.
    assertEquals(List.of("[x] Dana Iwu", "#", "Bea Costa", "#", "Carlos Mendes", "#", "Diego Ruiz", "#", "Eli Park",
        "#", "Farah Khan", "#", "Close Friends"), names);

    ((SearchEditText) activity.findViewById(R.id.audience_picker_search_edit_text)).setText("os");
    shadowOf(Looper.getMainLooper()).idle();
    names.clear();
    for (int i = 0; i < fragment.listAdapter.getCount(); i++) {
      ItemSelectable token = (ItemSelectable) fragment.listAdapter.getItem(i);
      names.add(token == null ? "#" : token.getDisplayName());
    }
    // The search "os" keeps only names containing it, each still under its header, so the already
    // chosen person drops out.
    assertEquals(List.of("#", "Bea Costa", "#", "Carlos Mendes", "#", "Close Friends"), names);

    ListView list = activity.findViewById(R.id.audience_picker_list_view);
    // Position 1 in the filtered list is the first person under the first header, so this click
    // adds that person.
    list.performItemClick(null, 1, 1);
    AudiencePickerModel model = fragment.buildAudiencePickerModel();
    List<String> chosen = new ArrayList<>();
    for (Object member : model.userIds) {
      chosen.add(((TreeJNI) member).getStringValue(TreeJNI.keyOf("id")));
    }
    // The new choice is appended after the one already in the model.
    assertEquals(List.of("7310003", "7310001"), chosen);
    // The first choosable option that names people becomes the chosen one.
    assertEquals(1, model.selectedIndex);
  }
}
