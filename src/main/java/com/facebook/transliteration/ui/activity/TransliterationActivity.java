/*
 * Hosts the transliteration fragment as a full-screen composer. On creation it builds the title
 * bar with back and done buttons and finds the fragment from the inflated layout. It then reads
 * the intent extras to resolve an entry point, logs an open event, starts the fragment's latency
 * clock and seeds the fragment's edit text with any incoming text. The system back key goes
 * through exitWithCancel, which logs a cancel, releases the keyboard view and closes. Results
 * coming back under request code 4000 are handed straight to this activity's caller. The activity
 * reaches into the fragment's public fields directly, so the fragment must be found before the
 * extras are handled.
 */
package com.facebook.transliteration.ui.activity;

import app.feed.InjectorContext;
import app.feed.AdActivityInterface;
import app.feed.AdsLogger2;
import common.BackButtonClickListener;
import app.feed.ColorResolver;
import app.feed.ComposerLauncher;
import app.feed.ComposerLauncherProvider;
import app.feed.Constants;
import common.DoneButtonClickListener;
import app.feed.IntentExtras;
import app.feed.KeyboardBaseView;
import common.LatencyTracker;
import app.feed.LogEventFactory;
import app.feed.ServiceLocator2;
import app.feed.SlotOneProviderHolder;
import app.feed.StatusBarUtil;
import app.feed.TitleBarButtonSpecBuilder;
import app.feed.TransliterationLogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.widget.EditText;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.lasso.R;
import com.facebook.transliteration.ui.fragment.TransliterationFragment;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.AbstractMap;
import java.util.HashMap;

public final class TransliterationActivity extends FbFragmentActivity implements AdActivityInterface {
    /**
     * Built in onActivityCreate. Its lazy provider is used in onResume to fetch the navigation
     * logger.
     */
    public SlotOneProviderHolder dataProvider;
    public ComposerConfiguration composerConfiguration;
    /**
     * Never left empty once extras are read: a missing or empty value becomes "unknown". It stays
     * null when the intent has no extras.
     */
    public String entryPoint;
    public ComposerLauncher composerLauncher;
    /**
     * Holds the text handed in by the caller, taken from either the rich-text extra or the plain
     * one. It stays null when there are no extras.
     */
    public String composerText;
    public TransliterationFragment transliterationFragment;

    // Logs the cancel event, releases the keyboard and closes without a result.
    public static void exitWithCancel(TransliterationActivity transliterationActivity) {
        // Relies on the fragment and its keyboard view, which are set in onActivityCreate. The
        // cancel event carries the same version and keyboard_language keys as the open event, but
        // no entry_point.
        TransliterationFragment transliterationFragment = transliterationActivity.transliterationFragment;
        TransliterationLogger eventLogger = transliterationFragment.eventLogger;
        KeyboardBaseView keyboardView = transliterationFragment.keyboardView;
        int predictorModelVersion = keyboardView.getPredictorModelVersion();
        String currentLanguageCode = keyboardView.getCurrentLanguageCode();
        AbstractMap<String, String> arrayMap = new HashMap<>();
        arrayMap.put("version", String.valueOf(predictorModelVersion));
        arrayMap.put("keyboard_language", currentLanguageCode);
        TransliterationLogger.logEvent(eventLogger, LogEventFactory.create(Constants.EVENT_CANCEL), arrayMap);
        // The caller gets a cancel with no data.
        transliterationActivity.setResult(Activity.RESULT_CANCELED);
        // The keyboard view is released before finish, so its resources are let go as the activity
        // closes.
        transliterationActivity.transliterationFragment.keyboardView.release();
        transliterationActivity.finish();
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before the title bar and fragment lookups, and
        // the fragment must be found before the extras block uses it.
        super.onActivityCreate(savedInstanceState);
        InjectorContext componentService = ServiceLocator2.get(this);
        this.composerLauncher = ComposerLauncherProvider.get();
        this.dataProvider = new SlotOneProviderHolder(componentService);
        setContentView(R.layout.transliteration_activity);
        StatusBarUtil.setStatusBarColor(getWindow(), ColorResolver.resolve(this, R.color.blue_20a));
        LegacyNavigationBar legacyNavigationBar = (LegacyNavigationBar) getViewById(R.id.transliteration_titlebar);
        legacyNavigationBar.setTitle(getString(R.string.transliteration_composer_title));
        legacyNavigationBar.setBackButtonVisible(new BackButtonClickListener(this));
        // The done button is built enabled with the localized title. Clicks on it are handled by
        // DoneButtonClickListener.
        TitleBarButtonSpecBuilder buttonBuilder = TitleBarButtonSpec.newBuilder();
        buttonBuilder.title = getString(R.string.transliteration_composer_done_button_text);
        buttonBuilder.iconResId = -2;
        buttonBuilder.enabled = true;
        legacyNavigationBar.setPrimaryButton(buttonBuilder.build());
        legacyNavigationBar.setActionButtonOnClickListener(new DoneButtonClickListener(this));
        // The fragment is declared in the layout set above, so this lookup would come back empty
        // if it ran before setContentView.
        this.transliterationFragment = (TransliterationFragment) getHostFragmentManager().findFragmentById(R.id.transliteration_fragment);
        Bundle extras = getIntent().getExtras();
        // Without extras, no open event is logged, no text is seeded and the latency clock is not
        // started.
        if (extras != null) {
            this.composerConfiguration = (ComposerConfiguration) extras.getSerializable("composer_configuration");
            String resolvedEntryPoint;
            ComposerConfiguration composerConfiguration = this.composerConfiguration;
            // A configuration from the extras wins over a plain entry_point extra. For example, a
            // configuration named "feed" gives "feed" even if entry_point says "share". With
            // neither set, or an empty name, the result is "unknown".
            if (composerConfiguration != null) {
                resolvedEntryPoint = composerConfiguration.entryPointName;
            } else {
                resolvedEntryPoint = extras.getString("entry_point");
            }
            this.entryPoint = resolvedEntryPoint;
            if (TextUtils.isEmpty(this.entryPoint)) {
                this.entryPoint = "unknown";
            }
            TransliterationFragment transliterationFragment = this.transliterationFragment;
            String fragmentEntryPoint = this.entryPoint;
            LatencyTracker latencyTracker = transliterationFragment.latencyTracker;
            // Marks the open time on the fragment's tracker, measured with the clock the fragment
            // gave it.
            latencyTracker.startTime = latencyTracker.clock.now();
            TransliterationLogger transliterationLogger = transliterationFragment.eventLogger;
            KeyboardBaseView keyboardView = transliterationFragment.keyboardView;
            int predictorModelVersion = keyboardView.getPredictorModelVersion();
            String currentLanguageCode = keyboardView.getCurrentLanguageCode();
            AbstractMap<String, String> arrayMap = new HashMap<>();
            // The open event records the resolved entry point, the predictor model version and the
            // current keyboard language.
            arrayMap.put("entry_point", fragmentEntryPoint);
            arrayMap.put("version", String.valueOf(predictorModelVersion));
            arrayMap.put("keyboard_language", currentLanguageCode);
            TransliterationLogger.logEvent(transliterationLogger, LogEventFactory.create(Constants.EVENT_OPEN), arrayMap);
            // The rich-text extra takes precedence. When its key is present, the plain
            // composer_text extra is never read, even if the rich text turns out empty.
            if (extras.containsKey("composer_text_with_entities")) {
                GraphQLTextWithEntities graphQLTextWithEntities = (GraphQLTextWithEntities) IntentExtras.getParcelable(extras, "composer_text_with_entities");
                this.composerText = graphQLTextWithEntities.getText();
                TransliterationFragment transliterationFragment2 = this.transliterationFragment;
                if (!TextUtils.isEmpty(graphQLTextWithEntities.getText())) {
                    // The controller's pending flag is set only when non-empty text is about to be
                    // placed, and it is set before the text goes in.
                    transliterationFragment2.controller.pendingText = true;
                    transliterationFragment2.composerEditText.setTextWithEntities(graphQLTextWithEntities);
                    int length = transliterationFragment2.composerEditText.getEditableText().length();
                    // The selection collapses to the end of the text. For example, a 7-character
                    // text puts the caret at 7, so typing continues after the seeded text.
                    Selection.setSelection(transliterationFragment2.composerEditText.getText(), length, length);
                    return;
                }
                return;
            }
            // The plain-text path follows the same steps as the rich-text path: set the pending
            // flag, fill the field and move the caret to the end, but only for non-empty text.
            String initialText = extras.getString("composer_text");
            this.composerText = initialText;
            TransliterationFragment transliterationFragment2 = this.transliterationFragment;
            if (!TextUtils.isEmpty(initialText)) {
                transliterationFragment2.controller.pendingText = true;
                transliterationFragment2.composerEditText.setText(initialText);
                EditText text = transliterationFragment2.composerEditText;
                text.setSelection(text.getText().length());
            }
        }
    }

    // Request code 4000 forwards the result straight back to the caller.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result under request 4000 is passed on with its code and data unchanged, and this
        // activity then finishes, so the caller receives it directly. Other request codes go to
        // the base class.
        if (requestCode == 4000) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // The system back key always takes the cancel path. The base implementation is never
        // called, so the activity closes only through exitWithCancel.
        exitWithCancel(this);
    }

    @Override
    public final void onResume() {
        // After the base resume, a navigation to this screen is logged under the analytics name
        // returned below.
        super.onResume();
        ((AdsLogger2) ServiceLocator2.getComponent(0, 8628, dataProvider.lazyProvider)).logNavigation(null, this, null, getAnalyticsName());
    }

    @Override
    public final String getAnalyticsName() {
        return "transliteration_keyboard";
    }
}
