package app.feed;

/** Font families of the app's text; Roboto is the system sans serif. */
public enum FontFamily {
    ROBOTO("sans-serif");

    /** The system family name the type face is made from. */
    public final String familyName;

    FontFamily(String familyName) {
        this.familyName = familyName;
    }
}
