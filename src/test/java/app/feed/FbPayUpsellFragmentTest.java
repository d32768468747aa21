/*
 * Adds the upsell fragment and checks its banner: hidden at first, shown with the offer's title
 * once the back end answers, opening the offer's deep link from its button and hiding again when
 * dismissed.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbPayUpsellFragmentTest {

  @Test
  public void theBackEndsOfferShowsInTheBannerWhichOpensOrDismisses() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FbPayUpsellFragment fragment = new FbPayUpsellFragment();
    // commitNow runs the transaction at once, so bannerView already exists on the next line.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    assertEquals(View.GONE, fragment.bannerView.getVisibility());
    // Polls up to 250 times with 20 ms sleeps, about five seconds, idling the main looper each
    // time until the banner turns visible.
    for (int i = 0; i < 250 && fragment.bannerView.getVisibility() != View.VISIBLE; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    assertEquals(View.VISIBLE, fragment.bannerView.getVisibility());
    assertEquals("Get $5 back on your next purchase",
        ((TextView) fragment.bannerView.findViewById(R.id.fbpay_upsell_title)).getText().toString());
    fragment.bannerView.findViewById(R.id.fbpay_upsell_cta).performClick();
    Intent offer = shadowOf(activity).getNextStartedActivity();
    // The offer's id reaches the started intent as the offerID query parameter of the deep link.
    assertEquals("fbinternal://fbpay_offer_home?offerID=fbpay_offer_1", offer.getDataString());
    fragment.bannerView.findViewById(R.id.fbpay_upsell_dismiss).performClick();
    assertTrue(fragment.bannerView.getVisibility() == View.GONE);
  }
}
