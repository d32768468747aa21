/*
 * Walks the whole view tree of the user settings screen, collects every text view, and checks that
 * the expected rows appear. It then clicks the row whose text is the "more" label and confirms
 * that this starts the additional settings activity. Rows are matched by their text, not by view
 * id.
 */
package com.facebook.lasso.ui.usersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserSettingActivityTest {

  /**
   * Depth-first search that adds each TextView into out and returns out. A TextView's children are
   * not searched, and Button subclasses of TextView are collected too.
   */
  private static List<TextView> texts(View view, List<TextView> out) {
    if (view instanceof TextView) {
      out.add((TextView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }

  @Test
  public void showsTheSettingsRowsAndTheMoreRowOpensTheMorePage() {
    UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
    List<String> shown = new ArrayList<>();
    TextView more = null;
    for (TextView text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
      shown.add(text.getText().toString());
      // If several views carry the label, the last one in tree order wins; if none does, more
      // stays null and the click below throws.
      if (text.getText().toString().equals(activity.getString(R.string.kototoro_user_setting_more_button_text))) {
        more = text;
      }
    }
    // The list of shown texts is the failure message, so a failed check prints every text found;
    // "SETTINGS" is matched as a literal, not as a resource.
    assertTrue(shown.toString(), shown.contains("SETTINGS"));
    assertTrue(shown.toString(), shown.contains(activity.getString(R.string.kototoro_report_a_problem)));
    assertTrue(shown.toString(), shown.contains(activity.getString(R.string.kototoro_user_terms)));

    assertTrue(more.performClick());
    // The started intent is read from the shadow, because Robolectric records the next activity
    // instead of launching it.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(AdditionalUserSettingActivity.class.getName(), next.getComponent().getClassName());
  }
}
