/*
 * Holds one story ring built by StoryRingLauncher.createRingModel: its seen state, camera post
 * info, source id, display surface and actor. These fields are read when rendering the ring and
 * when building the launch config.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.model.GraphQLActor;

public final class StoryRingModel {
    public final GraphQLActor actor;
    public final GraphQLCameraPostTypesEnum cameraPostType;
    public final Integer displaySurface;
    public final boolean isCameraPost;
    public final Integer ringState;
    public final String sourceId;

    public StoryRingModel(Integer ringState, boolean isCameraPost, GraphQLCameraPostTypesEnum cameraPostType, String sourceId, Integer displaySurface, GraphQLActor actor) {
        this.ringState = ringState;
        this.isCameraPost = isCameraPost;
        this.cameraPostType = cameraPostType;
        this.sourceId = sourceId;
        this.displaySurface = displaySurface;
        this.actor = actor;
    }
}
