package com.facebook.movies.checkout.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.feed.ServiceLocator2;

import X.CheckoutShowtime;
import X.CheckoutState;
import X.CheckoutStep;
import X.CheckoutTheater;

import com.facebook.lasso.R;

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
public class MovieCheckoutSelectTicketsFragmentTest {

  private static View find(FragmentActivity activity, String description) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    return found.get(0);
  }

  @Test
  public void theShowtimesTicketKindsComeFromTheBackEndAndAreCounted() {
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CheckoutState state = CheckoutState.create(ServiceLocator2.get(activity));
    state.mShowtime = new CheckoutShowtime("p13co_showtime_1", "The Long Harbour", "7:30 PM",
        new CheckoutTheater("p13co_theater_1", "Bayside Cinema", "Halifax"), null);
    MovieCheckoutSelectTicketsFragment fragment = new MovieCheckoutSelectTicketsFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    long end = SystemClock.uptimeMillis() + 5000;
    while (state.mTicketSkus == null && SystemClock.uptimeMillis() < end) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals(CheckoutStep.TICKETS, state.mStep);
    assertEquals(3, state.mTicketSkus.size());
    assertEquals("Senior", state.mTicketSkus.get(2).mName);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.movie_checkout_promo).getVisibility());
    find(activity, "More Adult tickets").performClick();
    find(activity, "More Adult tickets").performClick();
    find(activity, "Fewer Adult tickets").performClick();
    find(activity, "Fewer Child tickets").performClick();
    assertEquals(1, state.mTicketSkus.get(0).mQuantity);
    assertEquals(0, state.mTicketSkus.get(1).mQuantity);

    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    assertTrue(state.mListeners.isEmpty());
  }
}
