/*
 * Plain mutable record of a suggestion's position, title, subtitle and image URL.
 */
package app.feed;

public final class SuggestionInfo {
    public int position;
    public String subtitle;
    public String title;
    public String imageUrl;
}
