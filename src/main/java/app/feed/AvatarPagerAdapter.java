/*
 * Supplies the pages of the avatar pager from the host's sticker model store. The page count is
 * the smaller of a gatekeeper value and the number of models. Each page is a new
 * AvatarEditorNuxFragment whose arguments carry a string read from the model under the key
 * image_uri.
 */
package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.AbstractCollection;

public final class AvatarPagerAdapter extends PagerAdapterBase {
    public final AvatarEditorNuxPagerFragment host;

    public AvatarPagerAdapter(
            AvatarEditorNuxPagerFragment host,
            FragmentManagerHolder fragmentManagerHolder) {
        super(fragmentManagerHolder);
        this.host = host;
    }

    @Override
    public final int getCount() {
        // The long from the gatekeeper store is cast to int before the min; for example, 3 with
        // five models gives 3 pages, and 8 with five models gives 5.
        int gkCount = (int) ((GatekeeperStore) ServiceLocator2
                .getScopedObject(0, 41690, host.injector))
                .getLong(569774657767768L);

        AbstractCollection modelCollection = this.host.stickerModelStore.models;
        int size = 0;

        // A null collection counts as zero models, so the count is 0 whatever the gatekeeper
        // returns.
        if(modelCollection != null) {
            size = modelCollection.size();
        }

        return Math.min(gkCount, size);
    }

    @Override
    public final Fragment getItem(int position) {
        GSTModelShape1S0000000 pagerModel = this.host.stickerModelStore.getModel(position);
        String uri;
        // A missing model is soft-reported and the page is still built with an empty URI, so
        // getItem never returns null.
        if (pagerModel != null) {
            uri = pagerModel.AHs(301);
        } else {
            ((ErrorReporter2) ServiceLocator2
                    .getScopedObject(1, 41602, host.injector))
                    .reportSoftError("FbAvatar", "NuxData_null");
            uri = "";
        }

        Fragment nuxFragment = new AvatarEditorNuxFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putString("image_uri", uri);
        nuxFragment.setArguments(fragmentBundle);
        return nuxFragment;
    }
}
