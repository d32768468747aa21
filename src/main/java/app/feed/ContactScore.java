package app.feed;

/** One ranked contact: its id, score, the ranking it came from, its kind and its 1-based rank. */
public final class ContactScore {
    public final String contactId;
    public final float score;
    public final ContactScoreType scoreType;
    public final ContactItemType itemType;
    public final int rank;

    public ContactScore(String contactId, float score, ContactScoreType scoreType, ContactItemType itemType, int rank) {
        this.contactId = contactId;
        this.score = score;
        this.scoreType = scoreType;
        this.itemType = itemType;
        this.rank = rank;
    }
}
