package app.feed;

/** Builds an image request's decode options. */
public final class DecodeOptionsBuilder {
    public StreamDecoder customDecoder;

    public ImageDecodeOptionsFactory build() {
        return new ImageDecodeOptionsFactory(customDecoder);
    }
}
