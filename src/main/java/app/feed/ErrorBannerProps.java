package app.feed;

import android.content.Context;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/**
 * A list's error banner: its message (textRes, aligned by alignment) and a Retry button that runs
 * retryAction.
 */
public class ErrorBannerProps extends UiComponent {
    public int textRes;
    public Runnable retryAction;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public ErrorBannerProps() {
        super("ErrorBanner");
    }

    /** The banner's builder kind: none of the shape's kinds 0 to 179, so build() hands out the banner itself. */
    private static final int BUILDER_KIND = 1000;

    /** A builder of a new banner: the banner in A03, the context in A02. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ErrorBannerProps banner = new ErrorBannerProps();
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(BUILDER_KIND);
        builder.init(c, 0, 0, banner);
        builder.A03 = banner;
        builder.A02 = c;
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Context context = c.androidContext;
        LinearLayout banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        int gravity = alignment == Layout.Alignment.ALIGN_CENTER ? Gravity.CENTER_HORIZONTAL
                : alignment == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.START;
        banner.setGravity(gravity);
        TextView message = new TextView(context);
        message.setId(R.id.error_banner_text);
        if (textRes != 0) {
            message.setText(textRes);
        }
        banner.addView(message);
        Button retry = new Button(context);
        retry.setId(R.id.error_banner_retry);
        retry.setText(R.string.error_banner_retry);
        retry.setOnClickListener(v -> {
            if (retryAction != null) {
                retryAction.run();
            }
        });
        banner.addView(retry);
        return banner;
    }
}
