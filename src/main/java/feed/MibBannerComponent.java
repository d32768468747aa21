package feed;

import app.feed.BannerModel;
import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.MibDefaultBannerComponent;
import app.feed.ProviderHolder;
import app.feed.RecyclerOwner;
import app.feed.ThreadInfo;

/**
 * Mib banner component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * bannerConfig, bannerInterface, environment and threadInformation): the banner the banner
 * plug-in chose for a thread, drawn as the default messaging banner.
 */
public class MibBannerComponent extends Component {
    public ProviderHolder provider;
    public ThreadInfo threadData;
    public BannerModel banner;
    public RecyclerOwner controller;

    public MibBannerComponent() {
        super("MibBannerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        MibDefaultBannerComponent view = new MibDefaultBannerComponent();
        view.bannerModel = banner;
        return view;
    }
}
