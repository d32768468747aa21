/*
 * Checks that the navigation bar's primary button, built from a spec, shows the spec's disabled
 * flag, and that a click on it still reaches the registered listener, which is handed the very
 * same spec instance.
 */
package com.facebook.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;

import app.feed.TitleBarButtonListener;
import app.feed.TitleBarButtonSpecBuilder;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LegacyNavigationBarTest {

  @Test
  public void aButtonClickReachesTheListenerWithItsSpec() {
    LegacyNavigationBar bar = new LegacyNavigationBar(RuntimeEnvironment.getApplication());
    List<TitleBarButtonSpec> clicked = new ArrayList<>();
    // The listener only records the specs it receives, so the assertions can both count clicks and
    // compare identity.
    bar.setOnToolbarButtonListener(new TitleBarButtonListener() {
      @Override
      public void onTitleBarButtonClick(View view, TitleBarButtonSpec spec) {
        clicked.add(spec);
      }
    });
    TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
    builder.title = "Done";
    // A disabled spec lets the test confirm that the flag reaches the button view.
    builder.enabled = false;
    TitleBarButtonSpec done = builder.build();
    bar.setPrimaryButton(done);

    View button = bar.getPrimaryActionButton();
    assertFalse(button.isEnabled());
    // View.performClick calls the click listener without checking the enabled state, so the
    // disabled button still dispatches exactly one callback.
    button.performClick();
    assertEquals(1, clicked.size());
    // assertSame rather than assertEquals: the listener must get the object passed to
    // setPrimaryButton, not an equal copy.
    assertSame(done, clicked.get(0));
  }
}
