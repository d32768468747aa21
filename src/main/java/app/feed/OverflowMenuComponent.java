package app.feed;

/** Overflow menu component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment, playerOrigin, playerState and richVideoPlayerParams). */
public class OverflowMenuComponent extends Component {
}
