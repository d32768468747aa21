package app.feed;

/** Prop30 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props audioLibraryProduct, browseSessionId, listenerDelegate, shouldDownloadSong and shouldShowLyricsTag). */
public class Prop30Component extends Component {
}
