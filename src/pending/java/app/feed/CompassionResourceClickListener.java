/*
 * On click, opens a React Native route in a popover. The URI built from uriFormat and uriArgument
 * goes into the fragment arguments along with a fixed route name. The fragment is then wrapped in
 * a popover shown over the host activity's window. Both fields must be set beforehand; if either
 * is null, the click does nothing.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbreact.fragment.ReactNativePopoverFragment;

public final class CompassionResourceClickListener implements View.OnClickListener {
    public String uriFormat;
    public String uriArgument;

    public final void showCompassionResource(Context context) {
        if (this.uriFormat != null && this.uriArgument != null) {
            FragmentArgs fragmentArgs = new FragmentArgs();
            String uri = StringFormatUtil.formatStrLocaleSafe(this.uriFormat, this.uriArgument);
            fragmentArgs.bundle.putString("uri", uri);
            fragmentArgs.bundle.putString("route_name", "CompassionResourceRoute");
            Bundle arguments = fragmentArgs.build();
            FbReactFragment fbReactFragment = new FbReactFragment();
            fbReactFragment.setArguments(arguments);
            ComposerContext composerContext = FragmentHostProvider.from(context).getComposerContext();
            // The context must unwrap to an Activity, since the popover is attached to that
            // activity's window.
            Window window = ((Activity) ContextUtil.unwrap(context, Activity.class)).getWindow();
            ReactNativePopoverFragment reactNativePopoverFragment = new ReactNativePopoverFragment();
            // The two fragments are linked to each other before A1Q is called with the composer
            // context and window.
            fbReactFragment.popoverHolder = new PopoverHolder(reactNativePopoverFragment);
            reactNativePopoverFragment.A01 = fbReactFragment;
            reactNativePopoverFragment.A1Q(composerContext, window, null);
        }
    }

    @Override
    public final void onClick(View view) {
        showCompassionResource(view.getContext());
    }
}
