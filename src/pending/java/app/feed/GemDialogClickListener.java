/*
 * Dialog click listener that stores a HideAdDialogHelper; its onClick takes no action for any
 * button index.
 */
package app.feed;

import android.content.DialogInterface;

public final class GemDialogClickListener
    implements DialogInterface.OnClickListener
{

    public GemDialogClickListener(HideAdDialogHelper hideaddialoghelper)
    {
        helper = hideaddialoghelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
    }

    public final HideAdDialogHelper helper;
}
