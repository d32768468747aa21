package feed;

import app.feed.Component;

/** Prop holder70, built by ComponentBuilderCBuilderShape2_0S0400000 (required props bannerConfig, onBannerClickEventHandler and onLeftCTAClickEventHandler). */
public class PropHolder70 extends Component {
}
