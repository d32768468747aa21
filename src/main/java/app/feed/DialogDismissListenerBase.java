package app.feed;

import android.content.DialogInterface;

/** A dialog's dismiss listener. */
public abstract class DialogDismissListenerBase implements DialogInterface.OnDismissListener {
}
