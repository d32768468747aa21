package app.feed;

/** Row builder under the name RowComponent.create gives it. */
public class ColumnBuilder extends RowBuilder {
}
