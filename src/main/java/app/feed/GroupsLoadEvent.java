package app.feed;

/** The render event under the name some sections give it (see DiffEvent). */
public class GroupsLoadEvent extends DiffEvent {
    public GroupsLoadEvent(int index, Object model) {
        super(index, model);
    }
}
