package app.feed;

/** Callback holder2, built by ComponentBuilderCBuilderShape2_0S0400000 (required props playerOrigin, richVideoPlayerParams, videoPlaybackStatusProvider and videoPlayerEventBus). */
public class CallbackHolder2 extends Component {
}
