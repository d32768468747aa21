package app.feed;

/** Decodes a fetched image's encoded bytes in its own way, in place of the bitmap decoder; null when it can't. */
public interface StreamDecoder {
    EventPayload decode(EncodedData encodedData, int length, ImageQuality quality, ImageDecodeOptionsFactory options);
}
