package app.feed;

import java.util.Date;
import java.util.List;

/** A row of the camera roll's list: a date header (its date) or a row of media (its MediaItems); see RowTypes. */
public final class CursorRowModel {
    public final Integer type;
    public final List items;
    public final Date date;

    public CursorRowModel(Integer type, List items, Date date) {
        this.type = type;
        this.items = items;
        this.date = date;
    }
}
