package app.feed;

import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;

/** The Marketplace item a thread is about, and its buyer and seller. */
public class MarketplaceThreadData {
    public boolean isBuyer;
    public MarketplaceThreadUserData buyerData;
    public MarketplaceThreadUserData sellerData;
    public String productItemId;
    public String title;
    public String price;
    public String subtitle;
    public int viewCount;
    public String uri;
    public CtaInfo primaryCta;
    public CtaInfo secondaryCta;
}
