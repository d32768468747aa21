/*
 * Exercises the multi-page popover inside a bare fragment activity. Showing it adds the fragment,
 * marks a flyout as showing and posts a shown event on the event bus, and each page set becomes a
 * back-stack entry of the popover's child fragment manager. Back pops one page at a time, letting
 * the top page see back first; with one page left, back dismisses the popover, clears the flyout
 * state and posts a hidden event. Between steps the main looper's clock is advanced two seconds so
 * delayed work finishes.
 */
package com.facebook.leadgen.popover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.feed.EventBus3;
import app.feed.EventSubscriber;
import app.feed.FlyoutStateTracker;
import app.feed.FormViewCallbacks;
import app.feed.FragmentManagerHolder;
import app.feed.PopoverHiddenEvent;
import app.feed.PopoverShownEvent;
import app.feed.ServiceLocator2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiPagePopoverFragmentTest {

  /** A form page that records how the popover treats it. */
  public static class Page extends Fragment implements FormViewCallbacks {
    /**
     * Each callback appends one label in call order, so the tests compare the whole sequence.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * Returning false means the page did not consume back, so the popover goes on to pop the page
     * or dismiss itself.
     */
    @Override public boolean onBackPressed() { calls.add("back"); return false; }
    @Override public void prepareDismiss() { calls.add("prepare"); }
    @Override public void finishDismiss() { calls.add("finish"); }
  }

  private static void idle() {
    // Advances the looper clock by two seconds instead of only running due tasks, so delayed steps
    // such as animations complete.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  @Test
  public void backStepsThroughThePagesThenSlidesThePopoverAway() {
    List<Object> events = new ArrayList<>();
    EventBus3 bus = EventBus3.getInstance(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    // One subscriber per event type is registered, because each subscriber reports a single event
    // class; both append to the shared events list.
    for (Class<? extends app.feed.Event> type : List.of(PopoverShownEvent.class, PopoverHiddenEvent.class)) {
      bus.register(new EventSubscriber<app.feed.Event>() {
        @Override public Class getEventClass() { return type; }
        @Override public void handleEvent(app.feed.Event event) { events.add(event); }
      });
    }
    // Looked up from the same application locator as the bus, so it reflects the flyout state that
    // the popover changes.
    FlyoutStateTracker flyouts = ServiceLocator2.getService(25515, ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    MultiPagePopoverFragment popover = new MultiPagePopoverFragment();
    Page first = new Page();
    popover.contentFragment = first;
    popover.showPopover(new FragmentManagerHolder(activity.getSupportFragmentManager()), activity.getWindow(), null);
    idle();
    assertTrue(popover.isAdded());
    assertTrue(flyouts.isFlyoutShowing());
    assertTrue(events.stream().anyMatch(e -> e instanceof PopoverShownEvent));

    Page second = new Page();
    // The second page pushes another entry, which gives two on the child back stack.
    popover.setContentFragment(second);
    idle();
    assertEquals(2, popover.getChildFragmentManager().getBackStackEntryCount());

    assertTrue(popover.onBackPressed());
    idle();
    assertEquals(List.of("back"), second.calls);
    assertEquals(1, popover.getChildFragmentManager().getBackStackEntryCount());

    assertTrue(popover.onBackPressed());
    idle();
    // The first page sees back once and then the prepare/finish pair twice during dismissal; the
    // test pins this exact sequence.
    assertEquals(List.of("back", "prepare", "finish", "prepare", "finish"), first.calls);
    assertFalse(popover.isAdded());
    assertFalse(flyouts.isFlyoutShowing());
    assertTrue(events.stream().anyMatch(e -> e instanceof PopoverHiddenEvent));
  }

  @Test
  public void backBeforeAnyPageClosesThePopover() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MultiPagePopoverFragment popover = new MultiPagePopoverFragment();
    popover.showPopover(new FragmentManagerHolder(activity.getSupportFragmentManager()), activity.getWindow(), null);
    idle();
    assertTrue(popover.isAdded());

    // Even with no content page set, back is consumed and the popover is removed.
    assertTrue(popover.onBackPressed());
    idle();
    assertFalse(popover.isAdded());
  }
}
