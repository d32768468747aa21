package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLTranslation;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** Texts of the translation rows (binding 33893): the translated text and the "translated" label. */
public class TranslationFormatter {
    public final Resources resources;

    public TranslationFormatter(Context context) {
        this.resources = context.getResources();
    }

    /** The translated text; empty for a story without one. */
    public Spannable buildText(ComponentKey logContext, GraphQLTextWithEntities text, ArrayNode trackingCodes) {
        String value = text != null ? text.getText() : null;
        return new SpannableString(value != null ? value : "");
    }

    /** "Translated" with the translation's source language when the story names it. */
    public CharSequence getTranslationLabel(GraphQLStory story) {
        GraphQLTranslation translation = story != null ? story.getTranslation() : null;
        String source = translation != null ? translation.getSourceDialectName() : null;
        return source == null || source.isEmpty()
                ? resources.getString(R.string.translation_label)
                : resources.getString(R.string.translation_label_from, source);
    }
}
