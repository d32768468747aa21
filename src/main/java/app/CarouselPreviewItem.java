/*
 * Adds a row that lists the titles of an article's related articles under a heading, but only for
 * articles that have at least one.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.DocumentItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

/** The row after an article that previews the related articles a carousel would show next. */
public final class CarouselPreviewItem implements DocumentItem {
    @Override
    public boolean appliesTo(GSTModelShape1S0000000 article) {
        // Fields are looked up by the hash code of their name; an empty list keeps the row out.
        return !article.getModelList("related_articles".hashCode()).isEmpty();
    }

    @Override
    public View createView(ViewGroup parent, GSTModelShape1S0000000 article) {
        StringBuilder text = new StringBuilder(parent.getResources().getString(R.string.richdocument_more_articles));
        // Each title gets its own bulleted line, so two related articles give the heading plus two
        // lines.
        for (GSTModelShape1S0000000 related : article.getModelList("related_articles".hashCode())) {
            text.append("\n\u2022 ").append(related.getStringValue("title".hashCode()));
        }
        TextView preview = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.richdocument_footer_padding);
        preview.setPadding(padding, padding, padding, padding);
        preview.setText(text);
        return preview;
    }
}
