/*
 * Checks the guest information step of ticket buying. The shared TicketBuyStore is filled with a
 * model in which only some tiers need guest details. The fragment must add one name field per such
 * ticket and enable continue only once every required field has text. Continue must hand the
 * store's own model, with the names filled in, to the host through GuestInformationListener.
 */
package com.facebook.events.tickets.modal.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import X.GuestInformationListener;
import X.RegistrationQuestion;
import X.TicketBuyStore;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationQuestionTypeEnum;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventGuestInformationFragmentTest {

  /** The buy flow's host, as the fragment finds it. */
  public static class Host extends FragmentActivity implements GuestInformationListener {
    /**
     * Holds whatever model the fragment reports on completion, and stays null until then.
     */
    EventBuyTicketsModel completed;

    @Override
    public void onGuestInformationComplete(EventBuyTicketsModel model) {
      completed = model;
    }
  }

  /**
   * Pre-order walk that adds a matching view without searching inside it, and casts each match to
   * the requested type.
   */
  static <T extends View> void collect(View view, Class<T> type, List<T> out) {
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  @Test
  public void eachTicketNeedingGuestInfoGetsANameFieldAndContinueWaitsForThemAll() {
    // Two general tickets ask for their guests; the VIP tier does not. The full name is required.
    EventBuyTicketsRegistrationModel registration = new EventBuyTicketsRegistrationModel(GraphQLEventRegistrationTargetTypeEnum.PER_TICKET,
        List.of(new RegistrationQuestion("Full name", GraphQLEventRegistrationQuestionTypeEnum.FULL_NAME, true)), null, null);
    // The store is a shared instance, so its listeners are cleared and its model is replaced to
    // keep other tests' state out.
    TicketBuyStore store = TicketBuyStore.getInstance(null);
    store.listeners.clear();
    // Two General tickets need guest info and one VIP does not, which gives two fields.
    store.model = new EventBuyTicketsModel("ev1", List.of(new EventTicketTierModel("t1", "General", 2, true),
        new EventTicketTierModel("t2", "VIP", 1, false)), registration);

    Host host = Robolectric.buildActivity(Host.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EventGuestInformationFragment()).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    List<EditText> fields = new ArrayList<>();
    collect(host.findViewById(android.R.id.content), EditText.class, fields);
    assertEquals(2, fields.size());
    // Guests are numbered from 1 within their tier in the hint.
    assertEquals("Guest 2 (General): full name", fields.get(1).getHint().toString());
    fields.get(0).setText("Ana Lima");
    // One required name is still empty, so continue stays disabled.
    assertFalse(continueButton(host).isEnabled());
    fields.get(1).setText("Ben Okafor");
    assertTrue(continueButton(host).isEnabled());
    continueButton(host).performClick();
    assertSame(store.model, host.completed);
    // The second General guest is stored under "t1_1", the tier id plus a zero-based index:
    // fields.get(1) is index 1.
    assertEquals("Ben Okafor", host.completed.getRegistrationModel().orderItemRegistrationData.guests.get("t1_1").fullName);
  }

  /**
   * Takes the last Button in traversal order under the content view, which the test counts on
   * being continue.
   */
  static Button continueButton(FragmentActivity host) {
    List<Button> buttons = new ArrayList<>();
    collect(host.findViewById(android.R.id.content), Button.class, buttons);
    return buttons.get(buttons.size() - 1);
  }
}
