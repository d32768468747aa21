/*
 * Declares no members beyond BaseListener and serves only as a carousel-specific type.
 */
package app.feed;

public interface CarouselListener extends BaseListener {
}
