/*
 * Keeps the inputs of the share sheet's header and rebuilds its component on request. The
 * constructor fixes the context, the optional subtitle and the three click listeners, and starts
 * the title at the live settings string. Each updateHeader call replaces header with a new
 * Component whose host view is built later from the values captured at that call, so header is
 * null until the first call.
 */
package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

/**
 * The header of the live video's share sheet: a back arrow or a close button, the title (with a
 * subtitle when one is given) and Save, which is enabled once the settings changed. updateHeader
 * makes the header component the list shows anew from this state.
 */
public final class FacecastSharesheetHeaderState {
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final CharSequence subtitle;
    public final View.OnClickListener saveCallback;
    public final View.OnClickListener backCallback;
    public final View.OnClickListener closeCallback;
    /**
     * Public and mutable: a change shows only after the next updateHeader, because each built
     * component keeps its own copy.
     */
    public String title;
    /**
     * Null until updateHeader first runs; each call replaces it rather than changing the old
     * component.
     */
    public Component header;

    public FacecastSharesheetHeaderState(APAProviderShape0S0000000 provider, Context context, CharSequence subtitle,
            View.OnClickListener saveCallback, View.OnClickListener backCallback, View.OnClickListener closeCallback) {
        this.provider = provider;
        this.context = context;
        this.subtitle = subtitle;
        this.saveCallback = saveCallback;
        this.backCallback = backCallback;
        this.closeCallback = closeCallback;
        this.title = context.getString(R.string.facecast_sharesheet_live_settings_title);
    }

    /** showBack: a back arrow instead of the close button; saveEnabled: Save can be pressed. */
    public void updateHeader(ComponentContext2 componentContext, final boolean showBack, final boolean saveEnabled) {
        // Snapshots the title at this call, so setting the field later does not change a component
        // already built.
        final String shownTitle = title;
        header = new Component("FacecastSharesheetHeader") {
            @Override
            public View createHostView(ComponentContext2 c) {
                Context context = c.androidContext;
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                Button leading = new Button(context);
                leading.setId(R.id.facecast_sharesheet_header_close);
                // One button plays both roles and keeps the close id either way, so a lookup by
                // that id finds it whether it shows back or close; showBack true gives the back
                // text and backCallback, false the close text and closeCallback.
                leading.setText(showBack ? R.string.facecast_sharesheet_back : R.string.facecast_sharesheet_close);
                leading.setOnClickListener(showBack ? backCallback : closeCallback);
                row.addView(leading);
                LinearLayout titles = new LinearLayout(context);
                titles.setOrientation(LinearLayout.VERTICAL);
                TextView titleView = new TextView(context);
                titleView.setId(R.id.facecast_sharesheet_header_title);
                titleView.setText(shownTitle);
                titleView.setTextSize(18);
                titles.addView(titleView);
                // With no subtitle the titles column holds the title alone.
                if (subtitle != null) {
                    TextView subtitleView = new TextView(context);
                    subtitleView.setText(subtitle);
                    titles.addView(subtitleView);
                }
                // Zero width with weight 1 lets the titles column fill all the space left between
                // the leading button and Save.
                row.addView(titles, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                Button save = new Button(context);
                save.setId(R.id.facecast_sharesheet_header_save);
                save.setText(R.string.facecast_sharesheet_save);
                // Save stays visible while disabled; its listener is attached either way, but a
                // disabled button does not deliver clicks.
                save.setEnabled(saveEnabled);
                save.setOnClickListener(saveCallback);
                row.addView(save);
                return row;
            }
        };
    }
}
