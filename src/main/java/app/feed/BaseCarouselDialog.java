package app.feed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** The full-screen dialog a popover fragment draws in; back closes it unless a subclass says else. */
public class BaseCarouselDialog extends Dialog {
    public final Fragment owner;

    public BaseCarouselDialog(Fragment owner, Context context, int theme) {
        super(context, theme);
        this.owner = owner;
    }
}
