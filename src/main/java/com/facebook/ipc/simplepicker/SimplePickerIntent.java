/*
 * Builds the ACTION_PICK intent for the system media picker and attaches the picker's set-up as
 * extras: the built config, the entry point's name and, when one is given, the session id.
 */
package com.facebook.ipc.simplepicker;

import android.content.Context;
import android.content.Intent;

import app.feed.PhotoFilter;

import app.feed.PickerConfigBuilder;

/** The intent that opens the media picker (the system's photo and video picker) with the composer set-up it hands on. */
public final class SimplePickerIntent {
  public static final String EXTRA_CONFIGURATION = "extra_simple_picker_launcher_configuration";
  public static final String EXTRA_ENTRY_POINT = "extra_simple_picker_entry_point";
  public static final String EXTRA_SESSION_ID = "extra_simple_picker_session_id";

  private SimplePickerIntent() {
  }

  public static Intent create(Context context, PickerConfigBuilder config, String sessionId) {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    // A PHOTO_ONLY filter narrows the offered types to images. Any other filter lets the picker
    // offer videos as well.
    intent.putExtra(Intent.EXTRA_MIME_TYPES, config.options.mediaType == PhotoFilter.PHOTO_ONLY
        ? new String[]{"image/*"} : new String[]{"image/*", "video/*"});
    intent.putExtra(EXTRA_CONFIGURATION, config.build());
    intent.putExtra(EXTRA_ENTRY_POINT, config.entryPoint.name());
    // With a null session id the extra is left out, and a reader gets null when it asks for it.
    if (sessionId != null) {
      intent.putExtra(EXTRA_SESSION_ID, sessionId);
    }
    return intent;
  }
}
