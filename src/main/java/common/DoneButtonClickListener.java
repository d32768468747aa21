/*
 * On click, wraps the composer's text in a TextWithEntities model and puts it in a result intent
 * under "transliterated_text_with_entities". It then releases the keyboard view and finishes the
 * activity with RESULT_OK.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.feed.IntentExtras;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.transliteration.ui.activity.TransliterationActivity;

import java.util.Collections;

/** The title bar's Done button: the screen closes and hands its text back to the caller. */
public final class DoneButtonClickListener implements View.OnClickListener {
    public final TransliterationActivity activity;

    public DoneButtonClickListener(TransliterationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = activity.transliterationFragment.composerEditText.getText().toString();
        // The model gets a single field, keyed by the hash code of "text" and holding the raw
        // string; no entity ranges are attached.
        GraphQLTextWithEntities textWithEntities = TreeJNI.create(GraphQLTextWithEntities.class,
                GraphQLTextWithEntities.TYPE_TAG, "TextWithEntities", Collections.singletonMap("text".hashCode(), text));
        Intent result = new Intent();
        IntentExtras.putExtra(result, "transliterated_text_with_entities", textWithEntities);
        activity.transliterationFragment.keyboardView.release();
        // The result has to be set before finish() for the caller to receive RESULT_OK and the
        // intent.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
