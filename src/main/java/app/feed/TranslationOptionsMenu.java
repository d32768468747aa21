/*
 * Builds a popup menu and shows it under the anchor view, then sends each tap to onItem. onItem
 * logs the action and, for a rating, passes the stars to options.ratingListener; for settings, it
 * opens SETTINGS_URI through the browser launcher. showSeeTranslation, sourceHolder and
 * options.ratingListener are mutable, so they must be set before show is called. The constructor
 * flags decide only which entries appear.
 */
package app.feed;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.lasso.R;

/**
 * The options of a translated story's text, shown as a popup under the tapped view: see the
 * translation (while not shown), rate it (1 to 5 stars, handed to options.ratingListener) and the
 * translation settings page.
 */
public class TranslationOptionsMenu {
    static final String SETTINGS_URI = "fb://translation_settings";

    public final TranslationMenuParams params;
    public final Context context;
    public final TranslationLogger logger;
    public final BrowserLauncher browserLauncher;
    public final boolean showRating;
    public final boolean showSettings;
    public final TranslationMenuOptions options = new TranslationMenuOptions();
    public boolean showSeeTranslation;
    public SourceHolder sourceHolder;

    public TranslationOptionsMenu(TranslationMenuParams params, Context context, TranslationLogger logger,
            BrowserLauncher browserLauncher, boolean showRating, boolean showSettings) {
        this.params = params;
        this.context = context;
        this.logger = logger;
        this.browserLauncher = browserLauncher;
        this.showRating = showRating;
        this.showSettings = showSettings;
    }

    public void show(View anchor) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popup.getMenu();
        if (showSeeTranslation) {
            menu.add(0, 1, 0, R.string.feed_story_see_translation);
        }
        // The rate submenu appears only when a listener is set. This is why onItem can call
        // ratingListener for ids above 10 without checking for null.
        if (showRating && options.ratingListener != null) {
            Menu rate = menu.addSubMenu(0, 2, 1, R.string.translation_menu_rate);
            for (int stars = 1; stars <= 5; stars++) {
                // Star items get ids 10 plus stars, so 11 to 15, and onItem takes 10 back off. For
                // example, tapping id 13 gives a rating of 3. The order value equals the star
                // count, so the items run from 1 to 5.
                rate.add(1, 10 + stars, stars, context.getResources().getQuantityString(R.plurals.translation_stars, stars, stars));
            }
        }
        if (showSettings) {
            menu.add(0, 3, 2, R.string.translation_menu_settings);
        }
        // onItem returns false for ids it does not know, such as the submenu header id 2, so the
        // popup handles those taps itself.
        popup.setOnMenuItemClickListener(item -> onItem(item.getItemId()));
        // The open is logged once per show call, before the popup appears.
        logger.logMenuAction(params.story, "menu_opened");
        popup.show();
    }

    boolean onItem(int id) {
        if (id > 10) {
            logger.logMenuAction(params.story, "rated");
            options.ratingListener.onRating(id - 10);
        } else if (id == 1) {
            // This entry only logs; it changes no state here.
            logger.logMenuAction(params.story, "see_translation");
        } else if (id == 3) {
            logger.logMenuAction(params.story, "settings");
            browserLauncher.launch(context, SETTINGS_URI);
        } else {
            return false;
        }
        return true;
    }
}
