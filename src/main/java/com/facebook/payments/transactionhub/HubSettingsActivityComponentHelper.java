/*
 * Builds the intent that opens HubSettingsActivity, resolving the context through a scoped
 * provider made in the constructor.
 */
package com.facebook.payments.transactionhub;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.InjectorContext;
import app.feed.UriMapHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class HubSettingsActivityComponentHelper extends UriMapHelper {
    public ScopedProvider2 injectionContext;

    public HubSettingsActivityComponentHelper(InjectorContext injectorContext) {
        this.injectionContext = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final Intent resolveIntent(Intent intent) {
        // The session extra is put explicitly as null, so the activity creates its own session.
        return new Intent((Context) ServiceLocator2.getService(0, 8222, this.injectionContext), HubSettingsActivity.class).putExtra("logging_session_data", (Parcelable) null);
    }
}
