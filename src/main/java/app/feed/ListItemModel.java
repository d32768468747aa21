package app.feed;

/**
 * One row of a message-the-page thread: its kind and id (a row keeps its id while its content
 * changes) and the component that draws it, or null when it has nothing to show.
 */
public interface ListItemModel {
    Integer getKind();

    Boolean isSameContent(ListItemModel other);

    Boolean isSameItem(ListItemModel other);

    long getId();

    Component buildComponent(ComponentContext componentContext, MessagingActionListener listener);
}
