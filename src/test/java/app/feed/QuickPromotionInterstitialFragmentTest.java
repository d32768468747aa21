/*
 * Renders a promotion interstitial in a plain activity and checks its views. The first case covers
 * the title, secondary and close buttons, social context text and friend facepile, and that the
 * primary action starts its link and finishes the activity. The second checks that an uncancelable
 * promotion without a secondary action hides the close, secondary, border and image views. Each
 * definition is round-tripped through a Parcel, passed under the qp_definition argument, and the
 * local graph server is loaded before the fragment is added.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.fbui.widget.facepile.FacepileView;
import com.facebook.lasso.R;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Attribute;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$SocialContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickPromotionInterstitialFragmentTest {

  /**
   * Builds a dialog creative with a title, body, primary link, the given secondary action (which
   * may be null), an empty third action and a social context naming two user ids. It has no image,
   * which the second test relies on.
   */
  private static QuickPromotionDefinition promotion(QuickPromotionDefinition$Action secondary,
      ImmutableSet<QuickPromotionDefinition$Attribute> attributes) {
    QuickPromotionDefinition$Creative creative = new QuickPromotionDefinition$Creative("Try the new camera",
        "Record clips with effects.", null, QuickPromotionDefinition$TemplateType.DIALOG, null,
        new QuickPromotionDefinition$Action("Open camera", "https://example.com/camera"), secondary,
        new QuickPromotionDefinition$Action(null, null),
        new QuickPromotionDefinition$SocialContext("Ben and Caro use it", ImmutableList.of("u2", "u3")), null, null);
    QuickPromotionDefinition definition = new QuickPromotionDefinition("qp1", Collections.emptyList(), attributes,
        ImmutableList.of(creative));
    // The promotion travels in the fragment's arguments as a parcel.
    Parcel parcel = Parcel.obtain();
    // The fragment receives a copy rebuilt by CREATOR, so every field the screen reads must
    // survive the parcel. setDataPosition(0) rewinds the parcel before reading.
    definition.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return QuickPromotionDefinition.CREATOR.createFromParcel(parcel);
  }

  private static FragmentActivity open(QuickPromotionDefinition definition) {
    // Data is loaded before the fragment is added; the facepile below fills in only after the
    // fragment starts.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    QuickPromotionInterstitialFragment fragment = new QuickPromotionInterstitialFragment();
    Bundle args = new Bundle();
    args.putParcelable("qp_definition", definition);
    fragment.setArguments(args);
    // commitNow creates the fragment's views synchronously, so they can be found as soon as this
    // returns.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return activity;
  }

  @Test
  public void showsTheCreativeWithItsFriendsAndThePrimaryActionOpensItsLink() throws Exception {
    FragmentActivity activity = open(promotion(new QuickPromotionDefinition$Action("Not now", null), ImmutableSet.of()));
    assertEquals("Try the new camera", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    assertEquals("Not now", ((TextView) activity.findViewById(R.id.btn_secondary)).getText().toString());
    // A cancelable promotion shows the close button.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_x_out).getVisibility());
    assertEquals("Ben and Caro use it", ((TextView) activity.findViewById(R.id.social_context_text)).getText().toString());
    FacepileView facepile = activity.findViewById(R.id.facepile);
    // Faces arrive asynchronously. The loop runs up to 200 rounds of idling the main looper and
    // sleeping 10 ms (about 2 s) until the facepile has a child, and the test then expects one
    // face per user id, so 2.
    for (int i = 0; i < 200 && facepile.getChildCount() == 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(2, facepile.getChildCount());
    assertEquals(View.VISIBLE, facepile.getVisibility());

    activity.findViewById(R.id.btn_primary).performClick();
    // The start is read from the activity's shadow, as the fragment starts it through its
    // activity.
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals("https://example.com/camera", opened.getDataString());
    // Besides opening the link, the primary action finishes the activity.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void anUncancelablePromotionWithoutSecondaryActionHasNoCloseOrSecondaryButton() {
    FragmentActivity activity = open(promotion(null, ImmutableSet.of(QuickPromotionDefinition$Attribute.IS_UNCANCELABLE)));
    // Without a secondary action, its border is hidden along with the button.
    assertEquals(View.GONE, activity.findViewById(R.id.btn_secondary).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.btn_border).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.btn_x_out).getVisibility());
    // No image: the content scrolls instead.
    assertEquals(View.GONE, activity.findViewById(R.id.qp_image).getVisibility());
  }
}
