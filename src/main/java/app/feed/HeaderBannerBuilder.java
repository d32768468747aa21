package app.feed;

/** Builds what a thread header shows in place of its title and avatar. */
public class HeaderBannerBuilder {
    public int style;
    public String title;
    public String titleDescription;
    public String subtitle;
    public String subtitleDescription;
    public Component component;
}
