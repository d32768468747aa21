package app.feed;

/** What a thread header shows in place of its title and avatar: a name, a subtitle and an image part. */
public class HeaderBanner {
    public final int style;
    public final String displayName;
    public final String displaySubtitle;
    public final String subtitleText;
    public final String subtitleDescription;
    public final Component component;

    public HeaderBanner(HeaderBannerBuilder builder) {
        this.style = builder.style;
        this.displayName = builder.title;
        this.displaySubtitle = builder.titleDescription;
        this.subtitleText = builder.subtitle;
        this.subtitleDescription = builder.subtitleDescription;
        this.component = builder.component;
    }
}
