/*
 * Opens a popup menu, anchored on the share bar, with one share item. The link is the click URL
 * extra of the activity found by unwrapping the share bar's context. With no activity or no extra
 * the item is disabled, so its handler, which uses both, cannot be picked.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;

/** The share bar's options button: a menu whose share item sends the article's link (its activity's click URL). */
public final class TripleDotClickListener implements View.OnClickListener {
    public final ShareBar shareBar;

    public TripleDotClickListener(ShareBar shareBar) {
        this.shareBar = shareBar;
    }

    @Override
    public void onClick(View view) {
        final Activity activity = findActivity(shareBar.getContext());
        final String link = activity == null ? null : activity.getIntent().getStringExtra("extra_instant_articles_click_url");
        PopupMenu menu = new PopupMenu(view.getContext(), shareBar.getAnchorView());
        menu.getMenu().add(R.string.richdocument_share).setEnabled(link != null);
        menu.setOnMenuItemClickListener(item -> {
            // The chooser's title is the menu item's own title, the share string.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            activity.startActivity(Intent.createChooser(send, item.getTitle()));
            return true;
        });
        menu.show();
    }

    private static Activity findActivity(Context context) {
        // Walks down the ContextWrapper layers until one is an Activity. A context that is not a
        // wrapper, or a chain with no activity, yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
