/*
 * Subclasses supply values by overriding getSubtitle and getBody, which both return empty here;
 * the title's value comes from name. Each build method joins a prefix and its value with ": " and
 * gives empty only when both are empty.
 */
package app.feed;

import android.text.Html;
import android.text.TextUtils;

// Builds "label: value" texts for a row; the highlighted variant bolds a search term.
public abstract class LabeledTextRow {
    public String name;
    public CharSequence titlePrefix;
    public CharSequence subtitlePrefix;
    public CharSequence highlightPrefix;
    public boolean enabled;

    public LabeledTextRow(String str) {
        this.titlePrefix = "";
        this.subtitlePrefix = "";
        this.highlightPrefix = "";
        this.enabled = false;
        this.name = str;
    }

    public static String replaceUnderscores(String str) {
        return str.replace('_', ' ');
    }

    public final CharSequence buildSubtitleText() {
        return (this.subtitlePrefix.equals("") && getSubtitle().equals("")) ? "" : TextUtils.concat(this.subtitlePrefix, ": ", getSubtitle());
    }

    public final CharSequence buildTitleText() {
        // Underscores become spaces: titlePrefix "Key" with name "dark_mode" gives "Key: dark
        // mode". An empty prefix with a non-empty name still gives ": dark mode".
        return (this.titlePrefix.equals("") && replaceUnderscores(this.name).equals("")) ? "" : TextUtils.concat(this.titlePrefix, ": ", replaceUnderscores(this.name));
    }

    public CharSequence buildHighlightedText(String str) {
        if (this.highlightPrefix.equals("") && getBody().equals("")) {
            return "";
        }
        // A null term uses the raw body with its underscores kept. Otherwise body and term both
        // lose their underscores, every exact match is wrapped in <b> tags, and Html.fromHtml
        // parses the result, including any other markup in the body. For example, "use_new_ui"
        // with term "new_ui" gives "use " followed by a bold "new ui".
        return TextUtils.concat(this.highlightPrefix, ": ", str == null ?
                getBody() :
                Html.fromHtml(replaceUnderscores(getBody())
                        .replace(replaceUnderscores(str), "<b>" + replaceUnderscores(str) + "</b>")));
    }

    public String getSubtitle() {
        return "";
    }

    public String getBody() {
        return "";
    }
}
