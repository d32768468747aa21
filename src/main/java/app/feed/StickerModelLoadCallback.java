/*
 * Turns each query result into a StickerModel and hands it to the listener. When the result
 * carries no GSTModelShape1S0000000 payload, the listener gets the fallback card unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the sticker card query (FbAvatarFinishNuxQuery): its title, description, button label and
 * image uri become the card; a missing field keeps the local card's, and a failed query shows the
 * local card.
 */
public final class StickerModelLoadCallback implements FutureCallback<GraphQLResult> {
    public final StickerLoader loader;
    public final StickerModelRequestListener listener;
    public final StickerModel fallback;

    public StickerModelLoadCallback(StickerLoader loader, StickerModelRequestListener listener, StickerModel fallback) {
        this.loader = loader;
        this.listener = listener;
        this.fallback = fallback;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        Object data = result == null ? null : result.data;
        // Also covers a null result or null data, since instanceof is false for null.
        if (!(data instanceof GSTModelShape1S0000000)) {
            listener.onModelLoaded(fallback);
            return;
        }
        GSTModelShape1S0000000 card = (GSTModelShape1S0000000) data;
        StickerModelBuilder builder = new StickerModelBuilder();
        // Each field falls back on its own: a response with a title but no image_uri gives the
        // query's title with the fallback's image. An empty string counts as present and replaces
        // the fallback's value.
        builder.titleText = orElse(card.AHs(TreeJNI.keyOf("title")), fallback.title);
        builder.subtitleText = orElse(card.AHs(TreeJNI.keyOf("description")), fallback.description);
        builder.buttonText = orElse(card.AHs(TreeJNI.keyOf("button_text")), fallback.buttonText);
        builder.imageUri = orElse(card.AHs(TreeJNI.keyOf("image_uri")), fallback.imageUri);
        listener.onModelLoaded(new StickerModel(builder));
    }

    @Override
    public void onFailure(Throwable failure) {
        listener.onModelLoaded(fallback);
    }

    /**
     * Only null falls through to the fallback.
     */
    private static String orElse(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
