package app.feed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Hands the minutiae the user chose back to the composer: the picker's activity ends with
 * RESULT_OK and the object ("minutiae_object") with the composer session it was opened for.
 */
public final class MinutiaeResultHandler {
    public final APAProviderShape0S0000000 provider;
    public final Activity activity;
    public final String sessionId;
    public final String entryPoint;
    public final String surface;

    public MinutiaeResultHandler(APAProviderShape0S0000000 provider, Activity activity, String sessionId, String entryPoint, String surface) {
        this.provider = provider;
        this.activity = activity;
        this.sessionId = sessionId;
        this.entryPoint = entryPoint;
        this.surface = surface;
    }

    public void onObjectSelected(MinutiaeObject minutiaeObject) {
        VerbSelectorLogger.get(provider).logVerbSelected(sessionId, entryPoint, surface, minutiaeObject.verbId);
        Intent intent = new Intent();
        intent.putExtra("minutiae_object", minutiaeObject);
        intent.putExtra("composer_session_id", sessionId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
