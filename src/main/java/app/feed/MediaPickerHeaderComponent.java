package app.feed;

/** Media picker header component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props callback and sessionId). */
public class MediaPickerHeaderComponent extends Component {
}
