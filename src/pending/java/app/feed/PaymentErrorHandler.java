/*
 * Shows an error to the user: a FeedServerException whose ApiErrorResult has a non-empty
 * description gets that text in a banner, and every other case gets a generic toast. The banner,
 * toaster and context are resolved from the injector context once, at construction.
 */
package app.feed;

import android.content.Context;
import android.text.Html;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.lasso.R;

public final class PaymentErrorHandler {
    public final NotificationController banner;
    public final Toaster2 toaster;
    public final Context context;

    public PaymentErrorHandler(InjectorContext context) {
        this.banner = NotificationController.getInstance(context);
        this.toaster = Toaster2.getInstance(context);
        this.context = ContextProvider2.getInstance(context);
    }

    public final void showError(Throwable th) {
        String str = null;
        if (th instanceof FeedServerException) {
            ApiErrorResult apiErrorResult = ((FeedServerException) th).error;
            if (apiErrorResult != null) {
                str = apiErrorResult.getErrorDescription();
            }
        }
        // A different throwable type, a null error or an empty description all lead to the toast.
        if (StringUtil.isEmpty(str)) {
            this.toaster.show(new ErrorMessage(R.string.generic_error_message));
        } else {
            ErrorBannerBuilder bannerBuilder = new ErrorBannerBuilder(this.context.getResources());
            bannerBuilder.title = null;
            // The description is parsed as HTML and flattened to plain text, so markup is stripped
            // before it appears in the untitled banner.
            bannerBuilder.text = Html.fromHtml(str).toString();
            this.banner.show(new ErrorBannerMessage(bannerBuilder));
        }
    }
}
