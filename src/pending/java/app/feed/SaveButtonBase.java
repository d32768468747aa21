/*
 * Base for save buttons. It holds the save target node, the story holder, a coordinator and a
 * logger, and answers whether saving is possible and whether the item is already saved. The saved
 * state comes from the story's own AEe() data when the holder holds a GraphQLStory that has it,
 * and from the node otherwise; subclasses show the state through updateSaveState.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;

public abstract class SaveButtonBase {
    /**
     * Taken from the runtime class, so warnings carry the concrete subclass's name.
     */
    public final String tag = getClass().getSimpleName();
    public StoryHolder attachment;
    public final Context context;
    public final SaveActionCoordinator coordinator;
    public GraphQLNode node;
    public String storyId;
    public final ErrorReporter2 logger;
    public final SaveMenuLabelFactory listener;
    public View.OnClickListener actionListener;
    public final View.OnClickListener clickListener;

    /**
     * True only when node is non-null and its AMX() is non-empty; each false case logs its own
     * warning under tag.
     */
    public final boolean canSave() {
        if (this.node == null) {
            this.logger.reportWarning(tag, "Save Button is binded without a target object.");
            return false;
        } else if (!StringUtil.isNullOrEmpty(this.node.AMX())) {
            return true;
        } else {
            // Does not have enough information for save.
            this.logger.reportWarning(tag, "SaveActionLink does not have enough information for save.");
            return false;
        }
    }

    public final boolean isSaved() {
        GraphQLSavedState result;

        if (this.attachment != null
                && this.attachment.value != null
                && (this.attachment.value instanceof GraphQLStory)
                && ((GraphQLStory) this.attachment.value).AEe() != null) {
            // Example: a story whose AEe().AEX(0) is SAVED reports saved even if node.ADz() says
            // otherwise, because the node is consulted only when the story path is unavailable.
            result = ((GraphQLStory) this.attachment.value).AEe().AEX(0);
        } else {
            result = this.node.ADz();
        }
        return (result == GraphQLSavedState.SAVED);
    }

    public abstract void updateSaveState(boolean z);
public SaveButtonBase(
            final SaveMenuLabelFactory listener,
            final SaveActionCoordinator coordinator,
            final ErrorReporter2 logger,
            final Context context,
            GraphQLNode node,
            final String s,
            final StoryHolder attachment2,
            final View.OnClickListener actionListener) {
        this.listener = listener;
        this.coordinator = coordinator;
        this.logger = logger;
        this.context = context;
        this.storyId = s;
        this.actionListener = actionListener;
        this.node = node;
        this.attachment = attachment2;
        this.clickListener = new SaveButtonClickListener(this);
        // attachment2 must not be null, as its value is read; a story holder is swapped for the
        // one resolveStoryHolder returns, while other holders are kept as given.
        if (attachment2.value instanceof GraphQLStory) {
            this.attachment = AttachmentUtils2.resolveStoryHolder(attachment2);
        }
    }

}
