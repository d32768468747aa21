/*
 * Turns a fetch result into a processing call. apply copies the parent chain's bundle, swaps in
 * the result's output URI, and passes the new bundle to the processor with the chain's timestamp,
 * text, requireExisting and source. It returns whatever process returns.
 */
package app.feed;

import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.google.common.base.Function;

/**
 * Hands the fetched media on to the edit gallery processor.
 */
public final class EditGalleryResultFunction implements Function {
    public final EditGalleryChain mParentChain;
    public EditGalleryResultFunction(EditGalleryChain editGalleryChain) {
        super();
        mParentChain = editGalleryChain;
    }

    @Override
    public Object apply(Object input) {
        EditGalleryResult localResult = (EditGalleryResult) input;
        // Starting the builder from the chain's bundle carries every other field over, so only
        // mediaUri differs.
        EditGalleryIpcBundleBuilder builder = new EditGalleryIpcBundleBuilder(mParentChain.bundle);
        builder.mediaUri = localResult.outputUri;
        return mParentChain.dependencies.processor.process(
                mParentChain.dependencies.context,
                new EditGalleryIpcBundle(builder),
                mParentChain.timestamp,
                mParentChain.text,
                mParentChain.requireExisting,
                mParentChain.source,
                null
        );
    }
}
