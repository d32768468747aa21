/*
 * Replaces an activity's content with the title-bar layout. Then it shows the bar's back button,
 * which calls the activity's back handling, and sets the title.
 */
package app.feed;

import android.app.Activity;

import com.facebook.lasso.R;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

public final class ProfileListTitleBar {
   public static void setupTitleBar(final Activity activity, final String title) {
      activity.setContentView(R.layout.profile_list_title_bar_view);
      final LegacyNavigationBar bar = (LegacyNavigationBar)activity.findViewById(R.id.composer_fb4a_titlebar);
      bar.setBackButtonVisible(new BackClickListener(activity));
      bar.setTitle(title);
   }
}
