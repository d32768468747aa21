/*
 * Draws the story preview's title bar: a row with a back arrow icon at the start and a centered
 * title text that truncates at its end. The icon's click handler carries event id 316148272, which
 * AYf routes to onBackClicked on the model of the component that made the handler. The error id is
 * forwarded to the error dispatcher.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

import X._26M;

public final class StoryPreviewTitleBarComponent extends Component {
    /**
     * Must be non-null by the time the back button is clicked, or AYf throws when it calls
     * onBackClicked.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TitleBarListener model;
    
    public StoryPreviewTitleBarComponent() {
        super("StoryPreviewTitleBarComponent");
    }
    
    @Override
    public final Component A10(ComponentContext2 context) {
        RowBuilder row = RowComponent.create(context);
        row.A0k(0f);
        row.A1d(Alignment2.FLEX_START);
        row.A10(100f);
        row.A19(R.dimen.title_bar_height);
        row.A1g(Edge.HORIZONTAL, 8f);
        row.A14(android.R.color.transparent);
        ComponentBuilderCBuilderShape1_0S0200000 backButton = IconBuilder5.create(context);
        backButton.A1d(Alignment2.CENTER);
        // The back arrow points the other way in right-to-left layouts.
        backButton.ACb(RtlUtil.isRtl(context.androidContext) ? R.drawable.fb_ic_nav_arrow_right_outline_24
                : R.drawable.fb_ic_nav_arrow_left_outline_24, 9);
        backButton.ACb(R.color.app_bar_bg_color, 6);
        backButton.A1t(_26M.ABSOLUTE);
        backButton.A1g(Edge.START, 8f);
        // This id must match the one AYf checks before calling onBackClicked.
        backButton.ACU(ComponentEventDispatcher.newEventHandler(StoryPreviewTitleBarComponent.class, context, 316148272, new Object[]{context}));
        backButton.A1w("android.widget.Button");
        backButton.A15(R.string.accessibility_stories_preview_title_go_back);
        row.ACg((IconBuilder5)backButton.A01);
        RowBuilder titleRow = RowComponent.create(context);
        titleRow.A0j(1f);
        titleRow.A1d(Alignment2.CENTER);
        titleRow.ACk(JustifyContent.CENTER);
        titleRow.A1g(Edge.HORIZONTAL, 24f);
        // The title uses the title_bar_add_title string, the app bar color and the menu header
        // text size, and truncates at its end.
        ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(context);
        title.AD4(false, 1);
        title.ACk(R.string.title_bar_add_title, 17);
        title.ACk(R.color.app_bar_bg_color, 16);
        title.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        int shadowColor = FdsColors.getColor(context.androidContext, FdsColor.BLACK_ALPHA10_FIX_ME);
        ((_2CX)title.A00).A0S = shadowColor;
        title.ACj(4f, 9);
        title.ACp(TextUtils.TruncateAt.END);
        title.A1d(Alignment2.CENTER);
        title.ACk(1, 8);
        titleRow.ACf(title);
        row.ACg(titleRow.component);
        return row.ACX();
    }

    @Override
    public final Object AYf(EventHandler event, Object eventState) {
        int id = event.A01;
        // Ids other than the back click and the error event return null without any action.
        if(id != -1048037474) {
            if(id != 316148272) {
                return null;
            }
            ((StoryPreviewTitleBarComponent)event.A00).model.onBackClicked();
            return null;
        }
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2)event.A02[0], (ErrorEvent)eventState);
        return null;
    }
}
