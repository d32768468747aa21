package app.feed;

/** Divider holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props measureStrategy, playerOrigin, pluginSelectorFactory, videoController and videoPlayerParams). */
public class DividerHolder extends Component {
}
