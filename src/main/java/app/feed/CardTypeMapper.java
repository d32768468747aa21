package app.feed;

/** The card-type name ("extra_card_type", logged with a carousel card) of a card-type code. */
public final class CardTypeMapper {
    private CardTypeMapper() {}

    /** 0 a fetched (Athens) card, 1 an article, 2 a call to action. */
    public static String toCardType(Integer code) {
        switch (code.intValue()) {
            case 0:
                return "nt_card";
            case 1:
                return "article";
            case 2:
                return "cta_card";
            default:
                throw new IllegalArgumentException("Unknown card type " + code);
        }
    }
}
