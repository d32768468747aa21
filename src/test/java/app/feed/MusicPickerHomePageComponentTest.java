/*
 * Renders a MusicPickerHomePageComponent into a LithoView with its header and tabs turned off, and
 * checks that clicking the first image in the rendered tree calls the controller's onExit exactly
 * once. firstImage searches the view tree depth first and returns the first ImageView, or null if
 * there is none.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.litho.LithoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicPickerHomePageComponentTest {

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void backChevronInTheSearchBarLeavesThePicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LithoView lithoView = new LithoView(activity);
        MusicPickerHomePageComponent home = new MusicPickerHomePageComponent(activity);
        home.mHomeController = new MusicPickerController(activity);
        // A one-element array lets the lambda count exits, because a lambda can only capture
        // effectively final locals.
        int[] exits = {0};
        home.mHomeController.onExit = () -> exits[0]++;
        // With the header and tabs turned off, firstImage reaches the image the test means to
        // click.
        home.mShowHeader = false;
        home.mShowTabs = false;
        lithoView.setComponent(home);

        // performClick returns true only when a click listener ran, so this also checks that the
        // image has one.
        assertTrue(firstImage(lithoView).performClick());
        assertEquals(1, exits[0]);
    }
}
