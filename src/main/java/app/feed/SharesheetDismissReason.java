package app.feed;

/** Why the short-form video share sheet closed without posting (the dismiss event's "reason"). */
public enum SharesheetDismissReason {
    UI_CANCEL
}
