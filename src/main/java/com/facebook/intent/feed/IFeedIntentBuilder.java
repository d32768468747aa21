package com.facebook.intent.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

/**
 * Opens the links that feed rows hold (binding 24983): the intent for a link, and handling a link by
 * starting the screen that opens it.
 */
public interface IFeedIntentBuilder {
    /** The intent that opens uri. */
    Intent getIntentForUri(Context context, String uri);

    /** Starts the screen that opens uri; false when nothing on the device opens it. */
    boolean canHandleUri(Context context, String uri);

    /** As canHandleUri, with extras for the started screen (a bundle, and string values). */
    boolean canHandleUriWithExtras(Context context, String uri, Bundle extras, Map<String, ?> values);
}
