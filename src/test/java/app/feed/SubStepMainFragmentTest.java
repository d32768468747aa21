/*
 * Hosts the sub-step main fragment in a small activity that records toolbar-button visibility
 * calls. It checks that the fragment adds the quick-friending sub-step to its container. A
 * user-visible hint set before the view exists reaches the sub-step once it is created. Setting
 * the hint true later also passes to the sub-step and tells the host to show its buttons. The rest
 * checks that the sub-step lists suggested people, with the skip label until a row is tapped and a
 * one-request label after.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubStepMainFragmentTest {

  /** The onboarding host's title bar, as UserAccountNUXActivity hears from the step. */
  public static class NuxHost extends FragmentActivity implements ToolbarButtonsListener {
    /**
     * Null until the fragment calls the host, so the FALSE check below also proves a call was
     * made.
     */
    Boolean buttonsHidden;

    @Override
    public void setToolbarButtonsHidden(boolean hidden) {
      buttonsHidden = hidden;
    }

    @Override
    public void setToolbarButtonListener(TitleBarButtonListener listener) {}

    @Override
    public void setToolbarButton(TitleBarButtonSpec spec) {}

    @Override
    public void setTitleRes(int titleRes) {}

    @Override
    public void setTitleText(CharSequence title) {}

    @Override
    public void setCustomTitle(View view) {}
  }

  @Test
  public void theCurrentSubStepIsShownInTheContainerAndShowingTheStepBringsBackTheButtons() {
    NuxHost host = Robolectric.buildActivity(NuxHost.class).setup().get();
    SubStepMainFragment fragment = new SubStepMainFragment();
    // An empty argument bundle is enough for it to open the quick-friending sub-step.
    fragment.setArguments(new Bundle());
    // A hint that comes before the view waits for the sub-step's fragment.
    fragment.setUserVisibleHint(false);
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    // The sub-step is tagged with its type's name and placed in the sub-steps container.
    Fragment subStep = fragment.getChildFragmentManager().findFragmentByTag(SubStepType.SUB_STEP_QUICK_FRIENDING.name());
    assertTrue(subStep instanceof QuickFriendingFragment);
    assertEquals(R.id.sub_steps_fragment_container, subStep.getId());
    assertFalse(subStep.getUserVisibleHint());

    fragment.setUserVisibleHint(true);
    assertTrue(subStep.getUserVisibleHint());
    // Making the step visible is what brings the host's toolbar buttons back.
    assertEquals(Boolean.FALSE, host.buttonsHidden);

    // The sub-step lists the people the back end suggests; a tap picks one for the send button.
    QuickFriendingFragment quickFriending = (QuickFriendingFragment) subStep;
    ListView list = quickFriending.getView().findViewById(R.id.quick_friending_list);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(View.GONE, quickFriending.getView().findViewById(R.id.quick_friending_empty).getVisibility());
    // Rows are built straight from the adapter and entries that are not friend rows are skipped.
    // The loop stops at the first friend row.
    FriendListItemView row = null;
    for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
      View view = list.getAdapter().getView(i, null, list);
      row = view instanceof FriendListItemView ? (FriendListItemView) view : null;
    }
    assertEquals("Dara Okafor", row.titleView.getText().toString());
    assertEquals("Skip", quickFriending.sendButton.getText().toString());
    row.performClick();
    // The tapped person's id becomes a key in the selection map, and the send label then counts
    // one request.
    assertTrue(quickFriending.adapter.selectedFriends.containsKey(7312001L));
    assertEquals("Send 1 request", quickFriending.sendButton.getText().toString());
  }
}
