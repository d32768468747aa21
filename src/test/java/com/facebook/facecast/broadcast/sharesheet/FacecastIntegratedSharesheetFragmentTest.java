/*
 * Runs the broadcast sharesheet fragment inside a Robolectric activity. Each test passes metadata
 * built with builders under "extra_facecast_sharesheet_metadata", attaches the fragment with
 * commitNow, and idles the main looper after each interaction so that posted work runs before the
 * assertions. The first test changes the audience and the notification switch, then reads the
 * result intent after Save. The second opens the custom audience picker from a "friends_except"
 * option and leaves with back. Privacy rows are found by their visible text through the row
 * helper.
 */
package com.facebook.facecast.broadcast.sharesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import app.feed.Constants;
import app.feed.FacecastFormPrivacyModelBuilder;
import app.feed.FacecastSharesheetMetadataBuilder;
import app.feed.SelectablePrivacyDataBuilder;

import backend.LocalGraphServer;

import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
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
public class FacecastIntegratedSharesheetFragmentTest {

  /**
   * Builds a privacy option from JSON through TreeJNI. The name becomes the row's visible text and
   * the type is stored as option_type.
   */
  private static GraphQLPrivacyOption option(String name, String type) {
    return TreeJNI.fromJson(JsonParser.parseString("{\"__typename\": \"PrivacyOption\", \"name\": \"" + name
        + "\", \"option_type\": \"" + type + "\"}").getAsJsonObject(), GraphQLPrivacyOption.class);
  }

  /**
   * Depth-first search of the view tree that returns the first CheckedTextView whose text equals
   * text exactly, or null when none does. Callers use the result directly, so a missing row fails
   * the test with a NullPointerException.
   */
  private static CheckedTextView row(View view, String text) {
    if (view instanceof CheckedTextView && ((CheckedTextView) view).getText().toString().equals(text)) {
      return (CheckedTextView) view;
    }
    if (view instanceof ViewGroup) {
      // Children are searched in index order, so when two rows share a text the one earlier in the
      // layout is returned.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        CheckedTextView found = row(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void choosesTheAudienceAndNotificationsAndSaveReturnsThem() {
    GraphQLPrivacyOption everyone = option("Public", "everyone");
    GraphQLPrivacyOption friends = option("Friends", "friends");
    PrivacyOptionsResult options = new PrivacyOptionsResult(ImmutableList.of(everyone, friends), ImmutableList.of(),
        ImmutableList.of(0, 1), ImmutableList.of(), 1, friends, -1, null, false, true);
    FacecastFormPrivacyModelBuilder privacy = new FacecastFormPrivacyModelBuilder();
    privacy.privacyType = Constants.PRIVACY_OPTION;
    // Friends is both the option selected in the builder and an option passed to the result, so
    // the sheet opens with Friends checked.
    privacy.privacyData = new SelectablePrivacyDataBuilder(options).selectPrivacyOption(friends).build();
    FacecastSharesheetMetadataBuilder metadata = new FacecastSharesheetMetadataBuilder();
    metadata.privacyModel = new FacecastFormPrivacyModel(privacy);
    metadata.sessionId = "live-1";
    // The broadcast opens the sheet with its settings: posted, to friends, followers notified.
    Bundle arguments = new Bundle();
    arguments.putParcelable("extra_facecast_sharesheet_metadata", new FacecastSharesheetMetadata(metadata));
    FacecastIntegratedSharesheetFragment fragment = new FacecastIntegratedSharesheetFragment();
    fragment.setArguments(arguments);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow attaches the fragment synchronously. The idle that follows runs the tasks queued
    // on the main looper so that the rows exist before they are looked up.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    View root = fragment.getView();
    assertTrue(row(root, "Friends").isChecked());
    // Save starts disabled. The test clicks it only after changing both the audience and the
    // switch.
    assertFalse(activity.findViewById(R.id.facecast_sharesheet_header_save).isEnabled());
    // After the click Public is checked and Friends is not, so the rows act as a single choice.
    // Each lookup after idling calls fragment.getView() again to read the current hierarchy.
    row(root, "Public").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(row(fragment.getView(), "Public").isChecked());
    assertFalse(row(fragment.getView(), "Friends").isChecked());
    ((Switch) activity.findViewById(R.id.facecast_sharesheet_notification_switch)).setChecked(false);
    shadowOf(Looper.getMainLooper()).idle();

    // Save finishes the activity and stores the updated metadata in the result intent under the
    // same key. postPrivacyChanged is true because the audience moved from Friends to Public.
    activity.findViewById(R.id.facecast_sharesheet_header_save).performClick();
    assertTrue(activity.isFinishing());
    FacecastSharesheetMetadata result = shadowOf(activity).getResultIntent().getParcelableExtra("extra_facecast_sharesheet_metadata");
    assertFalse(result.notificationOn);
    assertEquals(Constants.PRIVACY_OPTION, result.privacyModel.privacyType);
    assertEquals("Public", result.privacyModel.privacyData.privacyOption.getName());
    assertTrue(result.postPrivacyChanged);
  }

  @Test
  public void peopleChosenInTheAudiencePickerMakeACustomAudience() {
    // Only this test loads the default local graph data, and it does so before any model or
    // fragment is created.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GraphQLPrivacyOption friends = option("Friends", "friends");
    GraphQLPrivacyOption except = option("Friends except...", "friends_except");
    PrivacyOptionsResult options = new PrivacyOptionsResult(ImmutableList.of(friends, except), ImmutableList.of(),
        ImmutableList.of(0, 1), ImmutableList.of(), 0, friends, -1, null, false, true);
    FacecastFormPrivacyModelBuilder privacy = new FacecastFormPrivacyModelBuilder();
    // privacyType is left unset here, unlike the first test. The result checked at the end carries
    // PRIVACY_CUSTOM.
    privacy.privacyData = new SelectablePrivacyDataBuilder(options).selectPrivacyOption(friends).build();
    FacecastSharesheetMetadataBuilder metadata = new FacecastSharesheetMetadataBuilder();
    metadata.privacyModel = new FacecastFormPrivacyModel(privacy);
    Bundle arguments = new Bundle();
    arguments.putParcelable("extra_facecast_sharesheet_metadata", new FacecastSharesheetMetadata(metadata));
    FacecastIntegratedSharesheetFragment fragment = new FacecastIntegratedSharesheetFragment();
    fragment.setArguments(arguments);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    // "Friends except..." opens the audience picker over the list; back closes it with its choice.
    row(fragment.getView(), "Friends except...").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, fragment.customFragmentFrame.getVisibility());
    // While the picker is open, onBackPressed returns true and closes it, keeping the picker's
    // choice. The frame then goes GONE and "Friends except..." stays checked in place of Friends.
    assertTrue(fragment.onBackPressed());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, fragment.customFragmentFrame.getVisibility());
    assertTrue(row(fragment.getView(), "Friends except...").isChecked());
    assertFalse(row(fragment.getView(), "Friends").isChecked());

    // A second back, with the picker already closed, leaves the sheet and sets the result intent
    // without any Save click. That result has a custom privacy type with an excluded-audience
    // selection.
    fragment.onBackPressed();
    FacecastSharesheetMetadata result = shadowOf(activity).getResultIntent().getParcelableExtra("extra_facecast_sharesheet_metadata");
    assertEquals(Constants.PRIVACY_CUSTOM, result.privacyModel.privacyType);
    assertEquals(Constants.PRIVACY_EXCLUDED, result.privacyModel.selectedAudience.getAudienceType());
  }
}
