package app.feed;

/** Told by the block-member sheet that the admin confirmed blocking the member. */
public interface BlockDialogCallback {
    void onBlockConfirmed(String groupId, String memberId);
}
