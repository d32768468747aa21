package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;

import java.util.ArrayList;
import java.util.List;

/** One offer plan of a subscription package as the offer sheet shows it. */
public final class OfferPlanModel {
    public String title;
    public String price;
    public String subtitle;
    public String description;
    public String billingText;
    public String buttonText;
    public String footnote;
    public boolean highlighted;
    public String disclaimer;
    /** The plan's pricing text (with its ranges); null when the offer has none. */
    public GSTModelShape2S0000000 pricing;
    public final List<String> features = new ArrayList<>();
    /** True for an offer that stays listed but can't be taken. */
    public boolean unavailable;
}
