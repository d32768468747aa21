package app.feed;

/** Prop25 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props headerTitle, listenerDelegate, queryParams, shouldDownloadSong and shouldShowLyricsTag). */
public class Prop25Component extends Component {
}
