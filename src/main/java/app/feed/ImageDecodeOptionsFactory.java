package app.feed;

/** How an image request is decoded: by its own decoder when it has one, else as a bitmap. */
public final class ImageDecodeOptionsFactory {
    public final StreamDecoder customDecoder;

    public ImageDecodeOptionsFactory(StreamDecoder customDecoder) {
        this.customDecoder = customDecoder;
    }
}
