/*
 * Opens the fullscreen glTF fragment in a Robolectric activity against the local graph back end's
 * default data and checks what it shows. open() adds the fragment with a story id, pumps the main
 * looper until the loading spinner hides, and then lays the view out at a fixed size. texts()
 * walks the resulting tree depth-first, collecting every TextView's text. The test then checks a
 * stored story shows its scene's label and an unknown story shows no text, with the spinner gone
 * in both cases.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullscreenGltfFragmentTest {

  /**
   * The two checks are independent, so a view's own text is added before any of its children's,
   * keeping the list in view-tree order.
   */
  private static void texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  private static View open(String storyId) throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FullscreenGltfFragment fragment = new FullscreenGltfFragment();
    Bundle args = new Bundle();
    args.putString("story_id", storyId);
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    View spinner = fragment.getView().findViewById(R.id.gltf_fullscreen_loading_spinner);
    // Up to 300 rounds of idling plus a 10 ms sleep, about 3 seconds, because the answer arrives
    // off the main thread. If the spinner never hides, the loop just ends and the assertions below
    // decide the outcome.
    for (int i = 0; i < 300 && spinner.getVisibility() == View.VISIBLE; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // The scene is set on the callback's thread right after the spinner hides.
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    View root = fragment.getView();
    // An explicit measure and layout pass at 480 by 800 pixels, so the tree is laid out before it
    // is inspected.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    return root;
  }

  @Test
  public void showsTheStorysSceneOrNothingWhenTheBackEndHasNone() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    View shown = open("s3d1");
    List<String> found = new ArrayList<>();
    texts(shown.findViewById(R.id.component_view), found);
    assertEquals("Bronze sculpture", found.get(0));
    assertEquals(View.GONE, shown.findViewById(R.id.gltf_fullscreen_loading_spinner).getVisibility());

    // A story id absent from the data. The spinner must still hide, and the component view must
    // hold no text at all.
    View missing = open("nothing-here");
    List<String> none = new ArrayList<>();
    texts(missing.findViewById(R.id.component_view), none);
    assertEquals(0, none.size());
    assertEquals(View.GONE, missing.findViewById(R.id.gltf_fullscreen_loading_spinner).getVisibility());
  }
}
