/*
 * Checks that a DataDiffSection built by DiffSectionBuilder renders each data item through its
 * render handler. When the data changes, it renders again only the items it does not treat as
 * unchanged. Owner serves both handlers: event id 1 renders an item as a TextView, and any other
 * id compares two items by their first letter. Owner.rendered records every render call, which is
 * how the test tells which items were rendered again.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataDiffSectionTest {

  /** A section's handler code: renders an item as its text, and compares items by their first letter. */
  static final class Owner extends Component {
    final List<Object> rendered = new ArrayList<>();

    @Override
    public Object onEvent(ComponentEvent e, Object data) {
      // Id 1 is the render handler set in list(), and every other id is taken as the same-item
      // check.
      if (e.id == 1) {
        final Object item = ((DiffEvent) data).model;
        rendered.add(item);
        // A bare component whose host view is a TextView holding the item's text.
        Component text = new Component() {
          @Override
          public View createHostView(ComponentContext2 c) {
            TextView view = new TextView(c.androidContext);
            view.setText(item.toString());
            return view;
          }
        };
        return ComponentFactory4.create().component(text).build();
      }
      ComparePair pair = (ComparePair) data;
      // Items are the same when their first letters match, so "apple" and "avocado" count as one
      // item while "banana" and "cherry" do not.
      return pair.previous.toString().charAt(0) == pair.next.toString().charAt(0);
    }
  }

  private static List<String> texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }

  private static DataDiffSection list(ComponentContext2 c, Owner owner, String... items) {
    // Handler ids 1 and 2 select the branch taken in Owner.onEvent.
    return new DiffSectionBuilder(c).setData(Arrays.asList(items))
        .setRenderEventHandler(new ComponentEvent(owner, 1, null))
        .setSameItemEventHandler(new ComponentEvent(owner, 2, null))
        .build();
  }

  @Test
  public void rendersEachItemAndKeepsTheComponentOfAnItemShownBefore() {
    ComponentContext2 c = new ComponentContext(RuntimeEnvironment.getApplication());
    Owner owner = new Owner();
    LithoView view = LithoView.create(c, list(c, owner, "apple", "banana"));
    assertEquals(Arrays.asList("apple", "banana"), texts(view, new ArrayList<>()));

    // "avocado" is the same item as "apple" but other content (no content handler: equal items
    // match), "banana" is unchanged: only the changed and the new items are rendered again.
    view.setComponent(list(c, owner, "avocado", "banana", "cherry"));
    assertEquals(Arrays.asList("avocado", "banana", "cherry"), texts(view, new ArrayList<>()));
    // Render order across both passes: "apple" and "banana" first, then "avocado" in place of
    // "apple", then "cherry" as a new item.
    assertEquals(Arrays.asList("apple", "banana", "avocado", "cherry"), owner.rendered);
  }
}
