/*
 * Checks that laying out a MediaComponent twice does not register its click handling twice: after
 * two onCreateLayout calls, one item click counts once on the ItemClickTarget set as its
 * callbackList.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaComponentTest {

  @Test
  public void aClickCountsOnceHoweverOftenTheItemIsLaidOut() {
    ComponentContext2 context = new ComponentContext2(RuntimeEnvironment.getApplication());
    MediaComponent component = (MediaComponent) MediaComponent.create(context).A03;
    ItemClickTarget target = new ItemClickTarget();
    component.callbackList = target;
    component.enableAnalytics = true;
    component.createInitialState(context);

    component.onCreateLayout(context);
    // The second layout is the case under test: a handler added on every layout would bring the
    // count to 2.
    component.onCreateLayout(context);
    target.onItemClicked();
    assertEquals(1, target.clickCount);
  }
}
