package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/** Makes a picker sheet of the given choices. */
public final class PickerFactory {
    private PickerFactory() {
    }

    public static PickerConfig create(Context context, ImmutableList items) {
        return new PickerConfig(context, items);
    }
}
