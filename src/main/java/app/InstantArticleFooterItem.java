/*
 * Adds a "published by" row under an article, shown only when the article names a publisher.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.DocumentItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

/** The row under an article that names its publisher. */
public final class InstantArticleFooterItem implements DocumentItem {
    @Override
    public boolean appliesTo(GSTModelShape1S0000000 article) {
        String publisher = article.getStringValue("publisher".hashCode());
        // A null or empty publisher leaves the row out, so createView never formats a missing
        // name.
        return publisher != null && !publisher.isEmpty();
    }

    @Override
    public View createView(ViewGroup parent, GSTModelShape1S0000000 article) {
        TextView footer = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.richdocument_footer_padding);
        footer.setPadding(padding, padding, padding, padding);
        // The publisher fills the format argument of the richdocument_published_by string.
        footer.setText(parent.getResources().getString(R.string.richdocument_published_by, article.getStringValue("publisher".hashCode())));
        return footer;
    }
}
