/*
 * Fills an InteractiveOverlayStickerButtonPlugin with sticker items when a sticker model loads,
 * and refreshes its view on either outcome. On success it adds the model's stickers and extra
 * stickers, then one item per static sticker whose first asset URI is non-empty. It then pads the
 * list to a multiple of three with empty items and calls updateView.
 */
package app.feed;

import com.facebook.inspiration.model.InspirationStaticStickerModel;
import com.facebook.inspiration.model.InspirationStickerAssetModel;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.video.socialplayer.player.plugins.InteractiveOverlayStickerButtonPlugin;

import java.util.Iterator;

public final class StickerModelCallback implements ResultCallback8 {
    public final PooledInstanceHolder mHolder;
    public final PluginHolder mVisitors;

    public StickerModelCallback(PooledInstanceHolder pooledInstanceHolder, PluginHolder pluginHolder) {
        this.mHolder = pooledInstanceHolder;
        this.mVisitors = pluginHolder;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failure adds nothing, so the view is redrawn with whatever items the plugin already
        // holds.
        this.mVisitors.plugin.updateView();
    }

    @Override
    public final void onSuccess(Object obj) {
        PluginHolder pluginHolder = this.mVisitors;
        InspirationStickerModel inspirationStickerModel = (InspirationStickerModel) obj;
        InteractiveOverlayStickerButtonPlugin.addStickerItems(pluginHolder.plugin, inspirationStickerModel.stickers);
        InteractiveOverlayStickerButtonPlugin.addStickerItems(pluginHolder.plugin, inspirationStickerModel.extraStickers);
        Iterator it = inspirationStickerModel.staticStickers.iterator();
        while (it.hasNext()) {
            InspirationStaticStickerModel inspirationStaticStickerModel = (InspirationStaticStickerModel) it.next();
            InteractiveOverlayStickerButtonPlugin interactiveOverlayStickerButtonPlugin = pluginHolder.plugin;
            // Only each static sticker's first asset is read, so assets must hold at least one
            // entry.
            String str = ((InspirationStickerAssetModel) inspirationStaticStickerModel.assets.get(0)).assetUri;
            if (!StringUtil.isNullOrEmpty(str)) {
                interactiveOverlayStickerButtonPlugin.stickerItems.add(new StickerItem2(str));
            }
        }
        // Padding example: seven items gain two empty ones to reach nine, while a list of six
        // gains none.
        InteractiveOverlayStickerButtonPlugin interactiveOverlayStickerButtonPlugin = pluginHolder.plugin;
        // Pad with empty items so the grid has complete rows of three
        while (interactiveOverlayStickerButtonPlugin.stickerItems.size() % 3 != 0) {
            interactiveOverlayStickerButtonPlugin.stickerItems.add(new StickerItem2());
        }
        this.mVisitors.plugin.updateView();
    }
}
