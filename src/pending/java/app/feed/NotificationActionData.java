/*
 * Copies an action's label, client action type and description out of a story model, guarding
 * against null at each level. Any field whose source is missing stays null, and the id and story
 * are always stored as given.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLNotifOptionClientActionType;
import com.facebook.graphservice.modelutil.GSTModelShape;

public final class NotificationActionData {
    public GraphQLNotifOptionClientActionType mActionType;
    public String mDescription;
    public String mId;
    public String mLabel;
    public GSTModelShape mStory;

    public NotificationActionData(String id, GSTModelShape story) {
        this.mId = id;
        this.mStory = story;
        // The label comes from text 8 of sub-model 1204. A missing story, sub-model or text leaves
        // mLabel null.
        if (!(story == null || story.getModel(1204) == null || this.mStory.getModel(1204).getTextWithEntities(8) == null)) {
            this.mLabel = this.mStory.getModel(1204).getTextWithEntities(8).getText();
        }
        GSTModelShape currentStory = this.mStory;
        // The action type and description both come from sub-model 240. When that model is absent,
        // both stay null.
        if (currentStory != null && currentStory.getModel(240) != null) {
            this.mActionType = this.mStory.getModel(240).getClientActionType();
            if (this.mStory.getModel(240).getString(490) != null) {
                this.mDescription = this.mStory.getModel(240).getString(490);
            }
        }
    }
}
