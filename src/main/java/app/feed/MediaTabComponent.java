package app.feed;

/** Media tab component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props imageUri and title). */
public class MediaTabComponent extends Component {
}
