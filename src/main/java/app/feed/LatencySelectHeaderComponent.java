/*
 * Builds the header of the stream-latency picker: a full-width container with 16 units of
 * horizontal padding holds the centered latency title text and then a divider. The text and the
 * divider each get a colour resolved from the Android context, primary text for the title and the
 * divider colour for the line.
 */
package app.feed;

import android.text.Layout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public final class LatencySelectHeaderComponent extends Component {
    public LatencySelectHeaderComponent() {
        super("LatencySelectHeaderComponent");
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext) {
        // The container spans the whole row (100 percent width) and centers its children, so the
        // title and the divider line up under each other.
        ContainerBuilder componentBuilder = ContainerFactory.create(componentContext);
        componentBuilder.setWidthPercent(100.0f);
        componentBuilder.setPadding(Edge.HORIZONTAL, 16.0f);
        componentBuilder.setAlignment(Alignment2.CENTER);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentFactory.create(componentContext);
        textBuilder.A0j(1.0f);
        textBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
        textBuilder.A1f(Edge.VERTICAL, 12.0f);
        textBuilder.ACk(ColorResolver.resolve(componentContext.androidContext, ColorUsage.PRIMARY_TEXT), 14);
        // The title string is the latency menu item label, and it is drawn in the bold font loaded
        // just below.
        textBuilder.ACk(R.string.live_video_settings_menu_item_stream_latency, 17);
        textBuilder.ACj(17.0f, 10);
        textBuilder.ACm(FontLoader.load(componentContext.androidContext, FontStyle.BOLD));
        componentBuilder.addChild(textBuilder);
        // The divider is added after the text, so it appears below the title inside the container.
        ComponentBuilderCBuilderShape0_0S0400000 dividerBuilder = DividerBuilder.create(componentContext);
        dividerBuilder.ACk(ColorResolver.resolve(componentContext.androidContext, ColorUsage.DIVIDER), 1);
        dividerBuilder.A0l(1.0f);
        dividerBuilder.A10(100.0f);
        componentBuilder.addChild(dividerBuilder);
        return componentBuilder.component;
    }
}
