/*
 * Keyboard half of the transliteration composer. onCreate gathers the logger, clock, language
 * provider and dictionary loader from the injector. onCreateView inflates the layout and builds an
 * EditTextController that ties the edit text to the keyboard view. It gives the keyboard view two
 * soft-keyboard wrappers and turns on transliteration only when the language supports it. Pause
 * and resume forward to the keyboard view and toggle visibilityState.visible. Saved state records
 * which keyboard was up, so onActivityCreated can hide the system keyboard and reopen the script
 * keyboard. TransliterationActivity reads these public fields directly.
 */
package com.facebook.transliteration.ui.fragment;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.AdBreakQueue;
import app.feed.AndroidSoftKeyboard;
import app.feed.BaseFragment;
import app.feed.ClockModule;
import app.feed.DictionaryLoader;
import app.feed.EditTextController;
import app.feed.KeyboardBaseView;
import app.feed.Language;
import app.feed.LanguageSelectionProvider;
import common.LatencyTracker;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import common.SoftKeyboardListener;
import common.TransliterationKeyListener;
import app.feed.TransliterationLogger;
import app.feed.UptimeClock;
import app.feed.ViewDelegate;
import app.feed.ViewFinder;
import common.VisibilityState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.text.common.ComposerEditText;
import com.facebook.lasso.R;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class TransliterationFragment extends BaseFragment implements ViewDelegate {
    public ComposerEditText composerEditText;
    public EditTextController controller;
    public TransliterationLogger eventLogger;
    public UptimeClock metricsHelper;
    public DictionaryLoader transliterationStore;
    /**
     * Fixed to Hindi's id in onCreate and reported as a string in the analytics params.
     */
    public int scriptId;
    public KeyboardBaseView keyboardView;
    public LanguageSelectionProvider scriptManager;
    public VisibilityState visibilityState;
    /**
     * Created with the awake clock in onCreate. Its start time is set by TransliterationActivity
     * when it opens.
     */
    public LatencyTracker latencyTracker;
    /**
     * Created in onCreate and used in onCreateView to look up the controller's provider, so it
     * relies on onCreate running first.
     */
    public ScopedProvider2 keyboardProvider;

    @Override
    public final void onPause() {
        super.onPause();
        keyboardView.pause();
        // Visibility is false while paused. It is set back to true at the end of
        // onActivityCreated and in onResume.
        visibilityState.visible = false;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Only a restored fragment has a bundle; on first creation this block is skipped and the
        // view is just marked visible.
        if (bundle != null) {
            boolean softKeyboardStateUp = bundle.getBoolean("SCRIPT_KEYBOARD_UP", false);
            // The system keyboard is hidden when the script keyboard was up, or when the soft
            // keyboard was not up. For example: soft up and script down leaves the mode as is;
            // both down hides it; script up hides it and reopens the script keyboard.
            if (softKeyboardStateUp || !bundle.getBoolean("SOFT_KEYBOARD_UP", false)) {
                Activity activity = getActivity();
                // getActivity can be null if the fragment is detached, in which case the window
                // mode is left unchanged.
                if (activity != null) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
                if (softKeyboardStateUp) {
                    keyboardView.showScriptKeyboard();
                }
            }
        }
        visibilityState.visible = true;
    }

    /**
     * Static and taking the fragment, so it can run from outside once the edit text and
     * scriptManager exist. The hint's form depends on whether the current language supports
     * transliteration.
     */
    public static void updateHint(TransliterationFragment transliterationFragment) {
        Language language = transliterationFragment.scriptManager.language;
        if (language.supportsTransliteration()) {
            // With transliteration, the hint is two localized lines, the source hint and an
            // example, joined with a newline.
            transliterationFragment.composerEditText.setHint(StringFormatUtil.formatStrLocaleSafe("%s\n%s", new Object[]{transliterationFragment.getResources().getString(R.string.transliteration_composer_hint_source), transliterationFragment.getResources().getString(R.string.transliteration_composer_hint_example)}));
        } else {
            // Without transliteration, the hint is a localized format string filled with the
            // language's display name.
            transliterationFragment.composerEditText.setHint(StringFormatUtil.formatStrLocaleSafe(transliterationFragment.getResources().getString(R.string.transliteration_native_script_hint_source), new Object[]{Language.getDisplayName(language)}));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.transliteration_fragment, viewGroup, false);
        // The edit text comes from the wrapper view, which builds and anchors it in its own
        // constructor.
        composerEditText = ((TransliterationEditTextWrapper) ViewFinder.find(inflate, R.id.composer_edit_text_wrapper)).editText;
        keyboardView = (KeyboardBaseView) ViewFinder.find(inflate, R.id.transliteration_full_view);
        this.controller = new EditTextController((APAProviderShape0S0000000) ServiceLocator2.lookup(42466, keyboardProvider), composerEditText, keyboardView, this);
        EditTextController editTextController = this.controller;
        Context context = getContext();
        // One provider serves both soft-keyboard wrappers built below, and both wrap the same edit
        // text.
        APAProviderShape0S0000000 providerShape = (APAProviderShape0S0000000) ServiceLocator2.lookup(42313, editTextController.injector);
        ServiceLocator2.lookup(25258, editTextController.injector);
        EditText editText2 = editTextController.editText;
        // Each wrapper gets its own queue on the inflated root view and its own listener. The
        // first wrapper becomes the transliteration keyboard; the second becomes the Android soft
        // keyboard.
        AndroidSoftKeyboard androidSoftKeyboard = new AndroidSoftKeyboard(providerShape, context, editText2);
        androidSoftKeyboard.queue = new AdBreakQueue(inflate);
        androidSoftKeyboard.queue.addListener(new SoftKeyboardListener(androidSoftKeyboard));
        editTextController.keyboardView.setTransliterationKeyboard(androidSoftKeyboard);
        AndroidSoftKeyboard androidSoftKeyboard2 = new AndroidSoftKeyboard(providerShape, context, editTextController.editText);
        androidSoftKeyboard2.queue = new AdBreakQueue(inflate);
        androidSoftKeyboard2.queue.addListener(new SoftKeyboardListener(androidSoftKeyboard2));
        editTextController.keyboardView.setAndroidSoftKeyboard(androidSoftKeyboard2);
        // This check uses the controller's visibility state language. Without transliteration,
        // keyboard state is cleared, the listener is dropped and the text watcher is detached, so
        // typing is not transliterated.
        if (editTextController.visibilityState.language.supportsTransliteration()) {
            EditTextController.setup(editTextController);
        } else {
            editTextController.keyboardView.clearState();
            editTextController.listener = null;
            editTextController.editText.removeTextChangedListener(editTextController.textWatcher);
        }
        // The interaction handler is set before initialize, so the keyboard view has its handler
        // once it starts.
        editTextController.keyboardView.setInteractionHandler(editTextController);
        editTextController.keyboardView.initialize();
        // The window is set to resize only when the fragment's selected language supports
        // transliteration; otherwise the soft input mode is left as the window had it.
        if (scriptManager.language.supportsTransliteration()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        updateHint(this);
        // The key listener is attached last, after the hint is set and the keyboards are wired.
        composerEditText.setOnKeyListener(new TransliterationKeyListener(this));
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        keyboardView.resume();
        // Visibility returns to true on every resume, undoing onPause.
        visibilityState.visible = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Both keyboard flags are written before the base call. onActivityCreated reads them back
        // under the same keys.
        bundle.putBoolean("SOFT_KEYBOARD_UP", keyboardView.isSoftKeyboardUp());
        bundle.putBoolean("SCRIPT_KEYBOARD_UP", keyboardView.isScriptKeyboardUp());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext componentService = ServiceLocator2.get(getContext());
        // Created here because onCreateView depends on it to build the controller.
        this.keyboardProvider = new ScopedProvider2(0, componentService);
        this.eventLogger = TransliterationLogger.create(componentService);
        this.metricsHelper = ClockModule.sgetAwakeClock(componentService);
        this.scriptManager = LanguageSelectionProvider.create(componentService);
        this.transliterationStore = new DictionaryLoader(componentService);
        this.scriptId = Language.HINDI.getId();
        this.latencyTracker = new LatencyTracker(this.metricsHelper);
        // Built with the event logger, and its visible flag is driven by the lifecycle methods of
        // this fragment.
        this.visibilityState = new VisibilityState(this.eventLogger, getContext());
    }

    @Override
    public final Map getExtraAnalyticsParams() {
        AbstractMap<String, String> arrayMap = new HashMap<>();
        // Reads the live edit text, so it only works once onCreateView has run. It reports the
        // current text and the script id as a decimal string.
        arrayMap.put("trans_source_text", composerEditText.getText().toString());
        arrayMap.put("trans_language", Integer.toString(scriptId));
        return arrayMap;
    }
}
