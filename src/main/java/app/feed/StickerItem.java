package app.feed;

/** Sticker item, built by ComponentBuilderCBuilderShape2_0S0400000 (required props feedbackId, index, listener, searchTerm, sessionId, sticker and trackingString). */
public class StickerItem extends Component {
}
