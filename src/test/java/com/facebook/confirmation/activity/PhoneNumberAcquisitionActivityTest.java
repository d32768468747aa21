/*
 * Tests the phone number acquisition activity, whose controller fragment shows the flow's screens
 * as child fragments. One test shows a screen, recreates the activity, and checks that the screen
 * comes back with a view. The other starts the flow with query-promotion extras and checks the
 * prefilled confirmation data, the code request, the SMS retriever registration and the funnel
 * steps. It then presses Cancel and checks that destroy ends the funnel and releases the
 * retriever.
 */
package com.facebook.confirmation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.feed.AnalyticsEvent7;
import app.feed.FunnelLogger;
import app.feed.ScreenRequest;

import androidx.fragment.app.Fragment;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.confirmation.controller.PhoneNumberAcquisitionFragmentController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneNumberAcquisitionActivityTest {

  /** A screen of the flow. */
  public static class Screen extends Fragment {
    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
      return new View(inflater.getContext());
    }
  }

  @Test
  public void aShownScreenComesBackWhenTheActivityIsRecreated() {
    ActivityController<PhoneNumberAcquisitionActivity> controller =
        Robolectric.buildActivity(PhoneNumberAcquisitionActivity.class).setup();
    controller.get().controller.showScreen(new ScreenRequest(Screen.class, false, false));
    // Pending transactions are run so the screen is committed before its state is saved on
    // recreate.
    controller.get().controller.getChildFragmentManager().executePendingTransactions();

    controller.recreate();
    // The screen is looked up in the container that has the controller view's id, where showScreen
    // placed it.
    Fragment restored = controller.get().controller.getChildFragmentManager()
        .findFragmentById(controller.get().controller.requireView().getId());
    assertTrue(restored instanceof Screen);
    // A non-null view shows the restored screen was re-inflated as well as re-instantiated.
    assertNotNull(restored.getView());
    controller.pause().stop().destroy();
  }

  @Test
  public void extrasPrefillTheFlowSendACodeAndCancelEndsTheFunnel() {
    // send_sms set to true makes the flow request a code at once; the country and number extras
    // prefill the contact point.
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PhoneNumberAcquisitionActivity.class)
        .putExtra("source", "qp").putExtra("qp_id", "42").putExtra("iso_country_code", "FR")
        .putExtra("phone_number", "612345678").putExtra("send_sms", true);
    ActivityController<PhoneNumberAcquisitionActivity> controller =
        Robolectric.buildActivity(PhoneNumberAcquisitionActivity.class, intent).setup();
    PhoneNumberAcquisitionActivity activity = controller.get();
    PhoneNumberAcquisitionFragmentController flow = activity.controller;

    assertTrue(flow.confirmationData.hasQpId);
    // promoType stays empty; the source and qp_id extras instead set hasQpId and appear in the
    // first funnel step.
    assertEquals("", flow.confirmationData.promoType);
    assertEquals("612345678", flow.confirmationData.contactpoint.normalized);
    assertEquals("FR", flow.confirmationData.contactpoint.isoCountryCode);
    assertTrue(flow.confirmationData.prefilled && flow.confirmationData.sendSms);
    // The code was asked of the back end, and the SMS retriever waits for it.
    assertNotNull(flow.confirmationCodeSender.lastAnswer);
    assertNotNull(flow.smsRetrieverHelper.registration);
    List<String> steps = FunnelLogger.getInstance().getSteps(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION);
    assertTrue(steps.toString(), steps.get(0).startsWith("phone_number_uri_triggered[qp]"));
    assertTrue(steps.get(0).contains("qp_id=42"));

    ArrayList<View> cancel = new ArrayList<>();
    // Cancel is found by its text in the navigation bar, and the first match is clicked.
    activity.navigationBar.findViewsWithText(cancel, "Cancel", View.FIND_VIEWS_WITH_TEXT);
    cancel.get(0).performClick();
    assertTrue(activity.isFinishing());
    steps = FunnelLogger.getInstance().getSteps(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION);
    assertEquals("phone_number_back", steps.get(steps.size() - 1));
    // Destroying the activity ends the funnel, clearing its steps, and unregisters the SMS
    // retriever.
    controller.destroy();
    assertTrue(FunnelLogger.getInstance().getSteps(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION).isEmpty());
    assertEquals(null, flow.smsRetrieverHelper.registration);
  }
}
