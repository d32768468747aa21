package app.feed;

/** The top of an FB Pay auth screen: its title, its description and the picture beside them. */
public final class TitleSection {
    public final String title;
    public final LinkedText description;
    public final String imageUrl;

    public TitleSection(String title, LinkedText description, String imageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
