/*
 * Handles a tap in the message dialog: it always dismisses the dialog first, then either takes the
 * free-form send path for the custom entry or logs a send click and asynchronously creates a
 * message thread carrying the tapped canned text. The outcome of thread creation reaches
 * MessageSendCallback on the controller's executor.
 */
package app.feed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.feedplugins.groupcommerce.messaging.GroupCommerceMessageThreadParams;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class MessageDialogMenuListener implements MenuItemClickListener {

    public final ArrayNode trackingData;
    public final MessageDialogController owner;
    public final String surfaceId;
    public final NotifDialog dialog;
    public final ComponentContext2 componentContext;
    public final View anchorView;
    public final String listingId;
    public final CommentState commentState;

    public MessageDialogMenuListener(MessageDialogController owner, String surfaceId, NotifDialog dialog, ComponentContext2 componentContext, View anchorView, String listingId, ArrayNode trackingData, CommentState commentState) {
        this.owner = owner;
        this.surfaceId = surfaceId;
        this.dialog = dialog;
        this.componentContext = componentContext;
        this.anchorView = anchorView;
        this.listingId = listingId;
        this.trackingData = trackingData;
        this.commentState = commentState;

    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final String surfaceName = ItemMessageTracker.toSurfaceName(this.surfaceId);
        this.dialog.dismiss();
        // The custom entry is told apart from canned messages only by title equality, so a canned
        // message with the same text as write_something_cta would take this branch.
        if (componentContext.getString(R.string.write_something_cta).equals(menuItem.getTitle())) {
            this.owner.trackingHelper.sendMessage(this.anchorView, this.listingId, this.trackingData, this.surfaceId, surfaceName, false);
        } else {
            final ItemMessageTracker trackingHelper = this.owner.trackingHelper;
            String itemId = this.listingId;
            ArrayNode trackingNode = this.trackingData;
            String surface = this.surfaceId;
            // The event factory singleton is created on first use with the logger found here and
            // reused afterwards; later lookups of the logger do not replace it.
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.lookup(0, 8195, trackingHelper.providers);
            if (MarketplaceEventFactory.instance == null) {
                MarketplaceEventFactory.instance = new MarketplaceEventFactory(analyticsLogger);
            }
            LoggingEvent event = MarketplaceEventFactory.instance.createEvent("for_sale_item_message_send_button_clicked", false);
            String eventSurface = ItemMessageTracker.toSurfaceName(surface);
            // The event carries tracking data, item id and surface name, and is only logged when
            // sampled.
            if (event.isSampled()) {
                event.putNode("tracking", trackingNode);
                event.putString("for_sale_item_id", itemId);
                event.putString("surface", eventSurface);
                event.log();
            }
            MessageDialogController messageDialogController = this.owner;
            ComponentContext2 componentContext = this.componentContext;
            // The tapped item's title becomes the text sent in the new thread.
            String textToSendString = menuItem.getTitle().toString();
            final String listingId = this.listingId;
            ArrayNode threadTrackingData = this.trackingData;
            View anchorView = this.anchorView;
            CommentState commentState = this.commentState;
            // Null tracking data is passed on as a null string instead of being serialised.
            String trackingString = threadTrackingData != null ? threadTrackingData.toString() : null;
            ThreadCreator threadCreator = messageDialogController.threadCreator;
            GroupCommerceMessageThreadParams params = new GroupCommerceMessageThreadParams(listingId, textToSendString, trackingString, surfaceName);
            Bundle bundle = new Bundle();
            bundle.putParcelable("groupCommerceThreadParams", params);
            // Besides the thread params, the bundle carries the viewer context returned by the
            // looked-up ViewerContextManager.
            bundle.putParcelable("overridden_viewer_context", ((ViewerContextManager) ServiceLocator2.lookup(0, 8448, threadCreator.providers)).getViewerContext());
            // The operation runs asynchronously; MessageSendCallback receives its success or
            // failure on the controller's executor and reports to the user.
            FutureCallbacks.addCallback(((BlueServiceOperationFactory) threadCreator.operationFactoryProvider.get())
                    .newInstance("group_commerce_message_thread_creation", bundle).C7T(),
                    new MessageSendCallback(messageDialogController, commentState, anchorView, componentContext),
                    messageDialogController.executor);
        }

        // Returning true for every item marks the click as handled.
        return true;
    }

}
