/*
 * Finishes the dispatcher path of the end screen WhatsApp share. When a link is created, it shares
 * that link through WhatsApp using the clicked view's context, then logs send_in_whatsapp on the
 * listener's end screen.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class ShareWhatsAppCallback implements ShareCallback {
    public final ShareToWhatsAppClickListener parent;
    public final View view;

    public ShareWhatsAppCallback(ShareToWhatsAppClickListener listener, View view) {
        this.parent = listener;
        this.view = view;
    }

    @Override
    public final void onLinkCreated(String link) {
        ShareToWhatsAppClickListener listener = this.parent;
        // The view is kept only to supply a context when the callback fires.
        Context context = this.view.getContext();
        ((WhatsAppSharingHelper) ServiceLocator2.getService(7, 25992, listener.endScreen.injector))
                .shareViaWhatsApp(context, link);
        EndScreenController controller = listener.endScreen;
        EndScreenController.logEvent(controller, controller.storyHolder, "send_in_whatsapp");
    }
}
