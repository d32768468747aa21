/*
 * Robolectric test for the transliteration activity. It starts with composer text, appends more
 * text in the fragment's editor, presses Done and checks that the result carries the whole edited
 * text as a text-with-entities extra with RESULT_OK. It also checks that a second instance left
 * with back reports RESULT_CANCELED.
 */
package com.facebook.transliteration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.feed.IntentExtras;

import com.facebook.graphql.model.GraphQLTextWithEntities;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransliterationActivityTest {

  @Test
  public void doneReturnsTheEditedTextAndBackCancels() {
    Intent intent = new Intent().putExtra("composer_text", "\u0906\u092a");
    TransliterationActivity activity = Robolectric.buildActivity(TransliterationActivity.class, intent).setup().get();
    // The intent carries no entry point extra, so the activity falls back to unknown.
    assertEquals("unknown", activity.entryPoint);
    activity.transliterationFragment.composerEditText.getText().append(" \u0915\u0948\u0938\u0947");

    ArrayList<View> done = new ArrayList<>();
    // Done is found by its visible text anywhere under the decor view, and the first match is
    // clicked.
    activity.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
    done.get(0).performClick();

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    GraphQLTextWithEntities text = (GraphQLTextWithEntities) IntentExtras.getExtra(
        shadowOf(activity).getResultIntent(), "transliterated_text_with_entities");
    // The expected text is the starting text, then a space, then the appended word, joined in that
    // order.
    assertEquals("\u0906\u092a \u0915\u0948\u0938\u0947", text.getText());

    // A fresh activity built from the same intent keeps the cancel path apart from the first
    // instance's result.
    TransliterationActivity other = Robolectric.buildActivity(TransliterationActivity.class, intent).setup().get();
    other.onBackPressed();
    assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
  }
}
