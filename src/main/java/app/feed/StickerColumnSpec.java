package app.feed;

/** Sticker column spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required props listener and showExitButton). */
public class StickerColumnSpec extends Component {
}
