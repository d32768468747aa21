package app.feed;

/** Giphy sticker item, built by ComponentBuilderCBuilderShape2_0S0400000 (required props feedbackId, giphySticker, index, listener, searchTerm, sessionId and trackingString). */
public class GiphyStickerItem extends Component {
}
