/*
 * Implements the TaggingEditor contract over a Litho-rendered comment text field. Most methods
 * branch on composerState.componentContext. While it is null, text lives in the local editableText
 * buffer. Once it is set, reads and writes go through Litho event triggers found by a fixed id
 * plus composerState.triggerKey. Mention edits prefer the MentionsAutoCompleteTextView found in
 * the LithoView by tag, and fall back to the buffer when that view is absent. cleanup nulls the
 * context, so every later context-based call falls back to the buffer.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;
import com.google.common.collect.ImmutableSet;

public final class LithoCommentInput implements TaggingEditor {
   /**
    * Set when focus is requested without a component context, and cleared after focus has been
    * dispatched through a mounted context.
    */
   public boolean focusRequested;
   public TaggingProfile selectedProfile;
   public CommentInputState composerState;
   public ScopedProvider2 injector;
   public ComposerFocusHandler contextSource;
   /**
    * Starts empty and is rebuilt as a new immutable set on each setTaggingListener call rather
    * than mutated.
    */
   public ImmutableSet listeners = ImmutableSet.of();
   public String storyId;
   public Long contextId;
   public String contextText;
   public CommentStory editableText;
   public LithoView lithoView;
   public boolean focusable = true;
   public String hintText;
   /**
    * Stays UNKNOWN until bindMention replaces it.
    */
   public ComposerPresenter mentionsMode = ComposerPresenter.UNKNOWN;

   public LithoCommentInput(InjectorContext injectorContext, LithoView lithoView, CommentInputState composerState, Context context) {
      this.injector = new ScopedProvider2(1, injectorContext);
      this.lithoView = lithoView;
      this.composerState = composerState;
      // The highlight style for the fallback buffer uses the theme's primary-text and
      // text-highlight colors resolved from the given context.
      HighlightState highlightState = new HighlightState(ColorResolver3.resolveColor(context, ColorUsage.PRIMARY_TEXT), ColorResolver3.resolveColor(context, ColorUsage.TEXT_HIGHLIGHT), Constants.SECOND, Constants.FIRST, false);
      this.editableText = new CommentStory(highlightState);
   }

   public final CharSequence getText() {
      // When unmounted, this returns the live buffer itself. When mounted, it dispatches a
      // GetTextEvent to the trigger, and it returns null if no trigger is registered under the
      // key.
      CommentInputState composerState = this.composerState;
      ComponentContext2 componentContext2 = composerState.componentContext;
      if (componentContext2 == null) {
         return this.editableText;
      } else {
         BridgeHolder bridgeHolder = ComponentEventDispatcher.findEventTrigger(componentContext2, -300382439, composerState.triggerKey);
         return bridgeHolder == null ? null : (CharSequence)bridgeHolder.dispatch(new GetTextEvent(), new Object[0]);
      }
   }

   @Override
   public final void setTaggingListener(ComposerPlugin composerPlugin) {
      // ImmutableSet drops duplicates, so registering the same plugin twice leaves a single entry.
      ImmutableSet.Builder builder = new ImmutableSet.Builder();
      builder.addAll(this.listeners);
      builder.add(composerPlugin);
      this.listeners = builder.build();
   }

   @Override
   public final boolean isTagging() {
      // When mounted, this clears the field's text and returns true. When unmounted, it changes
      // nothing, including the local buffer, and returns false.
      CommentInputState composerState = this.composerState;
      ComponentContext2 componentContext2 = composerState.componentContext;
      if (componentContext2 != null) {
         EditTextProps.setText(componentContext2, composerState.triggerKey, "");
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasMentions() {
      // This uses the tagged view's editable when that view is found, and the local buffer
      // otherwise. The cast assumes the view's editable is a CommentStory.
      CommentStory commentStory = this.getMentionsView() == null ? this.editableText : (CommentStory)this.getMentionsView().getEditableText();
      return TaggingTextHelper.isOnlyTagText(commentStory);
   }

   @Override
   public final void clearMentions() {
   }

   @Override
   public final MentionsAutoCompleteTextView getMentionsView() {
      // The lookup by tag runs on every call and returns null until the Litho tree has mounted a
      // view with that tag.
      return (MentionsAutoCompleteTextView)this.lithoView.findViewWithTag("CommentComposerEditTextView");
   }

   @Override
   public final String getStoryIdText() {
      CommentInputState composerState = this.composerState;
      ComponentContext2 componentContext2 = composerState.componentContext;
      if (componentContext2 == null) {
         return this.editableText.toString();
      } else {
         // This is the same trigger lookup as getText but with the encoded-text event. When
         // unmounted, it returns the buffer's plain string instead.
         BridgeHolder bridgeHolder = ComponentEventDispatcher.findEventTrigger(componentContext2, 27081508, composerState.triggerKey);
         return bridgeHolder == null ? null : (String)bridgeHolder.dispatch(new GetEncodedTextEvent(), new Object[0]);
      }
   }

   @Override
   public final TaggingProfile getAutoFilledMention() {
      return this.selectedProfile;
   }

   @Override
   public final boolean isMentionsEnabled() {
      // True only when getText returns non-empty text. A null from getText, such as when no
      // trigger is found, counts as empty.
      return !TextUtils.isEmpty(this.getText());
   }

   @Override
   public final void addMention(TaggingProfile taggingProfile) {
      // The profile is recorded as the last selected one before it is inserted into whichever text
      // holder is available.
      this.selectedProfile = taggingProfile;
      if (this.getMentionsView() == null) {
         TaggingTextHelper.insertTag(this.editableText, taggingProfile);
      } else {
         this.getMentionsView().insertMention(taggingProfile);
      }
   }

   @Override
   public final void setMention(TaggingProfile taggingProfile, boolean b) {
      // The previous profile is captured before it is overwritten, so the buffer path can replace
      // that tag with the new one.
      TaggingProfile previousProfile = this.selectedProfile;
      this.selectedProfile = taggingProfile;
      if (this.getMentionsView() == null) {
         ((TaggingTextHelper)ServiceLocator2.getInstance(0, 25883, this.injector)).replaceTag(this.editableText, previousProfile, taggingProfile, b);
      } else {
         // The view path replaces its own current mention and does not use the captured previous
         // profile.
         this.getMentionsView().replaceMention(taggingProfile, b);
      }
   }

   @Override
   public final void setTaggingEnabled(boolean b) {
      CommentInputState composerState = this.composerState;
      ComponentContext2 componentContext2 = composerState.componentContext;
      if (componentContext2 == null) {
         // The Litho input is not mounted yet; remember the request.
         this.focusRequested = true;
      } else {
         // Focus is dispatched through the trigger when one exists. The keyboard step below also
         // needs the tagged view, so when b is true but the view is not found, only focus is
         // requested.
         BridgeHolder bridgeHolder = ComponentEventDispatcher.findEventTrigger(componentContext2, -1729667712, composerState.triggerKey);
         if (bridgeHolder != null) {
            bridgeHolder.dispatch(new RequestFocusEvent(), new Object[0]);
         }

         View mentionsView = this.getMentionsView();
         if (b && mentionsView != null) {
            // Moves the caret to the end of the text, then announces focus with TYPE_VIEW_FOCUSED
            // (8) and shows the soft keyboard.
            this.setMaxMentions(-1);
            mentionsView.sendAccessibilityEvent(8);
            FocusUtil.showSoftKeyboard(mentionsView);
         }

         // Cleared after any mounted attempt, even when neither a trigger nor the view was found.
         this.focusRequested = false;
      }
   }

   @Override
   public final void setMentionsCallback(ComposerListener3 composerListener3) {
      // Callbacks are stored on the shared composerState rather than on this object, and cleanup
      // sets them back to null.
      this.composerState.dropDownListener = composerListener3;
   }

   @Override
   public final void setFocusable(boolean b) {
      this.focusable = b;
   }

   @Override
   public final void setVisible(boolean b) {
   }

   @Override
   public final void bindMention(ComposerFocusHandler composerFocusHandler, Long long1, ComposerPresenter composerPresenter, String string) {
      this.contextSource = composerFocusHandler;
      this.contextId = long1;
      this.mentionsMode = composerPresenter;
      this.contextText = string;
   }

   @Override
   public final void setOnClickListener2(View.OnClickListener onClickListener) {
      this.composerState.onClickListener = onClickListener;
   }

   @Override
   public final void setMentionText(String string) {
      // Delegates to setHint, which in this class replaces the field's text.
      this.setHint(string);
   }

   @Override
   public final void setMaxMentions(int i) {
      // -1 places the cursor at the end of the current text.
      if (i == -1) {
         CharSequence charSequence = this.getText();
         if (charSequence != null) {
            // Example: the text "hello" gives i = 5, while a null text from a missing trigger
            // gives 0.
            i = charSequence.length();
         } else {
            i = 0;
         }
      }

      CommentInputState composerState = this.composerState;
      ComponentContext2 componentContext2 = composerState.componentContext;
      if (componentContext2 != null) {
         BridgeHolder bridgeHolder = ComponentEventDispatcher.findEventTrigger(componentContext2, 1019306655, composerState.triggerKey);
         if (bridgeHolder != null) {
            // Start and end are equal, so this places a caret without selecting anything. Without
            // a component context or trigger, nothing happens.
            SetSelectionEvent selectionEvent = new SetSelectionEvent();
            selectionEvent.start = i;
            selectionEvent.end = i;
            bridgeHolder.dispatch(selectionEvent, new Object[0]);
         }
      }
   }

   @Override
   public final void setHint(CharSequence charSequence) {
      CommentInputState composerState = this.composerState;
      ComponentContext2 componentContext2 = composerState.componentContext;
      if (componentContext2 == null) {
         // While unmounted, the buffer's content is replaced rather than appended to.
         this.editableText.clear();
         this.editableText.append(charSequence);
      } else {
         EditTextProps.setText(componentContext2, composerState.triggerKey, charSequence);
      }
   }

   @Override
   public final void addTextWatcher(TextWatcher textWatcher) {
   }

   @Override
   public final void cleanup() {
      // After this, componentContext is null, so every context-based method behaves as unmounted
      // and works on the local buffer.
      CommentInputState composerState = this.composerState;
      composerState.onClickListener = null;
      composerState.dropDownListener = null;
      composerState.onFocusChangeListener = null;
      composerState.componentContext = null;
   }

   @Override
   public final void setAutoFilledMention(TaggingProfile taggingProfile) {
      // A null profile is ignored. Unlike addMention, this does not record the profile as the
      // selected one.
      if (taggingProfile != null) {
         if (this.getMentionsView() != null) {
            this.getMentionsView().insertMention(taggingProfile);
         } else {
            TaggingTextHelper.insertTag(this.editableText, taggingProfile);
         }
      }

   }

   @Override
   public final void setHintText(String string) {
      this.hintText = string;
   }

   @Override
   public final void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
      this.composerState.onFocusChangeListener = onFocusChangeListener;
   }

   @Override
   public final void setStoryId(String string) {
      this.storyId = string;
   }

   @Override
   public final void showMentions() {
   }
}
