package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.lasso.ui.search.SearchActivity;
import com.facebook.timeline.music.MusicFullListActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The music list's add button (on the viewer's own profile): opens search to find more songs. */
public final class ToolbarButtonListener extends TitleBarButtonListener {
    public final MusicFullListActivity activity;

    public ToolbarButtonListener(MusicFullListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleBarButtonClick(View view, TitleBarButtonSpec spec) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
