package X;

/** Told when the offers flow of a stonehenge page ends with no offers to show. */
public interface StonehengeOffersListener {
    void onOffersFlowEnded(String pageId);
}
