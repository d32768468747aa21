/*
 * Helpers for groups thumbnails: one builds a rounded, bordered, center-cropped image of fixed
 * size, and the other checks whether a storylet has the text fields and preview URL a preview
 * needs.
 */
package app.feed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class ThumbnailComponents {

    public static ComponentBuilder createThumbnail(ComponentContext2 context, Uri uri, int width, int height, CallerContext callerContext) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = ImageComponentFactory.create(context);
        builder.ACh(callerContext);
        builder.ACe(uri);
        ImageOptionsBuilder options = ImageOptions.builder();
        options.setScaleType(ScaleTypes.CENTER_CROP);
        options.setPlaceholderColorRes(R.color.clear);
        // The 8 dp corner radius is converted to pixels for the image, while the border radius
        // below is passed as 8 directly.
        options.setRounding(ImageRounding.ofRadius(SizeUtil.dpToPx(context.androidContext, 8.0F)));
        builder.ACj(options.build());
        builder.A0z(width);
        builder.A0l(height);
        ComponentBorderBuilder border = ComponentBorder.create(context);
        Edge edge = Edge.ALL;
        border.color(edge, ColorResolver.getColor(context.androidContext, ColorUsage.BLACK_ALPHA10_FIX_ME));
        border.width(edge, 0.5F);
        border.radius(8.0F);
        builder.A1P(border.build());
        // Returns the builder itself, not a built component.
        return builder;
    }

    public static boolean isPreviewable(final GSTModelShape1S0000000 storylet) {
        // TextUtils.isEmpty treats null and the empty string alike, so any missing field or
        // preview URL makes the storylet not previewable.
        if ((storylet == null)
            || TextUtils.isEmpty(storylet.AHs(199))
            || TextUtils.isEmpty(storylet.AHs(283))
            || TextUtils.isEmpty(HighlightLoggerHolder.getPreviewUrl(storylet))) {
            return false;
        }

        return true;
    }

}
