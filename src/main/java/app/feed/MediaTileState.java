package app.feed;

/** Media tile state, built by ComponentBuilderCBuilderShape2_0S0400000 (required props marginTop and mediaItem). */
public class MediaTileState extends Component {
}
