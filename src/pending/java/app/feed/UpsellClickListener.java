/*
 * Click handler for the upsell dialog. When it holds a story model, it builds a ClickEvent from
 * the model's AHd(1755) and the fragment's A03 and dispatches it through the AdsRequestDispatcher
 * resolved with the fragment's A01. With a null model, a click does nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellClickListener implements View.OnClickListener {
    public final StonehengeUpsellDialogFragment fragment;
    public final GSTModelShape1S0000000 story;
    public final String storyId;

    public UpsellClickListener(StonehengeUpsellDialogFragment stonehengeUpsellDialogFragment, GSTModelShape1S0000000 storyModel, String storyId) {
        this.fragment = stonehengeUpsellDialogFragment;
        this.story = storyModel;
        this.storyId = storyId;
    }

    @Override
    public final void onClick(View view) {
        GSTModelShape1S0000000 storyModel = this.story;
        if (storyModel != null) {
            ((AdsRequestDispatcher) ServiceLocator2.resolve(5, 33661, this.fragment.A01)).dispatch(new ClickEvent(storyModel.AHd(1755), this.fragment.A03));
        }
    }
}
