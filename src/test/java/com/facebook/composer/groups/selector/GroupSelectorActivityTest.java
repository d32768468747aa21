/*
 * Checks the group selector against the local back end's default data. It lists only the groups
 * the viewer can post in and narrows the list by the filter text. On a pick it either returns the
 * group as composer target data or, when asked, starts the composer with the session id and a
 * configuration that targets that group. A polling helper waits for the list's row count, since
 * loading and filtering finish asynchronously.
 */
package com.facebook.composer.groups.selector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import backend.LocalGraphServer;

import app.feed.ComposerConfigurationBuilder;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupSelectorActivityTest {

  /**
   * Waits up to 500 rounds of a looper idle and a 10 ms sleep for the adapter to exist and hold
   * exactly rows items. It returns quietly on timeout, so the following assertEquals reports the
   * actual count.
   */
  private static void settle(ListView list, int rows) throws InterruptedException {
    // The null check is needed because the adapter may not be set until the first load is
    // delivered.
    for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getCount() != rows); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void listsTheGroupsTheViewerCanPostInAndReturnsThePickedOne() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GroupSelectorActivity activity = Robolectric.buildActivity(GroupSelectorActivity.class).setup().get();
    ListView list = activity.findViewById(R.id.profile_list);
    // The group the viewer cannot post in is left out.
    settle(list, 2);
    assertEquals(2, list.getAdapter().getCount());

    ((EditText) activity.findViewById(R.id.people_filter)).setText("trail");
    settle(list, 1);
    assertEquals(1, list.getAdapter().getCount());
    // A null view with position 0 picks the first filtered row, here the only one.
    list.performItemClick(null, 0, 0);

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    ComposerTargetData target = (ComposerTargetData) shadowOf(activity).getResultIntent()
        .getSerializableExtra("extra_composer_target_data");
    assertEquals(1002L, target.targetId);
    // The post status travels with the target, so the caller learns that the picked group requires
    // approval.
    assertEquals(GraphQLGroupPostStatus.CAN_POST_AFTER_APPROVAL, target.groupPostStatus);
  }

  @Test
  public void aPickOpensTheComposerForTheGroupWhenAsked() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // This flag switches a pick from returning a result to starting the composer, passing the
    // session id and configuration through.
    Intent start = new Intent().putExtra("go_to_composer_when_group_selected", true)
        .putExtra("extra_composer_internal_session_id", "session-1")
        .putExtra("extra_composer_configuration", new ComposerConfigurationBuilder(null, "test").build());
    GroupSelectorActivity activity = Robolectric.buildActivity(GroupSelectorActivity.class, start).setup().get();
    ListView list = activity.findViewById(R.id.profile_list);
    ((EditText) activity.findViewById(R.id.people_filter)).setText("trail");
    settle(list, 1);
    list.performItemClick(null, 0, 0);

    Intent composer = shadowOf(activity).getNextStartedActivity();
    assertEquals("session-1", composer.getStringExtra("extra_composer_internal_session_id"));
    ComposerConfiguration configuration = (ComposerConfiguration) composer.getSerializableExtra("extra_composer_configuration");
    // Target id 1002 shows that the configuration passed in was given the picked group as its
    // target.
    assertEquals(1002L, configuration.getTargetData().targetId);
  }
}
