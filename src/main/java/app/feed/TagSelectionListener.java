package app.feed;

/** Where a picked tag goes: the FRX flow that opened the tag search. */
public class TagSelectionListener {
    public final FrxHost activity;

    public TagSelectionListener(FrxHost activity) {
        this.activity = activity;
    }
}
