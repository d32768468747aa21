package app.feed;

/** Rotation holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop delegate). */
public class RotationHolder extends Component {
}
