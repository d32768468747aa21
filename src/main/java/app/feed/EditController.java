package app.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * The camera fragment's editing helper: the activity and component context the camera screens
 * show in, the effects the camera started with, and the camera's one-time flags (tutorials and
 * hints seen), kept in the camera's preferences.
 */
public final class EditController {
    public static final String PREFS_NAME = "camera_edit_flags";

    public final APAProviderShape0S0000000 provider;
    public final Activity activity;
    public final ComponentContext2 componentContext;
    private final ImmutableList<Effect> effects;
    /** The dialog this controller shows, while it shows. */
    private AlertDialog dialog;

    public EditController(APAProviderShape0S0000000 provider, Activity activity, ComponentContext2 componentContext,
            AttributeView attributes) {
        this.provider = provider;
        this.activity = activity;
        this.componentContext = componentContext;
        EffectsState effectsState = attributes == null ? null : (EffectsState) attributes.getAttribute(EffectsState.KEY);
        this.effects = effectsState == null ? ImmutableList.of() : effectsState.effects;
    }

    /** The camera's one-time flags (which tutorials and hints were seen). */
    public SharedPreferences getFlags() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The effects the camera started with, offered by the post-capture effects dialog. */
    public ImmutableList<Effect> getEffects() {
        return effects;
    }

    /** Shows the camera's tutorial and notes that it was seen. */
    public void openTutorials() {
        reset();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.camera_tutorial_title)
                .setMessage(R.string.camera_tutorial_body)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        getFlags().edit().putBoolean("tutorial_seen", true).apply();
    }

    /** The controller of the editor's dialogs: this one. */
    public EditController getController() {
        return this;
    }

    /** Closes the dialog this controller shows, if any. */
    public void reset() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
