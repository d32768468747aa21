package app.feed;

import android.view.View;

import com.facebook.lasso.R;

public final class ToggleBottomPaddingHandler extends ToggleBottomPaddingSubscriber {
    public final LeadGenUserInputFormFragment host;
    public ToggleBottomPaddingHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        FooterVisibilityEvent footerEvent = (FooterVisibilityEvent) event;
        // Ignored off the contact info page, so the padding keeps its previous value. A shown
        // footer reserves one list-item height of bottom padding. Hiding the footer sets all
        // padding to zero.
        if (this.host.pagerState.isOnActionLinkSourcePage()) {
            if (footerEvent.visible) {
                this.host.extraContentFooter.setVisibility(View.VISIBLE);
                this.host.contentContainer.setPadding(0, 0, 0, (int) this.host.getResources().getDimension(R.dimen.abc_list_item_height_material));
                return;
            }
            this.host.extraContentFooter.setVisibility(View.GONE);
            this.host.contentContainer.setPadding(0, 0, 0, 0);
        }
    }
}
