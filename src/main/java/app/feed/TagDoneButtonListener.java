package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The tag-people screen's title bar button (Done, Next or Skip): ends the tagging; Next first
 * opens the place picker.
 */
public final class TagDoneButtonListener extends TitleBarButtonListener {
    private final FriendSuggestionsAndSelectorFragment fragment;

    public TagDoneButtonListener(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        FriendSuggestionsAndSelectorFragment.finishTagging(fragment, fragment.selectorConfig.showNextButton);
    }
}
