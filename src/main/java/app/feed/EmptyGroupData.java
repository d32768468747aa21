package app.feed;

/** The gallery's group while none is chosen: it lists nothing. */
public final class EmptyGroupData implements GroupData {
    public static final EmptyGroupData INSTANCE = new EmptyGroupData();

    private EmptyGroupData() {}
}
