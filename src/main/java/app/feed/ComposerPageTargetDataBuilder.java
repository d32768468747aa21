/*
 * Chainable builder for a page target: each setter stores its value and returns the same builder.
 */
package app.feed;

/** Builder of ComposerPageTargetData. */
public final class ComposerPageTargetDataBuilder {
    public String pageName;
    public String pageProfilePicUri;

    public ComposerPageTargetDataBuilder setPageName(String name) {
        this.pageName = name;
        return this;
    }

    public ComposerPageTargetDataBuilder setPageProfilePicUri(String uri) {
        this.pageProfilePicUri = uri;
        return this;
    }
}
