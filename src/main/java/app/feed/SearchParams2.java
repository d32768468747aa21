/*
 * Mutable music search filters; every field starts as an empty string, not null.
 */
package app.feed;

public final class SearchParams2 {
    public String artist;
    public String genre;
    public String mood;
    public String query;

    public SearchParams2() {
        this.query = "";
        this.genre = "";
        this.mood = "";
        this.artist = "";
    }
}
