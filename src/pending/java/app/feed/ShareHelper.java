/*
 * Static helpers for a list of config toggles and for simple UI feedback. bindListItem parses an
 * item string of the form type:name, uses parseParamSpec for GK entries, fills a FigListItem's
 * title and meta with optional bold highlighting of a filter query, and attaches a click listener.
 * makeSnackbar and showOkDialog build a styled snackbar or an OK alert.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;

public final class ShareHelper {

    // Expects four ':'-separated parts, the last one numeric.
    public static ParamSpec parseParamSpec(String paramSpec) {
        // A null input throws from contains. The split limit of 4 keeps extra colons in the last
        // part, so "a:b:c:7" gives ParamSpec("a","b","c",7), while "a:b:c:1:2" or "a:b:c:" make
        // parseInt throw NumberFormatException.
        if (!paramSpec.contains(":")) return null;

        String[] split = paramSpec.split(":", 4);
        if (split.length != 4) return null;

        return new ParamSpec(split[0], split[1], split[2], Integer.parseInt(split[3]));
    }

    /**
     * Anchors on the view with id mobileconfig_layout, which the activity must contain, and
     * recolors the snackbar text to the primary-text-on-media color.
     */
    public static SnackbarBuilder makeSnackbar(Activity activity, CharSequence text) {
        SnackbarBuilder builder =
                SnackbarBuilder.make(
                        activity.findViewById(R.id.mobileconfig_layout),
                        text,
                        0);
        ((TextView) builder.view.findViewById(R.id.snackbar_text))
                .setTextColor(ColorResolver.resolve(activity, ColorUsage.PRIMARY_TEXT_ON_MEDIA));
        return builder;
    }

    public static void showOkDialog(
            Context ctx,
            CharSequence message,
            DialogInterface.OnDismissListener onDismissListener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(ctx);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DismissClickListener());
        // The dismiss listener is installed only when one is given; the dialog is created and
        // shown at once.
        if (onDismissListener != null) builder.params.onDismissListener = onDismissListener;
        builder.create().show();
    }

    public static void bindListItem(
            FigListItem listItem, Context context, String item, String filterQuery) {
        Pair<String, String> splitToggle = null;
        // Only the first ':' splits, so "Param:cfg:flag" gives type "Param" and name "cfg:flag";
        // an item with no ':' returns before anything is set on the list item.
        if (item.contains(":")) {
            String[] toggleParts = item.split(":", 2);
            splitToggle = new Pair<>(toggleParts[0], toggleParts[1]);
        }
        if (splitToggle == null) return;
        String toggleType = splitToggle.first;
        String toggleName = splitToggle.second;

        String title = toggleName;
        String meta = null;

        if (toggleType.equals("Param")) {
            Pair<String, String> splitParam = null;
            if (toggleName.contains(":")) {
                String[] paramParts = toggleName.split(":", 2);
                splitParam = new Pair<>(paramParts[0], paramParts[1]);
            }
            // Example: name "feed_cfg:show_badge" yields title "show_badge" and meta "Config:
            // feed_cfg"; a Param name without ':' keeps the whole name as title and gets no meta.
            if (splitParam != null) {
                title = splitParam.second;
                meta = "Config: " + splitParam.first;
            }
        } else if (toggleType.equals("GK")) {
            ParamSpec paramSpec = parseParamSpec(toggleName);
            if (paramSpec != null) {
                title = ((ConfigSpec) paramSpec).name;
                meta = "Param: " + paramSpec.className + "." + paramSpec.fieldName;
            }
        }

        CharSequence titleText = title;
        // Underscores become spaces in both the title and the query, then every match is wrapped
        // in <b>, so query "show_badge" bolds "show badge"; with no query the title keeps its
        // underscores.
        if (filterQuery != null) {
            titleText =
                    Html.fromHtml(
                            title.replace('_', ' ')
                                    .replace(
                                            filterQuery.replace('_', ' '),
                                            "<b>" + filterQuery.replace('_', ' ') + "</b>"));
        }

        listItem.setTitleText(TextUtils.concat(toggleType, ": ", titleText));

        if (meta != null) {
            CharSequence metaText = meta;
            if (filterQuery != null) {
                metaText =
                        Html.fromHtml(
                                meta.replace('_', ' ')
                                        .replace(
                                                filterQuery.replace('_', ' '),
                                                "<b>" + filterQuery.replace('_', ' ') + "</b>"));
            }
            listItem.setMetaText(metaText);
        } else {
            // Types other than Param and GK, and names that fail to parse, get empty meta text.
            listItem.setMetaText("");
        }

        listItem.setOnClickListener(
                new ShareItemClickListener(context, toggleType, toggleName, item));
    }
}
