package app.feed;

/** Spinner holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props avatarImageUri, listener and showOptionsButton). */
public class SpinnerHolder extends Component {
}
