package app.feed;

/** Collects the fields of a FacecastPageData (a show page's pill and title text). */
public final class FacecastPageDataBuilder {
    public String episodeDataPillText;
    public String titleText;
}
