package app.feed;

/** The kind of a page admin's to-do item, as the back end names it (sent as the page link's admin_todo_type). */
public enum AdminTodoType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
