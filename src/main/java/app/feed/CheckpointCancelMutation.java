/*
 * Declares the checkpoint cancel mutation; its constructor passes GraphQLMutation the operation
 * name, the checkpoint_cancel field and its input parameter.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class CheckpointCancelMutation extends GraphQLMutation {
    public CheckpointCancelMutation() {
        super((Class) null, GSTModelShape.class, -720253009, 2044332565L, 96, "CheckpointCancelMutation", "checkpoint_cancel", "input", false, 2044332565L);
    }
}
