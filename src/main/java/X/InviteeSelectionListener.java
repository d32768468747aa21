package X;

/** A host of the invite selector that follows the selected profiles as they change. */
public interface InviteeSelectionListener {
    void onProfilesSelected(long[] profileIds);
}
