/*
 * Describes a factory for one kind of content block. getBlockType is its key in BlockTypeRegistry
 * and must be unique among registered creators.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

public interface BlockCreator {
    public int getBlockType();

    public BaseBlockPresenter createBlock();

    public View createBlockView();

    public AdBlockLifecycle createHolder(View view);

    public BaseBlockPresenter bindBlock(AdBlockLifecycle adBlockLifecycle);

    public void attachTo(ViewGroup viewGroup);
}
