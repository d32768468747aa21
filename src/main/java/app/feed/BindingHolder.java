package app.feed;

/** Binding holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props boundRichVideoPlayerEventBus, playerOrigin, playerType, pluginPacks, richVideoPlayerParams and videoPlaybackStatusProvider). */
public class BindingHolder extends Component {
}
