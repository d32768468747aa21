/*
 * Tests the page recommendation composer in two flows. In the first, the composer starts for a
 * page id with the recommendation type unset and waits until the page name from the back end
 * appears on the type page. It then answers yes, writes a review, keeps the draft in the discard
 * dialog, and goes through the share and post pages until posting finishes with an OK result. In
 * the second, camera and storage permissions are granted and a capture app is registered, so a
 * camera request opens the capture intent. A small file is written to that intent's output URI,
 * and the returned result adds one media item with that URI.
 */
package com.facebook.local.pagerecommendations.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.feed.CameraPermissionListener;
import app.feed.ComposerConfigurationBuilder;
import app.feed.PageRecommendationModelBuilder;
import app.feed.PermissionRequester;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageRecommendationsComposerActivityTest {

  /**
   * Depth-first search for the first TextView whose text equals the string exactly, visiting
   * children in index order. It returns null when nothing matches, including for a null root,
   * since instanceof is false for null.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

  private static void idle() {
    // Runs only the tasks already due on the main looper, without advancing its clock.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aRecommendationOfTheBackEndsPageIsWrittenPageByPageAndPosted() throws InterruptedException {
    PageRecommendationModelBuilder recommendation = new PageRecommendationModelBuilder();
    recommendation.pageId = "pg1";
    ComposerConfigurationBuilder configuration = new ComposerConfigurationBuilder(null, "page_recommendations_test");
    configuration.initialPageRecommendationModel = new ComposerPageRecommendationModel(recommendation);
    // With the type-unset extra, the composer opens on the type question, at pager index 0 as
    // asserted below.
    Intent intent = new Intent(Intent.ACTION_MAIN)
        .putExtra("page_recommendations_composer_config", configuration.build())
        .putExtra("page_recommendations_type_unset", true);
    PageRecommendationsComposerActivity activity =
        Robolectric.buildActivity(PageRecommendationsComposerActivity.class, intent).setup().get();
    // Polls up to 250 times with 20 ms sleeps, about 5 seconds, until the back end's page name
    // shows in the question; the next assertion fails if it never does.
    for (int i = 0; i < 250 && find(activity.typeFragment.getView(), "Do you recommend Corner Bakery?") == null; i++) {
      idle();
      Thread.sleep(20);
    }
    assertEquals(0, activity.viewPager.getCurrentItem());
    assertTrue(find(activity.typeFragment.getView(), "Do you recommend Corner Bakery?") != null);

    // Answering yes moves the pager to the recommendation page and records the type as POSITIVE.
    find(activity.typeFragment.getView(), "Yes").performClick();
    idle();
    assertEquals(activity.recommendationPageIndex, activity.viewPager.getCurrentItem());
    assertEquals("POSITIVE", activity.composerModel.pageRecommendationModel.recommendationType);
    ((EditText) activity.mainFragment.getView().findViewById(R.id.page_recommendation_review)).setText("Great bread");
    assertEquals("Great bread", activity.getReviewText());

    // With a review written, back asks first; keep writing stays.
    activity.onBackPressed();
    // Takes the latest dialog shown by any code, so no other dialog may open between back and this
    // line.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Discard recommendation?", shadowOf(dialog).getTitle().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertFalse(activity.isFinishing());

    // Next on the main page moves to the share page, where the edit fragment shows the same review
    // text.
    activity.mainFragment.getView().findViewById(R.id.page_recommendation_next).performClick();
    idle();
    assertEquals(activity.sharePageIndex, activity.viewPager.getCurrentItem());
    assertTrue(find(activity.editFragment.getView(), "Great bread") != null);
    find(activity.editFragment.getView(), "Next").performClick();
    idle();
    assertEquals(activity.postPageIndex, activity.viewPager.getCurrentItem());
    assertTrue(find(activity.summaryFragment.getView(), "Recommends") != null);
    ((Button) find(activity.summaryFragment.getView(), "Post")).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aPhotoTakenOnceTheCameraIsAllowedJoinsTheRecommendation() throws Exception {
    PageRecommendationModelBuilder recommendation = new PageRecommendationModelBuilder();
    recommendation.pageId = "pg1";
    ComposerConfigurationBuilder configuration = new ComposerConfigurationBuilder(null, "page_recommendations_test");
    configuration.initialPageRecommendationModel = new ComposerPageRecommendationModel(recommendation);
    Intent intent = new Intent(Intent.ACTION_MAIN)
        .putExtra("page_recommendations_composer_config", configuration.build());
    PageRecommendationsComposerActivity activity =
        Robolectric.buildActivity(PageRecommendationsComposerActivity.class, intent).setup().get();
    String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"};
    // Granted on the application shadow, so they hold before the request below runs.
    shadowOf(activity.getApplication()).grantPermissions(permissions);
    ResolveInfo cameraApp = new ResolveInfo();
    cameraApp.activityInfo = new ActivityInfo();
    cameraApp.activityInfo.packageName = "com.example.camera";
    cameraApp.activityInfo.name = "com.example.camera.Capture";
    // Without an activity that resolves ACTION_IMAGE_CAPTURE, the package manager would report no
    // app able to take the photo.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

    // The media card's camera button: the permissions are held, so the camera app opens.
    new PermissionRequester(activity).request(permissions, new CameraPermissionListener(null, activity));
    ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
    // The capture intent carries, under EXTRA_OUTPUT, the file URI the activity chose for the
    // photo, and the test writes to its path as a camera app would.
    Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (FileOutputStream out = new FileOutputStream(output.getPath())) {
      // Writes four bytes, so the output file exists and is not empty before the result is
      // delivered.
      out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
    }
    // Delivers RESULT_OK with no data intent, so the activity must take the photo from the output
    // URI it set, which the next checks confirm.
    shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);

    assertEquals(1, activity.composerModel.getMediaItems().size());
    assertEquals(output, ((MediaItem) activity.composerModel.getMediaItems().get(0)).getUri());
  }
}
