package app.feed;

/** Sticker keyboard item component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props index, stickerId and thumbnailUri). */
public class StickerKeyboardItemComponent extends Component {
}
