package app.feed;

/**
 * The avatar editor's state in one activity (binding 25381): whether the flow is the simplified
 * one, and the category the editor opens on.
 */
public final class AvatarEditorModel {
    public boolean simplifiedFlow;
    /** The category tab the editor was last asked to open on; -1 until it is opened. */
    public int openCategory = -1;
}
