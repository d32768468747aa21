/*
 * Builds competition dialogs from a custom layout and matches or normalizes hashtag text against
 * tag data. createDialog inflates the view, fills the title and content, and routes each button
 * through PositiveButtonClickListener or NegativeButtonClickListener, so a click also dismisses
 * the dialog. createErrorDialog reuses it with a fixed error title and only a confirm button.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.text.BetterTextView;

import java.util.List;
import java.util.Locale;

public final class CompetitionDialogs {
    /**
     * createErrorDialog obtains its Context through this provider.
     */
    public ScopedProvider2 injector;

    public CompetitionDialogs(InjectorContext context) {
        this.injector = new ScopedProvider2(4, context);
    }

    /**
     * The cancel button is made visible only when negativeClickListener is given; otherwise it
     * keeps its layout visibility. positiveClickListener must be non-null, because its wrapper
     * calls it unconditionally.
     */
    public static AlertDialog createDialog(
            Context context,
            CharSequence title,
            CharSequence content,
            View.OnClickListener positiveClickListener,
            View.OnClickListener negativeClickListener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.competition_dialog_view, null);
        TextView titleView = (BetterTextView) dialogView.findViewById(R.id.title);
        TextView contentView = (BetterTextView) dialogView.findViewById(R.id.content);
        View cancelButton = dialogView.findViewById(R.id.negative_button);
        View confirmButton = dialogView.findViewById(R.id.positive_button);
        titleView.setText(title);
        contentView.setText(content);
        // LinkMovementMethod makes any links in the content text clickable.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(context);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog handle = dialogBuilder.create();
        if (negativeClickListener != null) {
            // The value 0 is View.VISIBLE.
            cancelButton.setVisibility(0);
            cancelButton.setOnClickListener(new NegativeButtonClickListener(negativeClickListener, handle));
        }
        confirmButton.setVisibility(0);
        confirmButton.setOnClickListener(new PositiveButtonClickListener(positiveClickListener, handle));
        return handle;
    }

    public static AlertDialog createErrorDialog(CompetitionDialogs dialogs, CharSequence content, View.OnClickListener confirmListener) {
        Context context = (Context) ServiceLocator2.getScopedInstance(1, 8222, dialogs.injector);
        return createDialog(
                context,
                context.getResources().getString(R.string.kototoro_competition_error_dialog_title),
                content,
                confirmListener,
                null);
    }

    /**
     * Returns the first tag, in payload order, that passes the checks and whose string occurs
     * anywhere in text, ignoring case. For example, "Love #Sunset pics" matches a tag whose string
     * is "sunset". Returns null when text is null or nothing matches.
     */
    public static GSTModelShape1S0000000 findMatchingTag(String text, TagSearchPayload payload) {
        if (text != null) {
            String normalized = text.toLowerCase(Locale.getDefault());
            for (GSTModelShape1S0000000 tag : (List<GSTModelShape1S0000000>) payload.tags) {
                if (tag.AHt(78) && tag.AHd(671) != null && tag.AHd(671).AHs(283) != null
                        && normalized.contains(tag.AHd(671).AHs(283).toLowerCase(Locale.getDefault()))) {
                    return tag;
                }
            }
        }
        return null;
    }

    /**
     * Strips one leading '#' and lowercases with the default locale: "#Sunset" and "Sunset" both
     * give "sunset", while "#" gives "" and null or "" gives null.
     */
    public static String normalizeTag(String tag) {
        if (tag != null && !tag.isEmpty()) {
            String stripped = tag;
            if (tag.charAt(0) == '#') {
                stripped = tag.substring(1);
            }
            return stripped.toLowerCase(Locale.getDefault());
        }
        return null;
    }
}
