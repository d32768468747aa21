package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.places.checkin.ipc.PlacePickerConfiguration;

/** The intent that opens the place picker (its screen is in no file of the first commit) with its configuration. */
public final class PlacePickerIntents {
    public static final String PLACE_PICKER_ACTIVITY = "com.facebook.places.checkin.PlacePickerActivity";

    private PlacePickerIntents() {
    }

    public static Intent createIntent(Context context, PlacePickerConfiguration configuration) {
        return new Intent().setClassName(context, PLACE_PICKER_ACTIVITY).putExtra("place_picker_configuration", configuration);
    }
}
