package app.feed;

/** How a list section lays out its rows: spacing between them and margins around them. */
public final class SectionStyle {
    public boolean spacingEnabled;
    public boolean marginsEnabled;
    public Margins margins;
}
