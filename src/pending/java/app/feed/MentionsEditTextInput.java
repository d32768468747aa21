/*
 * Implements the TaggingEditor contract directly over a MentionsAutoCompleteTextView, and forwards
 * most calls to that view. It keeps only a few pieces of state: the last selected profile, the
 * mention mode and context text used by showMentions, and the one text watcher it registered,
 * which cleanup removes. The view is set once in the constructor and used without null checks, so
 * there is no unmounted fallback as in the Litho-based input.
 */
package app.feed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;

public final class MentionsEditTextInput implements TaggingEditor {
   public TaggingProfile selectedProfile;
   public String contextText;
   public ComposerPresenter mentionsMode = ComposerPresenter.UNKNOWN;
   public MentionsAutoCompleteTextView editText;
   public TextWatcher textWatcher;

   public MentionsEditTextInput(MentionsAutoCompleteTextView mentionsAutoCompleteTextView) {
      this.editText = mentionsAutoCompleteTextView;
   }

   @Override
   public final void setTaggingListener(ComposerPlugin composerPlugin) {
      this.editText.addPlugin(composerPlugin);
   }

   @Override
   public final boolean isTagging() {
      // Clears the text and returns true only when the editable is a CommentStory. Any other
      // editable is left untouched and false is returned.
      Editable editableText = this.editText.getEditableText();
      if (editableText instanceof CommentStory) {
         ((CommentStory)editableText).clear();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasMentions() {
      // The cast assumes a CommentStory editable; any other Editable type throws
      // ClassCastException.
      CommentStory commentStory = (CommentStory)this.editText.getEditableText();
      return TaggingTextHelper.isOnlyTagText(commentStory);
   }

   @Override
   public final void clearMentions() {
      this.editText.clearMentions();
   }

   @Override
   public final MentionsAutoCompleteTextView getMentionsView() {
      return this.editText;
   }

   @Override
   public final String getStoryIdText() {
      return this.editText.getSafeEncodedText();
   }

   @Override
   public final TaggingProfile getAutoFilledMention() {
      return this.selectedProfile;
   }

   @Override
   public final boolean isMentionsEnabled() {
      return !TextUtils.isEmpty(this.editText.getEditableText());
   }

   @Override
   public final void addMention(TaggingProfile taggingProfile) {
      // Records the profile as the selected one before inserting it into the view.
      this.selectedProfile = taggingProfile;
      this.editText.insertMention(taggingProfile);
   }

   @Override
   public final void setMention(TaggingProfile taggingProfile, boolean b) {
      this.selectedProfile = taggingProfile;
      this.editText.replaceMention(taggingProfile, b);
   }

   @Override
   public final void setTaggingEnabled(boolean z) {
      // Focus is always requested. The TYPE_VIEW_FOCUSED (8) announcement and the soft keyboard
      // follow only when z is true.
      this.editText.requestFocus();
      if (z) {
         this.editText.sendAccessibilityEvent(8);
         FocusUtil.showSoftKeyboard(this.editText);
      }
   }

   @Override
   public final void showMentions() {
      // Reapplies the mode and text stored by bindMention. Before any bind, it passes UNKNOWN and
      // a null text.
      this.editText.setMentionsContext(this.mentionsMode, this.contextText, MentionSurface.COMMENT);
   }

   @Override
   public final void setMentionsCallback(ComposerListener3 composerListener3) {
      this.editText.setDropDownListener(composerListener3);
   }

   @Override
   public final void setFocusable(boolean b) {
      this.editText.setFocusable(b);
   }

   @Override
   public final void setVisible(boolean b) {
      // The flag goes to setIncludeVerifiedBadge and does not change the view's visibility.
      this.editText.setIncludeVerifiedBadge(b);
   }

   @Override
   public final void bindMention(ComposerFocusHandler composerFocusHandler, Long long1, ComposerPresenter composerPresenter, String string) {
      this.mentionsMode = composerPresenter;
      this.contextText = string;
      // The mode and text are kept so showMentions can reapply them later without the handler and
      // id.
      this.editText.setMentionsContext(composerPresenter, string, MentionSurface.COMMENT, composerFocusHandler, long1);
   }

   @Override
   public final void setOnClickListener2(View.OnClickListener onClickListener) {
      this.editText.setOnClickListener(onClickListener);
   }

   @Override
   public final void setMentionText(String string) {
      // A null string leaves the current text unchanged.
      if (string == null) {
         return;
      } else {
         this.editText.setText(string);
      }
   }

   @Override
   public final void setMaxMentions(int i) {
      // -1 places the cursor at the end of the current text.
      if (i == -1) {
         // Example: the text "hi @" has length 4, so the caret is placed after its last character.
         i = this.editText.getEditableText().length();
      }

      this.editText.setSelection(i);
   }

   @Override
   public final void setHint(CharSequence charSequence) {
      // Replaces the text rather than the hint; setHintText is the method that sets the hint.
      this.editText.setText(charSequence);
   }

   @Override
   public final void addTextWatcher(TextWatcher textWatcher) {
      // Only the latest watcher is remembered for cleanup to remove. A watcher added by an earlier
      // call stays registered on the view.
      this.textWatcher = textWatcher;
      this.getMentionsView().addTextChangedListener(textWatcher);
   }

   @Override
   public final void cleanup() {
      // Detaches the focus, text and click listeners and hides the cursor; the view's text is left
      // as it is.
      this.setOnFocusChangeListener(null);
      this.getMentionsView().removeTextChangedListener(this.textWatcher);
      this.getMentionsView().setOnClickListener(null);
      this.getMentionsView().setCursorVisible(false);
   }

   @Override
   public final void setAutoFilledMention(TaggingProfile taggingProfile) {
      // A null profile is ignored. Unlike addMention, this does not record the profile as the
      // selected one.
      if (taggingProfile == null) {
         return;
      }

      this.editText.insertMention(taggingProfile);
   }

   @Override
   public final void setHintText(String string) {
      this.editText.setHint(string);
   }

   @Override
   public final void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
      this.getMentionsView().setOnFocusChangeListener(onFocusChangeListener);
   }

   @Override
   public final void setStoryId(String string) {
      // A null id is ignored, so the view keeps whatever story id it already had.
      if (string != null) {
         this.editText.setStoryId(string);
      }

   }
}
