/*
 * Builds its page in code, not from a layout: a vertical LinearLayout of answer rows followed by
 * the edit button and then the send button.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.lasso.R;

import java.util.Map;

/** The lead form's review: each answer given so far (question key and answer), a button back to the form to edit them, and one that sends the form. */
public final class ReviewDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // When the arguments or their "review_question_data" entry are missing, the page shows
        // only its two buttons. The value is cast to a raw Map without a check.
        Map answers = getArguments() == null ? null : (Map) getArguments().getSerializable("review_question_data");
        if (answers != null) {
            for (Object entry : answers.entrySet()) {
                TextView row = new TextView(getContext());
                // Each row reads "key: value" from the entries' string forms, in the map's own
                // iteration order.
                row.setText(((Map.Entry) entry).getKey() + ": " + ((Map.Entry) entry).getValue());
                page.addView(row);
            }
        }
        Button edit = new Button(getContext());
        edit.setText(R.string.lead_gen_review_edit);
        // Edit only dismisses the dialog, which leaves the form underneath for changes.
        edit.setOnClickListener(v -> dismiss());
        page.addView(edit);
        Button send = new Button(getContext());
        send.setText(R.string.lead_gen_review_submit);
        send.setOnClickListener(v -> {
            // Send dismisses first, then posts an ActionLinkModelB on the lead form's event bus;
            // the bus's subscribers to that event send the form.
            dismiss();
            LeadGenEventBus.getInstance(ServiceLocator2.get(getContext())).post(new ActionLinkModelB());
        });
        page.addView(send);
        return page;
    }
}
