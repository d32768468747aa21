/*
 * Robolectric test of an account-linking round trip between two activities that share the
 * AccountLinkingState instance taken from ServiceLocator2. The helper activity opens the publisher
 * url with the token appended and stays open. The callback activity, started with a result extra,
 * records that result, broadcasts the close-browser action and finishes itself. The helper then
 * finishes on its next pause and resume.
 */
package com.facebook.instantarticles.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.feed.ServiceLocator2;

import X.AccountLinkingState;
import X.CloseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLinkingActivitiesTest {

  @Test
  public void linkingOpensThePublisherPageAndTheCallbackFinishesTheFlow() {
    Application app = RuntimeEnvironment.getApplication();
    Intent start = new Intent(app, StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity.class)
        .putExtra("publisher_id", "p1").putExtra("account_linking_token", "tok")
        .putExtra("url", "https://publisher.example.com/link");
    ActivityController<StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity> helper =
        Robolectric.buildActivity(StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity.class, start).setup();

    // The helper's next started activity opens the given url with the token added as the
    // account_linking_token query parameter.
    Intent page = shadowOf(app).getNextStartedActivity();
    assertEquals("https://publisher.example.com/link?account_linking_token=tok", page.getDataString());
    AccountLinkingState state = AccountLinkingState.getInstance(ServiceLocator2.get(app));
    // Status reads 1 while the helper waits and 2 after the callback; the helper must not finish
    // before the callback.
    assertEquals(1, state.status);
    assertFalse(helper.get().isFinishing());

    SubscriptionAccountLinkingCallbackUriHandlerActivity callback = Robolectric.buildActivity(
        SubscriptionAccountLinkingCallbackUriHandlerActivity.class, new Intent().putExtra("result", "unlocked")).setup().get();
    assertTrue(callback.isFinishing());
    // The lower-case "unlocked" extra is stored upper-cased as "UNLOCKED".
    assertEquals(2, state.status);
    assertEquals("UNLOCKED", state.result);
    // The first broadcast the app sent is the close-browser action raised by the callback.
    assertEquals(CloseHandler.ACTION_CLOSE_BROWSER, shadowOf(app).getBroadcastIntents().get(0).getAction());

    // Only a pause and resume after the callback makes the helper finish.
    helper.pause().resume();
    assertTrue(helper.get().isFinishing());
  }
}
