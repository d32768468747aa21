package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.DocumentItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

/** The last row of an article in a carousel: it tells the reader to swipe on to the next article. */
public final class CarouselFooterItem implements DocumentItem {
    @Override
    public boolean appliesTo(GSTModelShape1S0000000 article) {
        return true;
    }

    @Override
    public View createView(ViewGroup parent, GSTModelShape1S0000000 article) {
        TextView footer = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.richdocument_footer_padding);
        footer.setPadding(padding, padding, padding, padding);
        footer.setText(R.string.richdocument_carousel_swipe_next);
        return footer;
    }
}
