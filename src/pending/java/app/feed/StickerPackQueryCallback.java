/*
 * Turns a sticker pack query result into a StickerPackFetchResult for the fetcher's callback. On
 * construction it registers a receiver that refetches the pack when the subscribe broadcast
 * arrives. Each delivery reads the fetcher's callback at that moment and skips delivery when it is
 * null, so nothing is delivered after clear().
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.stickers.model.StickerPack;
import com.google.common.collect.ImmutableList;

public final class StickerPackQueryCallback extends GraphQLResultCallback {
    public final String packId;
    public final StickerPackFetcher owner;

    public StickerPackQueryCallback(StickerPackFetcher owner, String packId) {
        this.owner = owner;
        this.packId = packId;
        // Refetch the pack once the user subscribes.
        BroadcastRegistration registrationBuilder = owner.broadcastRegistry.getDispatcher();
        registrationBuilder.addReceiver("com.facebook.woodhenge.action.USER_DID_SUBSCRIBE", new StickerPackSubscribeReceiver(this, owner));
        // Stored on the fetcher so that clear() can unregister it.
        owner.registration = registrationBuilder.build();
        owner.registration.register();
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult rawResult = (GraphQLResult) result;
        // A missing result, data or root model counts as a failure and is reported as
        // IllegalStateException.
        if (rawResult == null || rawResult.data == null || ((GSTModel) rawResult.data).getModel(476) == null) {
            if (this.owner.callback != null) {
                this.owner.callback.onFailure(new IllegalStateException("GraphQL query returned no result"));
            }
            return;
        }
        GSTModel pack2 = (GSTModel) ((GSTModel) rawResult.data).getModel(476).getTypedModel(-48755223, GSTModel.class, -1776631992);
        // A pack with no typed model, or with a missing or empty sticker list, yields
        // onResult(null), not a failure.
        if (pack2 == null || pack2.getModel(1719) == null || pack2.getModel(1719).getList(244) == null || pack2.getModel(1719).getList(244).isEmpty()) {
            if (this.owner.callback != null) {
                this.owner.callback.onResult(null);
                return;
            }
            return;
        }
        StickerPackBuilder packBuilder = new StickerPackBuilder();
        packBuilder.name = pack2.getString(283);
        packBuilder.description = pack2.getString(122);
        packBuilder.id = pack2.getString(199);
        // Tags and preview are always empty. The thumbnail stays unset unless the nested model
        // holds its string.
        packBuilder.tags = ImmutableList.of();
        packBuilder.previewUri = Uri.EMPTY;
        if (pack2.getModel(1832) != null && pack2.getModel(1832) != null && pack2.getModel(1832).getString(500) != null) {
            packBuilder.thumbnailUri = Uri.parse(pack2.getModel(1832).getString(500));
        }
        ImmutableList.Builder stickersBuilder = ImmutableList.builder();
        for (Object element : pack2.getModel(1719).getList(244)) {
            GSTModel packaged = (GSTModel) element;
            // Null entries and entries without an id are skipped, so three entries with one
            // missing id give two sticker ids.
            if (!(packaged == null || packaged.getString(199) == null)) {
                stickersBuilder.add(packaged.getString(199));
            }
        }
        packBuilder.stickerIds = stickersBuilder.build();
        StickerPackFetchResult fetchResult = new StickerPackFetchResult();
        // Read from the root model, not taken from the packId this callback was constructed with.
        fetchResult.packId = ((GSTModel) rawResult.data).getModel(476).getStringValue(217012176);
        fetchResult.pack = new StickerPack(packBuilder);
        fetchResult.model = (GSTModel) ((GSTModel) rawResult.data).getModel(476).getTypedModel(1119088097, GSTModel.class, 369377121);
        if (this.owner.callback != null) {
            this.owner.callback.onResult(fetchResult);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // Query failures are forwarded unchanged.
        if (this.owner.callback != null) {
            this.owner.callback.onFailure(t);
        }
    }
}
