/*
 * Contract for a text editor that can tag profiles as mentions in what the user types. Besides
 * mention state, it exposes the underlying MentionsAutoCompleteTextView, so callers may also work
 * on the view directly instead of only through these methods.
 */
package app.feed;

import android.text.TextWatcher;
import android.view.View;

import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;

public interface TaggingEditor {
    void addMention(TaggingProfile taggingProfile);

    void addTextWatcher(TextWatcher textWatcher);

    void bindMention(ComposerFocusHandler composerFocusHandler, Long l, ComposerPresenter composerPresenter, String str);

    void cleanup();

    void clearMentions();

    /**
     * The auto-filled mention has its own getter and setter, separate from mentions added through
     * addMention or setMention.
     */
    TaggingProfile getAutoFilledMention();

    MentionsAutoCompleteTextView getMentionsView();

    String getStoryIdText();

    boolean hasMentions();

    boolean isMentionsEnabled();

    boolean isTagging();

    void setAutoFilledMention(TaggingProfile taggingProfile);

    void setEditorFocusable(boolean z);

    void setHint(CharSequence charSequence);

    void setHintText(String str);

    void setMaxMentions(int i);

    void setMention(TaggingProfile taggingProfile, boolean z);

    void setMentionText(String str);

    void setMentionsCallback(ComposerListener3 composerListener3);

    void setClickListener(View.OnClickListener onClickListener);

    void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener);

    void setStoryId(String str);

    void setTaggingEnabled(boolean z);

    void setTaggingListener(ComposerPlugin composerPlugin);

    void setVisible(boolean z);

    void showMentions();
}
