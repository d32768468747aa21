/*
 * Holds a label and whether it is an app link; toString gives, for example, Applink(foo), or just
 * Unclassified when the label is null.
 */
package app.feed;

public final class AppLinkClassification {
    public boolean isAppLink;
    public String label;

    public AppLinkClassification(String label, boolean isAppLink) {
        this.label = label;
        this.isAppLink = isAppLink;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.isAppLink ? "Applink" : "Unclassified");
        stringBuilder.append(this.label != null ? String.format("(%s)", new Object[]{this.label}) : "");
        return stringBuilder.toString();
    }
}
