package feed;

import app.feed.Component;

/** Mib banner component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props bannerConfig, bannerInterface, environment and threadInformation). */
public class MibBannerComponent extends Component {
}
