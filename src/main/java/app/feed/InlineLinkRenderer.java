package app.feed;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Puts the inline links of a text on it (binding 25590). */
public class InlineLinkRenderer {
    public final Context context;

    public InlineLinkRenderer(Context context) {
        this.context = context;
    }

    /** Links start..end to the link node's url; fbrpc links only with TYPE_ALTERNATE. */
    public void render(Spannable text, int start, int end, GQLTypeModelWTreeShape1S0000000 link, Integer linkType, boolean underline) {
        String url = link.getStringValue("url".hashCode());
        if (url == null || (url.startsWith("fbrpc") && !ComponentTypes.TYPE_ALTERNATE.equals(linkType))) {
            return;
        }
        text.setSpan(new LinkSpan(new BrowserLauncher(), url, ColorResolver.getColor(context, ColorUsage.BLUE_LINK)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (underline) {
            text.setSpan(new android.text.style.UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
