/*
 * Robolectric tests of the movie checkout flow driven by intent extras. The first test installs
 * the service locator, launches with showtime and theater extras, and builds a CheckoutState from
 * the activity's injector context. It idles until that state has ticket SKUs, then checks the
 * step, header, SKU list, promo row and the quantity steppers. Finally, finishing and destroying
 * the activity must leave the state with no listeners. The second test detaches and reattaches the
 * tickets fragment and requires exactly one of the state's weak listener references to point back
 * at it.
 */
package com.facebook.movies.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.feed.ServiceLocator2;

import X.CheckoutListener;
import X.CheckoutListenerImpl;
import X.CheckoutState;
import X.CheckoutStep;

import com.facebook.lasso.R;
import com.facebook.movies.checkout.tickets.MovieCheckoutSelectTicketsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieCheckoutActivityTest {

  /**
   * Matches on content description, not visible text, because that is how the quantity steppers
   * are labelled. With no match, get(0) throws IndexOutOfBoundsException, which fails the test at
   * the lookup.
   */
  private static View find(MovieCheckoutActivity activity, String description) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    return found.get(0);
  }

  @Test
  public void theShowtimesTicketKindsComeFromTheBackEndAndAreCounted() {
    // The locator must be installed on the application before the activity asks it for services
    // during setup.
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieCheckoutActivity.class)
        .putExtra("showtime_id", "co_showtime_1").putExtra("movie_title", "The Long Harbour")
        .putExtra("theater_id", "co_theater_1").putExtra("theater_name", "Bayside Cinema");
    ActivityController<MovieCheckoutActivity> controller =
        Robolectric.buildActivity(MovieCheckoutActivity.class, intent).setup();
    MovieCheckoutActivity activity = controller.get();
    CheckoutState state = CheckoutState.create(ServiceLocator2.get(activity));
    // Ticket SKUs load off the main thread. The test keeps draining the main looper until the list
    // is non-null, bounded by a five-second deadline on SystemClock uptime.
    long end = SystemClock.uptimeMillis() + 5000;
    while (state.mTicketSkus == null && SystemClock.uptimeMillis() < end) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals(CheckoutStep.TICKETS, state.mStep);
    assertTrue(((TextView) activity.findViewById(R.id.movie_checkout_header)).getText().toString()
        .startsWith("The Long Harbour\nBayside Cinema"));
    // Three ticket kinds are expected, with the Senior kind at index 2.
    assertEquals(3, state.mTicketSkus.size());
    assertEquals("Senior", state.mTicketSkus.get(2).mName);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.movie_checkout_promo).getVisibility());
    // The Adult count changes by +1, +1, -1, a net of +1, and the test expects 1. The single Fewer
    // Child click is expected to leave Child at 0.
    find(activity, "More Adult tickets").performClick();
    find(activity, "More Adult tickets").performClick();
    find(activity, "Fewer Adult tickets").performClick();
    find(activity, "Fewer Child tickets").performClick();
    assertEquals(1, state.mTicketSkus.get(0).mQuantity);
    assertEquals(0, state.mTicketSkus.get(1).mQuantity);

    // onBackPressed must finish the activity. The controller then runs pause, stop and destroy,
    // after which the state may hold no listener for the destroyed UI.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    controller.pause().stop().destroy();
    assertTrue(state.mListeners.isEmpty());
  }

  @Test
  public void theTicketStepStillListensToTheStateAfterItsViewIsRecreated() {
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieCheckoutActivity.class)
        .putExtra("showtime_id", "co_showtime_1").putExtra("movie_title", "The Long Harbour");
    MovieCheckoutActivity activity = Robolectric.buildActivity(MovieCheckoutActivity.class, intent).setup().get();
    // Right after setup, the fragment in fragment_container must be the ticket selection step.
    MovieCheckoutSelectTicketsFragment fragment = (MovieCheckoutSelectTicketsFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // commitNow makes both transactions run synchronously. The fragment instance survives while
    // its view is torn down and rebuilt.
    activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
    activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

    // A count of 0 would mean the rebuilt view stopped listening, and 2 would mean a second
    // listener was added without the first being dropped. A reference already cleared gives null,
    // which instanceof rejects.
    int held = 0;
    for (WeakReference<CheckoutListener> ref : fragment.mCheckoutState.mListeners) {
      if (ref.get() instanceof CheckoutListenerImpl && ((CheckoutListenerImpl) ref.get()).fragment == fragment) {
        held++;
      }
    }
    assertEquals(1, held);
  }
}
