/*
 * A story that carries only the id given to its constructor.
 */
package app.feed;

public final class StoryWithId extends StoryBase {
    public final String id;

    public StoryWithId(String storyId) {
        this.id = storyId;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
