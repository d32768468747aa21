/*
 * Tracks the living room currently followed and routes incoming video state payloads for it.
 * Subscription and query callbacks both feed handlePayload, which drops payloads for other rooms
 * and delivers a LivingRoomStateEvent either to the listener or to the viewer room controller.
 * clearRoom resets the room id, the controller and the subscription, and both callbacks run it on
 * failure.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LivingRoomVideoStateHandler {
    /**
     * Both callbacks get this instance, so payloads from either source share the room id,
     * subscription and room state held here.
     */
    public LivingRoomVideoStateHandler(final InjectorContext context, final ResultCallback8 callback) {
        this.lightCallback = new LivingRoomLightStateCallback(this);
        this.videoQueryCallback = new LivingRoomVideoQueryCallback(this);
        this.currentRoomId = new AtomicReference<>();
        this.injector = new ScopedProvider2(4, context);
        this.listener = callback;
    }

    /**
     * Nulling the room id first means any later payload naming a room fails the match in
     * handlePayload until a new id is set.
     */
    public static void clearRoom(final LivingRoomVideoStateHandler livingRoomVideoStateHandler) {
        livingRoomVideoStateHandler.currentRoomId.set(null);
        ((ViewerRoomController)ServiceLocator2.get(0, 41447, livingRoomVideoStateHandler.injector)).reset();
        final GraphQLSubscriptionHandle subscription = livingRoomVideoStateHandler.subscription;
        // The handle is dropped after unsubscribing, so a second clearRoom does not unsubscribe it
        // again.
        if (subscription != null) {
            final GraphQLSubscriptionConnectorImpl graphQLSubscriptionConnectorImpl = (GraphQLSubscriptionConnectorImpl)ServiceLocator2.get(1, 16615, livingRoomVideoStateHandler.injector);
            graphQLSubscriptionConnectorImpl.unsubscribe(Collections.singleton(subscription));
            livingRoomVideoStateHandler.subscription = null;
        }
    }

    public static void handlePayload(final LivingRoomVideoStateHandler livingRoomVideoStateHandler, final GSTModelShape1S0000000 tree, final Integer value) {
        // A null tree, a missing room subtree or an unset room state all end the call with nothing
        // delivered.
        if (tree != null) {
            final Object room = tree.getTreeObject(159);
            if (room != null && livingRoomVideoStateHandler.roomState != null) {
                final String roomId = GSTModelShape1S0000000.readString((GraphQLTree) room, 28);
                // Null-safe comparison: a current id of A against a payload for B logs a warning
                // and drops the payload, while both being null lets it through.
                if (!Objects.equal(livingRoomVideoStateHandler.currentRoomId.get(), roomId)) {
                    Logger2.logWarning("LivingRoomLightVideoStateSubscriptionHandler", "Payload returned for wrong living room.");
                    return;
                }
                // targetId follows room, then subtree 2, then subtree 32, then string 19, and
                // stays null if any link is missing.
                String targetId = null;
                if (room != null) {
                    final Object videoTree = GSTModelShape1S0000000.readTree((GraphQLTree) room, 2);
                    if (videoTree != null) {
                        final Object ownerTree = GSTModelShape1S0000000.readTree((GraphQLTree) videoTree, 32);
                        if (ownerTree != null) {
                            targetId = GSTModelShape1S0000000.readString((GraphQLTree) ownerTree, 19);
                        }
                    }
                }
                // First path: the viewer room controller holds a room whose string matches
                // targetId, so the event carries that room plus the converted text and goes to the
                // listener.
                if (((ViewerRoomController)ServiceLocator2.get(0, 41447, livingRoomVideoStateHandler.injector)).getRoom() != null && StringUtil.isEqual(GSTModelShape3S0000000.readString((GraphQLTree) ((ViewerRoomController)ServiceLocator2.get(0, 41447, livingRoomVideoStateHandler.injector)).getRoom()), targetId)) {
                    final ResultCallback8 listener = livingRoomVideoStateHandler.listener;
                    Preconditions.checkNotNull(tree);
                    final Object currentRoom = ((ViewerRoomController)ServiceLocator2.get(0, 41447, livingRoomVideoStateHandler.injector)).getRoom();
                    final GraphQLTextWithEntities entities = TextEntityConverter.convert(tree.getTreeObject(69));
                    listener.onSuccess(new LivingRoomStateEvent(room, currentRoom, entities, value, tree.getIntValue(85)));
                    return;
                }
                // Second path: a non-empty targetId that did not match is handed to the controller
                // with the enabled flag and, when a click logger exists, its viewer context;
                // nothing reaches the listener.
                if (!TextUtils.isEmpty(targetId)) {
                    final ViewerRoomController viewerRoomController = (ViewerRoomController)ServiceLocator2.get(0, 41447, livingRoomVideoStateHandler.injector);
                    ViewerContext viewerContext = null;
                    final GraphQLTextWithEntities entities = TextEntityConverter.convert(tree.getTreeObject(69));
                    final LivingRoomStateEvent event = new LivingRoomStateEvent(room, null, entities, value, tree.getIntValue(85));
                    final SubscriptionState roomState = livingRoomVideoStateHandler.roomState;
                    final boolean enabled = roomState.config.enabled;
                    if (roomState.clickLogger != null) {
                        viewerContext = roomState.clickLogger.getContext();
                    }
                    viewerRoomController.postRoomUpdate(targetId, event, enabled, viewerContext);
                    return;
                }
                // Fallback for a null or empty targetId: the current room id goes to analytics and
                // the listener gets an event with no current room and no text.
                final ResultCallback8 listener = livingRoomVideoStateHandler.listener;
                ((LivingRoomAnalytics)ServiceLocator2.get(2, 16981, livingRoomVideoStateHandler.injector)).logRoomEvent(livingRoomVideoStateHandler.currentRoomId.get());
                listener.onSuccess(new LivingRoomStateEvent(room, null, null, value, tree.getIntValue(85)));
            }
        }
    }

    public ScopedProvider2 injector;
    public final ResultCallback8 listener;
    public ResultCallback8 lightCallback;
    public ResultCallback8 videoQueryCallback;
    public final AtomicReference<String> currentRoomId;
    public GraphQLSubscriptionHandle subscription;
    /**
     * Must be set for any payload to be processed; the second path reads its enabled flag and
     * click logger.
     */
    public SubscriptionState roomState;
}
