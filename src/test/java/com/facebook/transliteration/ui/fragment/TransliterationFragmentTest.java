/*
 * Robolectric test for the transliteration fragment's suggestion strip. It types a Latin word,
 * waits until the strip's second entry shows the expected conversion, types a space and checks
 * that the word was replaced. It then types another word and taps its suggestion to insert it.
 * settle polls the main looper because suggestions arrive only some time after the text changes.
 */
package com.facebook.transliteration.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.transliteration.ui.activity.TransliterationActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransliterationFragmentTest {

  /**
   * Up to 500 passes with 10 ms sleeps, about five seconds; it does not fail on timeout and leaves
   * that to the assertions that follow.
   */
  private static void settle(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  private static String suggestion(RecyclerView strip, int index) {
    // Returns null when the strip has fewer children than the index needs, so settle keeps waiting
    // instead of throwing.
    return strip.getChildCount() > index ? ((TextView) strip.getChildAt(index)).getText().toString() : null;
  }

  @Test
  public void aFinishedLatinWordTurnsHindiAndATappedSuggestionIsInserted() throws Exception {
    TransliterationActivity activity = Robolectric.buildActivity(TransliterationActivity.class).setup().get();
    EditText editor = activity.transliterationFragment.composerEditText;
    RecyclerView strip = activity.findViewById(R.id.transliteration_suggestions);

    editor.setText("namaste");
    // Selection 7 places the cursor right after the last of the seven letters.
    editor.setSelection(7);
    settle(() -> "\u0928\u092e\u0938\u094d\u0924\u0947".equals(suggestion(strip, 1)));
    // Inserting the space at the cursor finishes the word, which is replaced by its conversion
    // while the space is kept.
    editor.getText().insert(7, " ");
    assertEquals("\u0928\u092e\u0938\u094d\u0924\u0947 ", editor.getText().toString());

    editor.getText().append("aap");
    settle(() -> "\u0906\u092a".equals(suggestion(strip, 1)));
    // Tapping the second suggestion inserts it followed by a space, as the expected text shows.
    strip.getChildAt(1).performClick();
    assertEquals("\u0928\u092e\u0938\u094d\u0924\u0947 \u0906\u092a ", editor.getText().toString());
  }
}
