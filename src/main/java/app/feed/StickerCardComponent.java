package app.feed;

/** Sticker card component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop context). */
public class StickerCardComponent extends Component {
}
