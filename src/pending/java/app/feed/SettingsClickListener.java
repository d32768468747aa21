/*
 * Click handler that opens the story-understanding settings screen as an in-app activity, using an
 * explicit intent built from the fragment's context.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;
import com.facebook.feed.storyunderstanding.settings.StoryUnderstandingSettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final StoryUnderstandingFragment fragment;

    public SettingsClickListener(StoryUnderstandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), StoryUnderstandingSettingsActivity.class);
        // The launch goes through the app's internal launcher instead of calling startActivity,
        // with the fragment context as origin.
        AppLauncher.get().internalLauncher().launchActivity(intent, fragment.getContext());
    }
}
