package common;

import com.facebook.instantarticles.view.ShareBar;

/** Hands each help tip on to the share bar, which shows it through its options delegate. */
public final class CarouselHelpTipListener extends HelpTipSubscriber {
    public final ShareBar shareBar;

    public CarouselHelpTipListener(ShareBar shareBar) {
        this.shareBar = shareBar;
    }

    @Override
    public void handleEvent(HelpTipData tip) {
        shareBar.setCarouselCtaHelpTip(tip);
    }
}
