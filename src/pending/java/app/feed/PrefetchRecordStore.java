/*
 * Loads one stored prefetch record from shared preferences into an ImageLoadRequest2. The
 * constructor derives every key as a child of EFFICIENCY_QPL, which itself sits under the registry
 * root. loadRecord requires the preferences to pass BDQ and treats a missing KEY_URI as no record.
 * It fills the other fields with defaults when their keys are absent.
 */
package app.feed;

import android.net.Uri;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/** Reads the tracked prefetch record from shared preferences. */
public final class PrefetchRecordStore {

    /**
     * Parent key of all the other keys, so a whole record lives in one subtree.
     */
    public final PrefKey2 EFFICIENCY_QPL;

    public final PrefKey2 KEY_URI;
    public final PrefKey2 TIMES_REQUESTED;
    public final PrefKey2 TRACKING_DURATION;

    public final PrefKey2 URI;
    public final PrefKey2 FETCH_TIME_MS;
    public final PrefKey2 IS_PREFETCH;
    public final PrefKey2 FETCH_CALLING_CLASS;
    public final PrefKey2 FETCH_ENDPOINT;

    public final PrefKey2 FIRST_UI_TIME;
    public final PrefKey2 FIRST_UI_CALLING_CLASS;
    public final PrefKey2 FIRST_UI_CONTEXT_CHAIN;
    public final PrefKey2 FIRST_UI_ENDPOINT;
    public final PrefKey2 FIRST_UI_CALLBACK_SOURCE;


    public final FbSharedPreferences prefs;


    public PrefetchRecordStore(FbSharedPreferences prefs) {
        this.prefs = prefs;
        EFFICIENCY_QPL = CommonEventsPrefKeys.PREF_KEY_REGISTRY.child("EFFICIENCY_QPL");

        KEY_URI = EFFICIENCY_QPL.child("KEY_URI");
        TIMES_REQUESTED = EFFICIENCY_QPL.child("times_requested");
        TRACKING_DURATION = EFFICIENCY_QPL.child("tracking_duration");

        URI = EFFICIENCY_QPL.child("uri");
        FETCH_TIME_MS = EFFICIENCY_QPL.child("fetch_time_ms");
        IS_PREFETCH = EFFICIENCY_QPL.child("is_prefetch");
        FETCH_CALLING_CLASS = EFFICIENCY_QPL.child("fetch_calling_class");
        FETCH_ENDPOINT = EFFICIENCY_QPL.child("fetch_endpoint");

        FIRST_UI_TIME = EFFICIENCY_QPL.child("first_ui_time");
        FIRST_UI_CALLING_CLASS =
                EFFICIENCY_QPL.child("first_ui_calling_class");
        FIRST_UI_CONTEXT_CHAIN =
                EFFICIENCY_QPL.child("first_ui_context_chain");
        FIRST_UI_ENDPOINT = EFFICIENCY_QPL.child("first_ui_endpoint");
        FIRST_UI_CALLBACK_SOURCE =
                EFFICIENCY_QPL.child("first_ui_callback_source");
    }

    /**
     * Synchronized on this store, so calls to loadRecord run one at a time.
     */
    public synchronized Optional loadRecord() {
        // Throws IllegalStateException when BDQ returns false, before anything is read.
        Preconditions.checkState(prefs.BDQ());
        String uriString = prefs.B3F(KEY_URI, null);
        // Without a stored URI the result is absent, whatever the other keys hold.
        if (uriString == null) {
            return Optional.absent();
        }
        // -1 marks a missing first UI time and maps to Optional.absent(); any other stored value,
        // including 0, becomes present.
        long firstUiTime = prefs.Asj(FIRST_UI_TIME, -1L);
        // Missing counts read as 0, a missing flag as false and missing strings as empty.
        return Optional.of(new ImageLoadRequest2(
                Uri.parse(uriString),
                prefs.AqH(TIMES_REQUESTED, 0),
                prefs.AqH(TRACKING_DURATION, 0),
                prefs.Asj(FETCH_TIME_MS, 0L),
                prefs.Afc(IS_PREFETCH, false),
                prefs.B3F(FETCH_CALLING_CLASS, ""),
                prefs.B3F(FETCH_ENDPOINT, ""),
                firstUiTime == -1L
                        ? Optional.absent()
                        : Optional.of(Long.valueOf(firstUiTime)),
                prefs.B3F(FIRST_UI_CALLING_CLASS, ""),
                prefs.B3F(FIRST_UI_CONTEXT_CHAIN, ""),
                prefs.B3F(FIRST_UI_ENDPOINT, ""),
                prefs.B3F(FIRST_UI_CALLBACK_SOURCE, "")));
    }
}
