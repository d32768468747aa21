/*
 * Drives a composer text input. handleEvent branches on the event's runtime type to edit the
 * editor's text, keep the focus and text flags of the SendButtonState in the ComposerStateStore,
 * send the text as an item, and keep drafts in the DraftStore's in-memory map and its preferences.
 * A main-thread Handler schedules the two runnables created by initRunnables; until that call,
 * focus auto-hide and text-change updates are skipped. Each handled type has one branch that
 * returns, and any other type except ClearInputAction is ignored.
 */
package com.facebook.youth.composer2.plugin.text;

import app.feed.ActionDispatcher;
import app.feed.ActionRouter;
import app.feed.BlockedThreadEvent;
import app.feed.BlurEvent;
import app.feed.ClearInputAction;
import app.feed.ClearInputEvent;
import app.feed.ComposerStateStore;
import app.feed.DialogTarget;
import app.feed.DraftStore;
import app.feed.FocusEvent;
import app.feed.HideEvent;
import app.feed.IntPair;
import app.feed.ItemBuilder;
import app.feed.ItemWrapper;
import app.feed.KeyDownEvent;
import app.feed.KeyEventWrapper;
import app.feed.LifecycleObserver;
import app.feed.NoopSpecFactory;
import app.feed.NoopSpecFactoryAlt;
import app.feed.PluginEvent;
import app.feed.PrefKey;
import app.feed.PrefsEditor;
import app.feed.PrefsHolder;
import app.feed.SaveDraftEvent;
import app.feed.SendButtonState;
import app.feed.SendButtonStateBuilder;
import app.feed.SendEvent;
import app.feed.SendStateChangeEvent;
import app.feed.StringUtil;
import app.feed.SubmitEvent;
import app.feed.TextChangeEvent;
import app.feed.TextInput;
import app.feed.TextInsertEvent;
import app.feed.TextPluginConfig;
import app.feed.ComponentRef;
import app.feed.AutoHideRunnable;
import app.feed.UpdateRunnable;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;

import com.google.common.base.Preconditions;

/**
 * Handles text editing and other text actions including text changes, showing/hiding, sending,
 * draft save, etc.
 */
public final class TextPlugin implements DialogTarget, LifecycleObserver {
  public static final PrefKey composerMessageKey = PrefsHolder.ROOT.child("composer_message");

  public final TextInput editor;
  public final DraftStore draftStore;
  /**
   * draftKey names this composer's entry both in draftStore.drafts and, as a child key, in
   * preferences.
   */
  public final long draftKey;
  /**
   * keepVisible disables the focus auto-hide timer, and keepDraft makes SendEvent do nothing.
   */
  public final boolean keepVisible;
  public final boolean keepDraft;
  /**
   * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts them.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public Runnable autoHideRunnable;
  public Runnable updateRunnable;

  public TextPlugin(TextPluginConfig builder) {
    this.editor = Preconditions.checkNotNull(builder.editor);
    this.draftStore = Preconditions.checkNotNull(builder.draftStore);
    this.draftKey = builder.draftKey;
    this.keepVisible = builder.keepVisible;
    this.keepDraft = builder.keepDraft;
  }

  /**
   * Writes the focused flag only when it changes and returns whether it did; SendEvent relies on
   * that result. The state must already exist, because oldState is read without a null check.
   */
  public static boolean updateTextFocused(ComposerStateStore stateStore, boolean focused) {
    SendButtonState oldState = (SendButtonState) stateStore.getState(SendButtonState.class);
    if (oldState.focused == focused) {
      return false;
    }

    SendButtonStateBuilder builder = new SendButtonStateBuilder(oldState);
    builder.focused = focused;
    SendButtonState newState = new SendButtonState(builder);
    stateStore.setState(newState);
    return true;
  }

  @Override
  public final void handleEvent(ActionDispatcher actionDispatcher, PluginEvent event,
      ComposerStateStore composerStateStore) {
    // The inserted text replaces the current selection and the caret lands just after it. For
    // example, "hello" with selection 1..3 and insert "XY" gives "hXYlo" with the caret at 3.
    if (event instanceof TextInsertEvent) {
      TextInsertEvent insertEvent = (TextInsertEvent) event;
      CharSequence insertedText = insertEvent.text;

      CharSequence oldText = editor.getText();
      IntPair selection = editor.getSelection();
      SpannableStringBuilder textBuilder = new SpannableStringBuilder()
          .append(oldText.subSequence(0, selection.first))
          .append(insertedText)
          .append(oldText.subSequence(selection.second, oldText.length()));
      int newSelection = selection.first + insertedText.length();
      editor.setText(textBuilder);
      editor.setSelection(newSelection, newSelection);
      return;
    }

    if (event instanceof FocusEvent) {
      updateTextFocused(composerStateStore, true);
      // Focus is recorded in every case, but auto-hide applies only when the editor is not kept
      // visible and the runnables exist.
      if (keepVisible || autoHideRunnable == null) {
        return;
      }

      // Start the auto-hide timer on focus only while the edit box is empty.
      mainHandler.removeCallbacks(autoHideRunnable);
      CharSequence text = editor.getText();
      if (text != null && text.length() != 0) {
        return;
      }
      mainHandler.postDelayed(autoHideRunnable, 4000);
      return;
    }

    // Hiding only cancels a pending auto-hide; it changes no state.
    if (event instanceof HideEvent) {
      mainHandler.removeCallbacks(autoHideRunnable);
      return;
    }

    if (event instanceof BlurEvent) {
      updateTextFocused(composerStateStore, false);
      return;
    }

    if (event instanceof TextChangeEvent) {
      if (updateRunnable == null) {
        return;
      }

      SendButtonState state = (SendButtonState) composerStateStore.getState(SendButtonState.class);
      CharSequence text = editor.getText();
      // Text counts as present only if it is non-empty after normalize. The update is posted when
      // that differs from either stored flag; for example, with hasText and focused both true,
      // clearing the box posts it.
      boolean hasText = text != null && StringUtil.normalize(text, true, true).length() > 0;
      if (hasText != state.hasText || hasText != state.focused) {
        mainHandler.post(updateRunnable);
      }
      return;
    }

    if (event instanceof KeyDownEvent) {
      KeyDownEvent keyDownEvent = (KeyDownEvent) event;
      KeyEvent keyEvent = keyDownEvent.event;
      // The key event is forwarded as is to the editor's key-event component inside a new wrapper.
      ComponentRef keyEventRef = editor.keyEventRef;
      KeyEventWrapper wrapper = new KeyEventWrapper();
      wrapper.event = keyEvent;
      keyEventRef.dispatch(wrapper, new Object[0]);
      return;
    }

    // Sends the normalized text as an item, then drops the in-memory draft and empties the editor
    // with the caret at 0; null or blank text sends nothing.
    if (event instanceof BlockedThreadEvent) {
      CharSequence text = editor.getText();
      if (text == null) {
        return;
      }

      text = StringUtil.normalize(text, true, true);
      if (text.length() == 0) {
        return;
      }

      ItemBuilder itemBuilder = new ItemBuilder();
      itemBuilder.text = text;
      ActionRouter.route(actionDispatcher, new ItemWrapper(itemBuilder));
      draftStore.drafts.remove(draftKey);
      editor.setText("");
      editor.setSelection(0, 0);

      // The stored send-button text is reset only when a state exists and holds non-empty text,
      // which avoids a needless state write.
      SendButtonState sendButtonState = (SendButtonState) composerStateStore.getState(SendButtonState.class);
      if (sendButtonState == null || sendButtonState.getText().length() <= 0) {
        return;
      }

      SendButtonStateBuilder builder = new SendButtonStateBuilder(sendButtonState);
      builder.setText("");
      SendButtonState newState = new SendButtonState(builder);
      composerStateStore.setState(newState);
      return;
    }

    if (event instanceof SendEvent) {
      // Short-circuit evaluation means updateTextFocused runs only when keepDraft is false. The
      // branch goes on only if focus really flipped from true to false.
      if (keepDraft || !updateTextFocused(composerStateStore, false)) {
        return;
      }

      mainHandler.removeCallbacks(autoHideRunnable);
      ActionRouter.routeDefault(actionDispatcher);
      return;
    }

    if (event instanceof SubmitEvent) {
      // Stores the normalized text in SendButtonState when a state exists, and mirrors it in the
      // in-memory drafts: empty text removes the entry, otherwise it is stored under draftKey.
      CharSequence value = StringUtil.normalize(editor.getText(), true, true);
      boolean empty = value.length() == 0;
      SendButtonState sendButtonState = (SendButtonState) composerStateStore.getState(SendButtonState.class);

      if (sendButtonState != null) {
        SendButtonStateBuilder builder = new SendButtonStateBuilder(sendButtonState);
        builder.setText(value);
        composerStateStore.setState(new SendButtonState(builder));
      }

      if (empty) {
        draftStore.drafts.remove(draftKey);
        return;
      }

      draftStore.drafts.put(draftKey, value);
      return;
    }

    if (event instanceof SaveDraftEvent) {
      // Makes the same in-memory draft update as SubmitEvent, then writes the result through to
      // preferences.
      CharSequence text = StringUtil.normalize(editor.getText(), true, true);
      if (text.length() == 0) {
        draftStore.drafts.remove(draftKey);
      } else {
        draftStore.drafts.put(draftKey, text);
      }

      // Persist the current draft, or drop the stored one when there is none
      CharSequence draft = (CharSequence) draftStore.drafts.get(draftKey);
      // The preference key nests draftKey under keyPrefix under DRAFTS_KEY; for example, draftKey
      // 42 becomes a child named "42".
      PrefKey draftPrefKey = (PrefKey) ((PrefKey) DraftStore.DRAFTS_KEY.child(draftStore.keyPrefix))
          .child(String.valueOf(draftKey));
      PrefsEditor prefsEditor;
      if (draft != null && draft.length() != 0) {
        prefsEditor = draftStore.prefs.edit();
        prefsEditor.putString(draftPrefKey, draft.toString());
      } else {
        // With no draft, preferences are edited only if an entry exists, so saving empty text with
        // nothing stored writes nothing.
        if (!draftStore.prefs.contains(draftPrefKey)) {
          return;
        }
        prefsEditor = draftStore.prefs.edit();
        prefsEditor.remove(draftPrefKey);
      }
      prefsEditor.commit();
      return;
    }

    // Cancels auto-hide and sets both hasText and focused to whether text is present, so here
    // focus follows content rather than the editor's real focus. It then routes one of two specs
    // by that result.
    if (event instanceof SendStateChangeEvent) {
      mainHandler.removeCallbacks(autoHideRunnable);
      SendButtonState oldState = (SendButtonState) composerStateStore.getState(SendButtonState.class);
      CharSequence text = editor.getText();
      boolean hasText = text != null && StringUtil.normalize(text, true, true).length() > 0;
      SendButtonStateBuilder builder = new SendButtonStateBuilder(oldState);
      builder.hasText = hasText;
      builder.focused = hasText;
      SendButtonState newState = new SendButtonState(builder);
      composerStateStore.setState(newState);

      if (hasText) {
        ActionRouter.route(actionDispatcher, NoopSpecFactory.create());
      } else {
        ActionRouter.route(actionDispatcher, NoopSpecFactoryAlt.create());
      }
      return;
    }

    // Every other type ends here. The clear branch asks the editor component to clear its input,
    // then moves the caret to the end if getText still returns text.
    if (!(event instanceof ClearInputAction)) {
      return;
    }

    editor.clearInputRef.dispatch(new ClearInputEvent(), new Object[0]);
    CharSequence text2 = editor.getText();
    if (text2 == null || text2.length() <= 0) {
      return;
    }

    editor.setSelection(text2.length(), text2.length());
  }

  @Override
  public final void initRunnables(ActionDispatcher action) {
    // Both runnables dispatch through the given dispatcher. Calling this again replaces the
    // references that handleEvent posts and cancels.
    autoHideRunnable = new AutoHideRunnable(action);
    updateRunnable = new UpdateRunnable(action);
  }
}
