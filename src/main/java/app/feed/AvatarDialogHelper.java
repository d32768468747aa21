/*
 * Holds the dialog factory and the scoped service provider that the avatar dialog click listeners
 * read, and offers a static builder for alert dialogs whose title, message and buttons are each
 * optional.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.inject.APAProviderShape0S0000000;

public final class AvatarDialogHelper {
    public final APAProviderShape0S0000000 dialogFactory;
    /**
     * Listeners here get the editor session, analytics loggers, editor model and the backend,
     * refresh and delete controllers through this provider.
     */
    public ScopedProvider2 serviceProvider;

    public AvatarDialogHelper(
            InjectorContext injectorContext) {
        dialogFactory = new APAProviderShape0S0000000(injectorContext, 236);
        this.serviceProvider = new ScopedProvider2(
                9,
                injectorContext);
    }

    /**
     * Each null resource id skips that part of the dialog; for example, a null negativeRes gives a
     * dialog with only a positive button, and negativeListener is then never attached.
     */
    public static void showAlertDialog(Context context,
                                       Integer titleRes,
                                       Integer messageRes,
                                       Integer positiveRes,
                                       Integer negativeRes,
                                       DialogInterface.OnClickListener positiveListener,
                                       DialogInterface.OnClickListener negativeListener,
                                       boolean cancelable) {
        final AlertDialogBuilder2 alertDialogBuilder =
        		new AlertDialogBuilder2(context, 1);

        if (titleRes != null) {
            alertDialogBuilder.setTitleRes(titleRes.intValue());
        }

        if (messageRes != null) {
            alertDialogBuilder.setMessage(messageRes.intValue());
        }

        if (positiveRes != null) {
            alertDialogBuilder.setPositiveButton(positiveRes.intValue(), positiveListener);
        }

        if (negativeRes != null) {
            alertDialogBuilder.setNegativeButton(negativeRes.intValue(), negativeListener);
        }

        // Set directly on the builder's params just before show, so it applies regardless of which
        // buttons were added.
        alertDialogBuilder.params.cancelable = cancelable;
        alertDialogBuilder.show();
    }
}
