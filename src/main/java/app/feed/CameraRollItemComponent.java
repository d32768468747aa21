package app.feed;

/** Camera roll item component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props bitmap, mediaItem and size). */
public class CameraRollItemComponent extends Component {
}
