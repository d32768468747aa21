package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Stand-in for the rapid-feedback survey service, which is not in this build: it is asked for the
 * survey of an integration point (a place in the app, by id) and shows none, so each launch ends
 * by running its failure callback on the main thread.
 */
public final class IntegrationPointLauncher {
    public final APAProviderShape0S0000000 factory;
    public final Context context;

    public IntegrationPointLauncher(APAProviderShape0S0000000 factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    public static void launch(IntegrationPointLauncher launcher, String integrationPointId, Runnable onShown, Runnable onFailure) {
        if (onFailure != null) {
            new Handler(Looper.getMainLooper()).post(onFailure);
        }
    }
}
