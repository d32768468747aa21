/*
 * Supplies no extra report fields: getExtras returns an empty immutable map for any context.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

@ApplicationScoped
public final class EmptyExtrasProvider implements ExtraReportProvider {
    /**
     * Static slot for the single application-scoped instance; nothing in this class assigns it.
     */
    public static volatile EmptyExtrasProvider instance;

    @Override
    public final Map<String, String> getExtras(Context context) {
        return ImmutableMap.of();
    }
}
