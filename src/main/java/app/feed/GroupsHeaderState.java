package app.feed;

/** The groups tab header's state, handed unchanged to its decor row and its group list. */
public final class GroupsHeaderState {
}
