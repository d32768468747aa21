package app.feed;

import android.content.Context;
import android.content.res.TypedArray;

/** Reads text attributes: a string resource or literal text. */
public final class TextAttributes {
    private TextAttributes() {
    }

    /** The text at index of the array (a string resource's text or the literal); null when unset. */
    public static CharSequence getText(Context context, TypedArray array, int index) {
        int resourceId = array.getResourceId(index, 0);
        if (resourceId != 0) {
            return context.getText(resourceId);
        }
        return array.getText(index);
    }
}
