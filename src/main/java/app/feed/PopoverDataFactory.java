package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * The lead form's last page: thanks when the answers were taken (with the back end's own thank-you
 * text when it gave one), or that they were not sent, and a button that closes the form.
 */
public final class PopoverDataFactory extends BaseFragment {
    public FormSuccessListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        Object status = args.getSerializable("send_info_mutation_status");
        boolean failed = "FAILURE".equals(status);
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setId(R.id.lead_gen_thank_you_title);
        title.setText(failed ? R.string.lead_gen_thank_you_failed : R.string.lead_gen_thank_you_title);
        page.addView(title);
        String text = args.getString("dynamic_thank_you");
        if (!failed && text != null) {
            TextView body = new TextView(getContext());
            body.setText(text);
            page.addView(body);
        }
        Button done = new Button(getContext());
        done.setId(R.id.lead_gen_thank_you_done);
        done.setText(R.string.lead_gen_close);
        done.setOnClickListener(v -> LeadGenEventBus.getInstance(ServiceLocator2.get(getContext())).post(new CloseFormEvent()));
        page.addView(done);
        return page;
    }
}
