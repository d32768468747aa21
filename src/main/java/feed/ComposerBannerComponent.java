package feed;

import app.feed.Component;

/** Composer banner component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop environment). */
public class ComposerBannerComponent extends Component {
}
