/*
 * Lays out the first media item of an external media resource as a looping, cached GIF player.
 * createLayout resolves a GifPluginSelectorFactory from the scoped provider and builds player
 * params from the item's URI. It then fills the builder's DividerHolder with params, dimensions, a
 * fresh GifPlayerListener, placeholder, origin, plugin selector factory and player type before
 * returning it.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import java.util.BitSet;

public final class ExternalMediaVideoComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MessengerExternalMediaResource media;
    public ScopedProvider2 provider;

    public ExternalMediaVideoComponent(Context context) {
        super("MessengerExternalMediaVideoComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.provider = new ScopedProvider2(1, serviceLocator);
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        MessengerExternalMediaResource messengerExternalMediaResource = this.media;
        GifPluginSelectorFactory gifPluginSelectorFactory = (GifPluginSelectorFactory) ServiceLocator2.getService(0, 33152, this.provider);
        // A null resource or a null first item yields no layout; the same item is read again just
        // below.
        if (messengerExternalMediaResource == null || messengerExternalMediaResource.A02.get(0) == null) {
            return null;
        }
        MediaResource mediaResource = (MediaResource) messengerExternalMediaResource.A02.get(0);
        ComponentBuilderCBuilderShape2_0S0400000 cBuilder = new ComponentBuilderCBuilderShape2_0S0400000(258);
        ComponentBuilderCBuilderShape2_0S0400000.A4B(cBuilder, c, new DividerHolder(c.context));
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        videoDataSourceBuilder.uri = mediaResource.uri;
        // The URI is read as a stream source; caching, GIF playback and looping are then switched
        // on for that source.
        videoDataSourceBuilder.streamType = VideoSourceType.FROM_STREAM;
        VideoPlayerParamsBuilder videoPlayerParamsBuilder = new VideoPlayerParamsBuilder();
        videoPlayerParamsBuilder.videoDataSource = videoDataSourceBuilder.build();
        videoPlayerParamsBuilder.enableCache = true;
        videoPlayerParamsBuilder.isGifPlayback = true;
        videoPlayerParamsBuilder.isLooping = true;
        // Masking with Integer.MAX_VALUE clears the sign bit, so the id is never negative; a hash
        // of -5 becomes 2147483643.
        videoPlayerParamsBuilder.videoId = String.valueOf(mediaResource.uri.hashCode() & Integer.MAX_VALUE);
        VideoPlayerParams videoPlayerParams = videoPlayerParamsBuilder.build();
        ((DividerHolder) cBuilder.A00).videoParams = videoPlayerParams;
        ((BitSet) cBuilder.A03).set(4);
        VideoDimensions videoDimensions = new VideoDimensions(mediaResource.width, mediaResource.height);
        ((DividerHolder) cBuilder.A00).dimensions = videoDimensions;
        ((BitSet) cBuilder.A03).set(0);
        // A new listener per layout, so each player gets its own weak reference.
        GifPlayerListener gifPlayerListener = new GifPlayerListener();
        ((DividerHolder) cBuilder.A00).callbacks = gifPlayerListener;
        ((BitSet) cBuilder.A03).set(3);
        Uri uri = Uri.EMPTY;
        ((DividerHolder) cBuilder.A00).placeholderUri = uri;
        ((DividerHolder) cBuilder.A00).origin = PlayerOrigin.DEFAULT;
        ((BitSet) cBuilder.A03).set(1);
        ((DividerHolder) cBuilder.A00).pluginSelectorFactory = gifPluginSelectorFactory;
        ((BitSet) cBuilder.A03).set(2);
        ((DividerHolder) cBuilder.A00).playerType = PlayerType.GIF_PLAYER;
        ((DividerHolder) cBuilder.A00).placeholderUri = messengerExternalMediaResource.A00;
        ComponentUtils2.checkArgs(5, (BitSet) cBuilder.A03, (String[]) cBuilder.A01);
        return (DividerHolder) cBuilder.A00;
    }
}
