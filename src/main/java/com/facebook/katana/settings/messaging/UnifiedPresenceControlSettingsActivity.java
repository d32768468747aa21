/*
 * Builds a settings screen with one custom preference row that holds a presence switch and a
 * matching disclosure text ending in a tappable learn-more phrase. onActivityCreate creates the
 * screen and controller, obtains the shared logger and store singletons, adds the row and logs
 * funnel events for entry and the current state. bindDisclosure reads the store to set both the
 * switch and the disclosure, so presenceStore must be assigned before it runs. onStart binds and
 * labels the title through the controller.
 */
package com.facebook.katana.settings.messaging;

import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.FunnelDefinition;
import app.feed.FunnelLogger;
import app.feed.FunnelRegistry;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.LearnMoreClickableSpan;
import app.feed.PresenceLogger;
import app.feed.PresencePreference;
import app.feed.PresenceSettingsController;
import app.feed.PresenceStore;
import app.feed.PresenceToggleListener;
import app.feed.ScopeResolver;
import app.feed.ServiceLocator2;

import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.base.activity.FbPreferenceActivity;
import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

/**
 *  A simple preference activity with a single option that toggles the state of
 *  unified presence control.
 */
public final class UnifiedPresenceControlSettingsActivity extends FbPreferenceActivity {

    /**
     * Created in onActivityCreate and used again in onStart to bind the title.
     */
    public PresenceSettingsController presenceController;
    /**
     * Process-wide singleton cached here; bindDisclosure reads isPresenceEnabled from it twice,
     * once for the switch and once for the text.
     */
    public PresenceStore presenceStore;
    public PresenceLogger presenceLogger;
    public PreferenceScreen preferenceScreen;

    /**
     * Static and given the activity explicitly, it fills the inflated row: the switch state comes
     * from the store, and the text is the on or off disclosure, one space, then the learn-more
     * phrase. Both reflect the store only at call time; nothing in this method updates them
     * afterwards.
     */
    public static void bindDisclosure(
            UnifiedPresenceControlSettingsActivity presenceControlSettingsActivity,
            View view,
            ViewGroup actionView) {
        FigListItem figListItem = (FigListItem) view.findViewById(R.id.presence_toggle);
        figListItem.setActionState(presenceControlSettingsActivity.presenceStore.isPresenceEnabled());
        figListItem.setActionOnClickListener(
                new PresenceToggleListener(presenceControlSettingsActivity, view, actionView));
        FbTextView fbTextView = (FbTextView) view.findViewById(R.id.present_disclosure);
        Resources resources;
        int i;
        if (presenceControlSettingsActivity.presenceStore.isPresenceEnabled()) {
            resources = presenceControlSettingsActivity.getResources();
            i = R.string.unified_presence_control_disclosure_on;
        } else {
            resources = presenceControlSettingsActivity.getResources();
            i = R.string.unified_presence_control_disclosure_off;
        }
        CharSequence charSequence = resources.getString(i);
        // Wrapped only so the concat below produces spanned text; this part carries no spans of
        // its own.
        SpannableString spannableString = new SpannableString(charSequence);
        CharSequence charSequence2 = presenceControlSettingsActivity.getResources().getString(
                R.string.unified_presence_control_disclosure_learn_more);
        SpannableString spannableString2 = new SpannableString(charSequence2);
        // Both spans cover all of the "learn more" text, so the whole phrase is clickable and
        // coloured. Text inserted at either edge is not covered.
        spannableString2.setSpan(
                new LearnMoreClickableSpan(presenceControlSettingsActivity, view),
                0,
                spannableString2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(
                new ForegroundColorSpan(
                        ColorResolver3.getColor(presenceControlSettingsActivity, ColorUsage.BLUE_LINK)),
                0,
                spannableString2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextUtils.concat keeps each part's spans, so only the learn-more segment stays blue and
        // clickable after joining.
        fbTextView.setText(TextUtils.concat(spannableString, " ", spannableString2));
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, and
        // the learn-more phrase would not respond.
        fbTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The screen is created here but installed only at setPreferenceScreen, after both
        // singletons are resolved.
        preferenceScreen = getPreferenceManager().createPreferenceScreen(this);
        InjectorContext injectorContext =
            ServiceLocator2.get(this);
        presenceController =
            new PresenceSettingsController(ScopeResolver.resolve(injectorContext));
        // Lazily creates the application-scoped singletons.
        if (PresenceLogger.instance == null) {
            // Null check, class lock, then InitGuard.acquire; only a non-null guard leads to
            // construction, and release runs in finally even if the constructor throws.
            synchronized (PresenceLogger.class) {
                InitGuard initGuard = InitGuard.acquire(PresenceLogger.instance, injectorContext);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        PresenceLogger.instance = new PresenceLogger(applicationInjector);
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        presenceLogger = PresenceLogger.instance;
        if (PresenceStore.instance == null) {
            synchronized (PresenceStore.class) {
                InitGuard initGuard = InitGuard.acquire(PresenceStore.instance, injectorContext);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        PresenceStore.instance = new PresenceStore(applicationInjector);
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        presenceStore = PresenceStore.instance;
        setPreferenceScreen(preferenceScreen);
        presenceController.setUp(this);
        // The layout is set before the row is added, so it is inflated from the presence-control
        // layout.
        Preference presencePreference = new PresencePreference(this, this);
        presencePreference.setLayoutResource(R.layout.unified_presence_control_setting_activity);
        preferenceScreen.addPreference(presencePreference);
        PresenceLogger logger = presenceLogger;
        FunnelLogger funnelLogger = logger.funnelLogger;
        FunnelDefinition funnel = FunnelRegistry.UNIFIED_PRESENCE_FUNNEL;
        // The funnel is started before any action is appended; the entry action is always logged
        // before the current-state action.
        funnelLogger.startFunnel(funnel);
        logger.funnelLogger.appendAction(funnel, "app_settings_entered");
        FunnelLogger actionLogger;
        String action;
        // Chooses the state action from the logger's own presenceEnabled flag, not from
        // presenceStore.
        if (logger.presenceEnabled.get()) {
            actionLogger = logger.funnelLogger;
            action = "current_presence_on";
        } else {
            actionLogger = logger.funnelLogger;
            action = "current_presence_off";
        }
        actionLogger.appendAction(funnel, action);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // titleView is used right after bindTitle(this), so the label string replaces any title
        // text bound there.
        presenceController.bindTitle(this);
        presenceController.titleView.setText(R.string.unified_presence_control_setting_label);
    }
}
