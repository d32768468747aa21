package app.feed;

/**
 * A {@link ModelValue} that exposes an entity with an image.
 */
public interface EntityWithImageProvider extends ModelValue
{
    /**
     * Returns the entity whose image is exposed.
     */
    HasImage getEntityWithImage();
}
