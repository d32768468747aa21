/*
 * Hosts a custom input panel that switches among a transliteration keyboard, a script keyboard and
 * an optional Android soft keyboard, with a horizontal suggestion strip and a toggle bar above
 * them. init takes its dependencies from the service locator and inflates the layout. The
 * transliteration and soft keyboards arrive later through setters, and each setter re-runs
 * setUpKeyboard. currentKeyboard is the shared state: show methods set it, hide methods clear it
 * only if it still points at their layer, and the is...Shown checks compare against it by
 * identity. Each show method calls updateScriptKeyboard, which turns the bigram predictor on or
 * off, and the chosen keyboard type is saved in KeyboardSettings so updateKeyboardState can
 * restore it.
 */
package com.facebook.transliteration.ui.view;

import app.feed.InjectorContext;
import app.feed.ProviderFactory;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.AndroidSoftKeyboard;
import app.feed.BigramSession;
import app.feed.ComponentTypes;
import app.feed.DictionaryLoader;
import app.feed.LazyProvider2;
import app.feed.FutureCallbacks;
import app.feed.InteractionHandler;
import app.feed.KeyboardBaseView;
import app.feed.KeyboardLayer;
import app.feed.KeyboardPreferences;
import app.feed.KeyboardSettings;
import app.feed.KeyboardToggleView;
import app.feed.KeyboardType;
import app.feed.Language;
import app.feed.LanguageButtonClickListener;
import app.feed.LanguageSelectionProvider;
import app.feed.LogEventFactory;
import app.feed.PredictionCallback;
import app.feed.PredictionTask;
import app.feed.PredictorState;
import app.feed.PrefsEditor;
import app.feed.ScriptInputHandler;
import app.feed.ScriptKeyboard;
import app.feed.ScriptKeyboardView;
import app.feed.ScriptSuggestionView;
import app.feed.SuggestionPresenter;
import app.feed.ToggleListener2;
import app.feed.TransliterationInputHandler;
import app.feed.TransliterationKeyboard;
import app.feed.TransliterationLogger;
import app.feed.VisibilityListener2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.transliteration.ui.suggestions.SuggestionHorizontalListView;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;

public class TransliterationFullView extends KeyboardBaseView {
    /**
     * Optional layer that may stay null; every method that uses it checks for null first, and the
     * saved-selection logic falls back to SCRIPT when it is absent.
     */
    public AndroidSoftKeyboard androidSoftKeyboard;
    /**
     * Active keyboard layer, or null when none is active; it is compared by reference against the
     * three layer fields.
     */
    public KeyboardLayer currentKeyboard;
    /**
     * Last text passed to onCurrentTextChanged; it is logged as "previous" when a prediction is
     * committed.
     */
    public String currentText;
    public DictionaryLoader dictionaryLoader;
    public KeyboardToggleView keyboardToggleView;
    public KeyboardPreferences keyboardPreferences;
    public KeyboardSettings keyboardSettings;
    public GlyphView languageSelectorButton;
    public LanguageSelectionProvider languageSelectionProvider;
    public TransliterationLogger logger;
    public LazyProvider2 perfLogger;
    public InteractionHandler interactionHandler;
    public ScriptKeyboard scriptKeyboard;
    public ScopedProvider2 injectorScope;
    public boolean suggestionsEnabled = false;
    public SuggestionPresenter suggestionController;
    public SuggestionHorizontalListView suggestionsView;
    public FbRelativeLayout toggleBar;
    /**
     * Stays null until setTransliterationKeyboard runs, and the show, hide and resume methods for
     * it dereference it, so that setter must come first.
     */
    public TransliterationKeyboard transliterationKeyboard;

    /**
     * The injector context must be fetched before anything else because every collaborator is
     * built from it, and views can only be looked up after the layout has been inflated into this
     * view.
     */
    private void init(Context context) {
        InjectorContext injectorThreadStack = ServiceLocator2.get(getContext());
        injectorScope = new ScopedProvider2(0, injectorThreadStack);
        logger = TransliterationLogger.create(injectorThreadStack);
        perfLogger = ProviderFactory.getProvider(34131, injectorThreadStack);
        languageSelectionProvider = LanguageSelectionProvider.create(injectorThreadStack);
        dictionaryLoader = new DictionaryLoader(injectorThreadStack);
        keyboardPreferences = new KeyboardPreferences(injectorThreadStack);
        keyboardSettings = KeyboardSettings.create(injectorThreadStack);
        View inflate = inflate(context, R.layout.transliteration_full_view, this);
        super.setOrientation(LinearLayout.VERTICAL);
        super.setBackgroundResource(R.color.transliteration_native_keyboard_background);
        ViewStub scriptKeyboardContainer = (ViewStub) inflate.findViewById(R.id.script_keyboard_view_stub);
        ViewStub dynamicScriptKeyboardContainer = (ViewStub) inflate
                .findViewById(R.id.dynamic_script_keyboard_view_stub);
        // Uses the scoped provider created above, so injectorScope must already be set; the script
        // keyboard receives both view stubs and decides which one to inflate.
        APAProviderShape0S0000000 Key = (APAProviderShape0S0000000) ServiceLocator2.getScoped(42444,
                injectorScope);
        scriptKeyboard = new ScriptKeyboardView(Key,
                new KeyboardPreferences(Key), scriptKeyboardContainer,
                dynamicScriptKeyboardContainer);
        keyboardToggleView = (KeyboardToggleView) inflate.findViewById(R.id.transliteration_keyboard_toggle);
        suggestionsView = (SuggestionHorizontalListView) inflate.findViewById(R.id.transliteration_suggestions);
        suggestionsView.setSuggestionClickHandler(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        suggestionsView.setLayoutManager(linearLayoutManager);
        // Starting suggestions, given as one comma-separated string, are shown before any text is
        // typed; resetSuggestions later restores them through getInitialSuggestions.
        suggestionsView
                .setInitialSuggestions("\u092e\u0948\u0902,\u0906\u092a,\u0939\u092e,\u0915\u094d\u092f\u093e,\u0907\u0938,\u0905\u092c,\u0914\u0930,\u0939\u093e\u0901");
        APAProviderShape0S0000000 Key2 = (APAProviderShape0S0000000) ServiceLocator2
                .getScoped(42197, injectorScope);
        SuggestionHorizontalListView suggestionHorizontalListView = suggestionsView;
        // The presenter owns the strip's view, the current word, the pending lookup and the
        // prediction engine, and the methods below reach directly into these fields.
        suggestionController = new SuggestionPresenter(Key2, suggestionHorizontalListView);
        languageSelectorButton = (GlyphView) inflate.findViewById(R.id.transliteration_language_selector_button);
        toggleBar = (FbRelativeLayout) inflate.findViewById(R.id.transliteration_keyboard_toggle_bar);
    }

    public TransliterationFullView(Context context) {
        super(context);
        init(context);
    }

    public TransliterationFullView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    /**
     * Logs only while the script keyboard is the active layer; the payload has the single key
     * keyboard_language holding the current language code.
     */
    public static void logScriptKeyboardLanguage(TransliterationFullView transliterationFullView) {
        if (transliterationFullView.currentKeyboard == transliterationFullView.scriptKeyboard) {
            TransliterationLogger transliterationLogger = transliterationFullView.logger;
            String currentLanguageCode = transliterationFullView.getCurrentLanguageCode();
            HashMap hashMap = new HashMap();
            hashMap.put("keyboard_language", currentLanguageCode);
            TransliterationLogger.log(transliterationLogger,
                    LogEventFactory.create(ComponentTypes.KEYBOARD_LANGUAGE_EVENT), hashMap);
        }
    }

    @Override
    public final void clearSuggestions() {
        // Empties the strip and drops the tracked word, so the next lookup starts without a
        // prefix.
        SuggestionPresenter scriptSuggestionController = suggestionController;
        ((ScriptSuggestionView) scriptSuggestionController.view).clear();
        scriptSuggestionController.currentWord = null;
    }

    @Override
    public final void hideScriptKeyboard() {
        // Clears the current-layer marker only if the script keyboard is active, but pauses the
        // script keyboard in every case, so calling this while another layer is active pauses it
        // and leaves currentKeyboard untouched.
        KeyboardLayer keyboardLayer = currentKeyboard;
        KeyboardLayer scriptKeyboard2 = scriptKeyboard;
        if (keyboardLayer == scriptKeyboard2) {
            setCurrentKeyboard(null);
        }
        scriptKeyboard2.pause();
    }

    @Override
    public final void hideTransliterationKeyboard() {
        // Works like hideScriptKeyboard; it throws if transliterationKeyboard has not been set
        // yet.
        KeyboardLayer keyboardLayer = currentKeyboard;
        KeyboardLayer keyboardLayer2 = transliterationKeyboard;
        if (keyboardLayer == keyboardLayer2) {
            setCurrentKeyboard(null);
        }
        keyboardLayer2.pause();
    }

    @Override
    public final void resumeTransliteration() {
        transliterationKeyboard.resume();
    }

    @Override
    public final void resetSuggestions() {
        // Unlike clearSuggestions, this refills the strip with an empty prefix and a copy of the
        // initial suggestions, and it keeps currentWord.
        SuggestionPresenter scriptSuggestionController = suggestionController;
        ((ScriptSuggestionView) scriptSuggestionController.view).clear();
        ScriptSuggestionView scriptSuggestionView = (ScriptSuggestionView) scriptSuggestionController.view;
        scriptSuggestionView.setSuggestions("",
                ImmutableList.copyOf(scriptSuggestionView.getInitialSuggestions()));
    }

    @Override
    public final void setUpKeyboard() {
        // Chooses the setup path from the current language's transliteration support, and each
        // path saves the keyboard type it selects.
        Language currentLanguage = languageSelectionProvider.currentLanguage;
        if (currentLanguage.supportsTransliteration()) {
            setUpKeyboardWithTransliterationSupport(currentLanguage);
        } else {
            setUpKeyboardWithNoTransliterationSupport(currentLanguage);
        }
    }

    /**
     * The English label comes from a string resource when transliteration is enabled; otherwise it
     * is the plain English display name and the toggle glyph is hidden.
     */
    private void setUpKeyboardWithTransliterationSupport(Language language) {
        String displayName = Language.getDisplayName(Language.ENGLISH);
        if (keyboardPreferences.isTransliterationEnabled()) {
            displayName = ((Context) ServiceLocator2.getInstance(2, 8223, keyboardPreferences.context))
                    .getResources().getString(R.string.english_language_button_name);
        } else {
            keyboardToggleView.hideGlyph();
        }
        // Middle label built from the two display codes; for example, codes "X" and "Y" give "X to
        // Y".
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("%s to %s",
                Language.ENGLISH.getDisplayCode(), language.getDisplayCode());
        String displayName2 = Language.getDisplayName(language);
        keyboardToggleView.setText(displayName, formatStrLocaleSafe, displayName2);
        keyboardToggleView.showLabelPair();
        // The script keyboard is hidden and paused before the transliteration keyboard is shown,
        // so only one of them is left running and currentKeyboard ends on the transliteration
        // layer.
        hideScriptKeyboard();
        suggestionsEnabled = false;
        showTransliterationKeyboard();
        keyboardToggleView.selectTransliteration();
        saveKeyboardSelection(this, KeyboardType.TRANSLITERATION);
    }

    /**
     * Without transliteration support, the middle label is the English display name instead of a
     * "to" pair, and the glyph follows the transliteration preference.
     */
    private void setUpKeyboardWithNoTransliterationSupport(Language language) {
        String displayName = keyboardPreferences.isTransliterationEnabled()
                ? ((Context) ServiceLocator2.getInstance(2, 8223,
                keyboardPreferences.context)).getResources()
                .getString(R.string.english_language_button_name)
                : Language.getDisplayName(Language.ENGLISH);
        String displayName2 = Language.getDisplayName(Language.ENGLISH);
        String displayName3 = Language.getDisplayName(language);
        keyboardToggleView.setText(displayName, displayName2, displayName3);
        if (keyboardPreferences.isTransliterationEnabled()) {
            keyboardToggleView.showGlyph();
        } else {
            keyboardToggleView.hideGlyph();
        }
        showScriptKeyboard();
        keyboardToggleView.selectScript();
        saveKeyboardSelection(this, KeyboardType.SCRIPT);
    }

    @Override
    public final void showScriptKeyboard() {
        // currentKeyboard must be set before updateScriptKeyboard, which reads
        // isScriptKeyboardShown to choose the predictor language.
        setCurrentKeyboard(scriptKeyboard);
        updateScriptKeyboard(false);
        scriptKeyboard.start();
        // Strip visibility depends on the language's transliteration support, not on which
        // keyboard is showing.
        if (languageSelectionProvider.currentLanguage.supportsTransliteration()) {
            SuggestionHorizontalListView scriptSuggestionView = suggestionsView;
            if (scriptSuggestionView != null) {
                // The toggle bar gets a bottom margin only while the suggestion strip is gone.
                scriptSuggestionView.setVisibility(View.VISIBLE);
                setToggleBarBottomMargin(false);
            }
        } else {
            SuggestionHorizontalListView scriptSuggestionView2 = suggestionsView;
            if (scriptSuggestionView2 != null) {
                scriptSuggestionView2.setVisibility(View.GONE);
                setToggleBarBottomMargin(true);
            }
        }
    }

    @Override
    public final void onCurrentTextChanged(String str) {
        // Stores the new text and resets the word to empty before requesting suggestions again.
        currentText = str;
        SuggestionPresenter scriptSuggestionController = suggestionController;
        scriptSuggestionController.currentWord = "";
        scriptSuggestionController.languageTag = str;
        ListenableFuture pendingLookup = scriptSuggestionController.pendingLookup;
        // An unfinished lookup is cancelled with interruption and its perf marker is closed, so
        // only the newest request stays pending.
        if (pendingLookup != null && !pendingLookup.isDone()) {
            scriptSuggestionController.pendingLookup.cancel(true);
            scriptSuggestionController.perfLogger.markerEnd(15073281, (short) 4);
        }
        SuggestionPresenter.requestSuggestions(scriptSuggestionController);
    }

    @Override
    public final void setPredictionText(String str) {
        // Same cancel-then-request flow as onCurrentTextChanged, but keyed on the given word and
        // leaving the text untouched.
        SuggestionPresenter scriptSuggestionController = suggestionController;
        scriptSuggestionController.currentWord = str;
        ListenableFuture pendingLookup = scriptSuggestionController.pendingLookup;
        if (pendingLookup != null && !pendingLookup.isDone()) {
            scriptSuggestionController.pendingLookup.cancel(true);
            scriptSuggestionController.perfLogger.markerEnd(15073281, (short) 4);
        }
        SuggestionPresenter.requestSuggestions(scriptSuggestionController);
    }

    @Override
    public final boolean isScriptKeyboardShown() {
        return currentKeyboard == scriptKeyboard;
    }

    @Override
    public final boolean isTransliterationKeyboardShown() {
        return currentKeyboard == transliterationKeyboard;
    }

    /**
     * Does nothing when no soft keyboard has been set.
     */
    public final void hideAndroidSoftKeyboard() {
        AndroidSoftKeyboard androidSoftKeyboard2 = androidSoftKeyboard;
        if (androidSoftKeyboard2 != null) {
            if (currentKeyboard == androidSoftKeyboard2) {
                setCurrentKeyboard(null);
            }
            if (androidSoftKeyboard2 != null) {
                androidSoftKeyboard2.pause();
            }
        }
    }

    /**
     * Does nothing without a soft keyboard; when one is set, the strip is always hidden and true
     * is reported to the interaction handler.
     */
    public final void showAndroidSoftKeyboard() {
        AndroidSoftKeyboard androidSoftKeyboard2 = androidSoftKeyboard;
        if (androidSoftKeyboard2 != null) {
            setCurrentKeyboard(androidSoftKeyboard2);
            updateScriptKeyboard(true);
            androidSoftKeyboard.start();
            SuggestionHorizontalListView scriptSuggestionView = suggestionsView;
            if (scriptSuggestionView != null) {
                scriptSuggestionView.setVisibility(View.GONE);
                setToggleBarBottomMargin(true);
            }
        }
    }

    /**
     * Reports to the interaction handler whether the transliteration keyboard handles its own
     * input, then applies the same strip rules as showScriptKeyboard.
     */
    public final void showTransliterationKeyboard() {
        TransliterationKeyboard transliterationKeyboard2 = transliterationKeyboard;
        setCurrentKeyboard(transliterationKeyboard2);
        updateScriptKeyboard(transliterationKeyboard2.isInputHandledExternally());
        transliterationKeyboard.start();
        if (languageSelectionProvider.currentLanguage.supportsTransliteration()) {
            SuggestionHorizontalListView scriptSuggestionView = suggestionsView;
            if (scriptSuggestionView != null) {
                scriptSuggestionView.setVisibility(View.VISIBLE);
                setToggleBarBottomMargin(false);
            }
        } else {
            SuggestionHorizontalListView scriptSuggestionView2 = suggestionsView;
            if (scriptSuggestionView2 != null) {
                scriptSuggestionView2.setVisibility(View.GONE);
                setToggleBarBottomMargin(true);
            }
        }
    }

    /**
     * All three layers are hidden first so each is paused and currentKeyboard is cleared before
     * the saved choice is shown again.
     */
    public static void updateKeyboardState(TransliterationFullView transliterationFullView) {
        transliterationFullView.hideAndroidSoftKeyboard();
        transliterationFullView.hideTransliterationKeyboard();
        transliterationFullView.hideScriptKeyboard();
        KeyboardType keyboardBasedOnLastSelection = transliterationFullView.getKeyboardBasedOnLastSelection();
        // Ordinal 0 restores the soft keyboard, 1 the transliteration keyboard and 2 the script
        // keyboard; any other ordinal shows nothing but is still saved.
        int ordinal = keyboardBasedOnLastSelection.ordinal();
        if (ordinal == 0) {
            transliterationFullView.showAndroidSoftKeyboard();
            transliterationFullView.keyboardToggleView.selectAndroidSoft();
        } else if (ordinal == 1) {
            transliterationFullView.showTransliterationKeyboard();
            transliterationFullView.keyboardToggleView.selectTransliteration();
        } else if (ordinal == 2) {
            transliterationFullView.showScriptKeyboard();
            transliterationFullView.keyboardToggleView.selectScript();
        }
        // The resolved type is written back, so a fallback picked below replaces the stored value.
        saveKeyboardSelection(transliterationFullView, keyboardBasedOnLastSelection);
    }

    /**
     * SCRIPT is used when nothing is stored, and valueOf throws if the stored string is not a
     * constant name.
     */
    private KeyboardType getKeyboardBasedOnLastSelection() {
        KeyboardPreferences preferences = keyboardPreferences;
        KeyboardSettings settings = keyboardSettings;
        KeyboardType valueOf = KeyboardType
                .valueOf(settings.prefs.getString(KeyboardSettings.KEY_KEYBOARD_TYPE,
                        KeyboardType.SCRIPT.name()));
        // Fall back when the saved keyboard is unavailable for the current setup
        if (preferences.isTransliterationEnabled() && KeyboardType.TRANSLITERATION.equals(valueOf)
                && !languageSelectionProvider.currentLanguage.supportsTransliteration()) {
            valueOf = KeyboardType.ANDROID_SOFT;
        }
        // Example: a saved TRANSLITERATION with transliteration enabled and an unsupported
        // language first becomes ANDROID_SOFT, then SCRIPT here if no soft keyboard is set.
        if (KeyboardType.ANDROID_SOFT.equals(valueOf) && androidSoftKeyboard == null) {
            valueOf = KeyboardType.SCRIPT;
        }
        // Example: a saved ANDROID_SOFT with a soft keyboard present but transliteration disabled
        // resolves to TRANSLITERATION.
        return KeyboardType.ANDROID_SOFT.equals(valueOf)
                && !preferences.isTransliterationEnabled() ? KeyboardType.TRANSLITERATION
                : valueOf;
    }

    /**
     * Does nothing when the toggle bar is missing; otherwise it replaces the bar's layout params
     * with fresh full-width, wrap-height ones.
     */
    private void setToggleBarBottomMargin(boolean z) {
        if (toggleBar != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This is 8dp in pixels. For example, a display density of 2.0 gives 16 px. The top
            // margin is always this value, and the bottom margin is this value only when z is true.
            int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                    getContext().getResources().getDisplayMetrics());
            layoutParams.setMargins(0, applyDimension, 0, z ? applyDimension : 0);
            toggleBar.setLayoutParams(layoutParams);
            toggleBar.requestLayout();
        }
    }

    /**
     * z is passed only to the interaction handler; the predictor settings depend only on which
     * layer is current.
     */
    private void updateScriptKeyboard(boolean z) {
        InteractionHandler interactionHandler2 = interactionHandler;
        if (interactionHandler2 != null) {
            interactionHandler2.onKeyboardShownChanged(z);
        }
        SuggestionPresenter scriptSuggestionController = suggestionController;
        if (scriptSuggestionController != null) {
            // Example: with the transliteration or soft keyboard showing, the id is English, so
            // the view is told no script keyboard is active and the predictor is disabled.
            int id = (isScriptKeyboardShown() ? languageSelectionProvider.currentLanguage
                    : Language.ENGLISH).getId();
            ((ScriptSuggestionView) scriptSuggestionController.view).setScriptKeyboard(id != Language.ENGLISH.getId());
            BigramSession predictionEngine = scriptSuggestionController.engine;
            // With the script keyboard showing a non-English language, the predictor is enabled
            // and switched to that language id; if the current language is English, it is disabled
            // instead.
            if (id != Language.ENGLISH.getId()) {
                PredictorState state = predictionEngine.state;
                state.enabled = true;
                state.languageId = id;
                return;
            }
            predictionEngine.state.enabled = false;
        }
    }

    /**
     * Single place that writes currentKeyboard.
     */
    private void setCurrentKeyboard(KeyboardLayer keyboardLayer) {
        currentKeyboard = keyboardLayer;
    }

    /**
     * commit writes synchronously, so the selection is stored before this method returns.
     */
    public static void saveKeyboardSelection(TransliterationFullView transliterationFullView,
            KeyboardType keyboardType) {
        KeyboardSettings settings = transliterationFullView.keyboardSettings;
        String str = keyboardType.toString();
        PrefsEditor edit = settings.prefs.edit();
        edit.putString(KeyboardSettings.KEY_KEYBOARD_TYPE, str);
        edit.commit();
    }

    /**
     * When the committed text equals the corrected candidate, nothing is logged or learned and
     * only the final handler step runs.
     */
    @Override
    public final void onCandidateCommitted(String str, String correctedCandidate,
            int i, boolean z, boolean z2) {
        if (!str.equals(correctedCandidate)) {
            // z logs a prediction event with the previous text, the predicted word, the dictionary
            // version and the candidate index; z2 logs an acceptance instead.
            if (z) {
                TransliterationLogger transliterationLogger = logger;
                String str2 = currentText;
                int dictionaryVersion = getDictionaryVersion();
                HashMap hashMap = new HashMap();
                hashMap.put("previous", str2);
                hashMap.put("predicted", correctedCandidate);
                hashMap.put("version", String.valueOf(dictionaryVersion));
                hashMap.put("index", String.valueOf(i));
                TransliterationLogger.log(transliterationLogger, LogEventFactory.create(ComponentTypes.PREDICTION_EVENT), hashMap);
            } else if (z2) {
                logger.logAccepted(str, correctedCandidate, i,
                        getDictionaryVersion());
            } else {
                // Rejection path: both strings must be non-empty, otherwise Preconditions throws
                // before anything is submitted.
                BigramSession predictionEngine = suggestionController.engine;
                Preconditions.checkNotNull(str);
                Preconditions.checkArgument(!str.isEmpty());
                Preconditions.checkNotNull(correctedCandidate);
                Preconditions.checkArgument(!correctedCandidate.isEmpty());
                // The learning task and its callback both run on the engine's executor, so this
                // method returns without waiting for them.
                FutureCallbacks.addCallback(predictionEngine.executor
                        .submit(new PredictionTask(predictionEngine, str, correctedCandidate)),
                        new PredictionCallback(predictionEngine, str, correctedCandidate),
                        predictionEngine.executor);
                // Rejections record the predictor model version, while the other two branches
                // record the dictionary version.
                logger.logRejected(str, correctedCandidate, i,
                        suggestionController.engine.model.version);
            }
        }
        // Without an interaction handler the strip is simply cleared; with one, the handler
        // receives the committed pair.
        InteractionHandler interactionHandler2 = interactionHandler;
        if (interactionHandler2 != null) {
            interactionHandler2.onCandidateSelected(str, correctedCandidate, z);
        } else {
            clearSuggestions();
        }
    }

    @Override
    public String getCurrentLanguageCode() {
        return languageSelectionProvider.currentLanguage.getCode();
    }

    @Override
    public String getDefaultSuggestion() {
        return ((ScriptSuggestionView) suggestionController.view).getDefaultSuggestion();
    }

    @Override
    public int getDictionaryVersion() {
        // Dictionary version is looked up per language id, so it changes when the current language
        // changes.
        return keyboardSettings
                .getVersion(languageSelectionProvider.currentLanguage.getId());
    }

    @Override
    public int getPredictorModelVersion() {
        return suggestionController.engine.model.version;
    }

    @Override
    public void setAndroidSoftKeyboard(AndroidSoftKeyboard keyboard) {
        // If the old soft keyboard was current, the new one takes its place; when both are null,
        // the new keyboard also becomes current.
        KeyboardLayer keyboardLayer2 = currentKeyboard;
        AndroidSoftKeyboard previousKeyboard = androidSoftKeyboard;
        boolean z = false;
        if (keyboardLayer2 == previousKeyboard) {
            z = true;
        }
        if (previousKeyboard != null) {
            previousKeyboard.pause();
            androidSoftKeyboard.resume();
        }
        androidSoftKeyboard = keyboard;
        if (z) {
            setCurrentKeyboard(keyboard);
        }
        // setUpKeyboard runs last, so the final active layer comes from the language setup rather
        // than from the swap above.
        setUpKeyboard();
    }

    @Override
    public void setTransliterationKeyboard(TransliterationKeyboard transliterationKeyboard2) {
        // Mirrors setAndroidSoftKeyboard, and also attaches a visibility listener to the new
        // keyboard before the setup runs.
        KeyboardLayer keyboardLayer = currentKeyboard;
        KeyboardLayer keyboardLayer2 = transliterationKeyboard;
        boolean z = false;
        if (keyboardLayer == keyboardLayer2) {
            z = true;
        }
        if (keyboardLayer2 != null) {
            keyboardLayer2.pause();
            transliterationKeyboard.resume();
        }
        transliterationKeyboard = transliterationKeyboard2;
        if (z) {
            setCurrentKeyboard(transliterationKeyboard2);
        }
        transliterationKeyboard2.setVisibilityChangedListener(new VisibilityListener2(this));
        setUpKeyboard();
    }

    @Override
    public void setInteractionHandler(InteractionHandler interactionHandler2) {
        // transliterationKeyboard must already be set; checkNotNull throws otherwise.
        interactionHandler = interactionHandler2;
        TransliterationKeyboard transliterationKeyboard1 = transliterationKeyboard;
        Preconditions.checkNotNull(transliterationKeyboard1);
        transliterationKeyboard1.setVisibilityChangedListener(new VisibilityListener2(this));
        scriptKeyboard.setCharacterInputHandler(new ScriptInputHandler(this));
        TransliterationKeyboard transliterationKeyboard2 = transliterationKeyboard;
        // A transliteration input handler is installed only when the keyboard does not handle its
        // own input.
        if (!transliterationKeyboard2.isInputHandledExternally()) {
            transliterationKeyboard2
                    .setCharacterInputHandler(new TransliterationInputHandler(this));
        }
        keyboardToggleView.setOnToggleListener(new ToggleListener2(this));
        // The language selector is only shown when there is more than one language
        if (languageSelectionProvider.getLanguages().length <= 1) {
            languageSelectorButton.setVisibility(View.GONE);
            return;
        }
        languageSelectorButton.setVisibility(View.VISIBLE);
        languageSelectorButton.setOnClickListener(new LanguageButtonClickListener(this));
    }
}
