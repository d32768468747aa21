package X;

/** One kind of ticket of a showtime (adult, child...), its price and how many are chosen. */
public final class TicketSku {
    public final String mId;
    public final String mName;
    public final String mPrice;
    public final int mMaxQuantity;
    public int mQuantity;

    public TicketSku(String id, String name, String price, int maxQuantity) {
        this.mId = id;
        this.mName = name;
        this.mPrice = price;
        this.mMaxQuantity = maxQuantity;
    }
}
