package app.feed;

/** Sticker row spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required props index and thumbnailUri). */
public class StickerRowSpec extends Component {
}
