/*
 * Shows a fixed page explaining why feed content appears, built once from Litho components when
 * the activity is created. onActivityCreate creates the shared ComponentContext and starts loading
 * the header image if it is not ready. It then inflates the layout and title bar and stacks a
 * header, two body texts split by a divider, and three icon rows from buildSectionRow into one
 * container, which is set on the LithoView. Going back plays a custom dismissal animation.
 */
package com.facebook.feedplugins.endoffeed.activity;

import app.feed.Alignment2;

import app.feed.ResourceLoadListener;
import app.feed.BackButtonListener;
import app.feed.ColorResolver;
import app.feed.ContainerBuilder;
import app.feed.ColumnBuilder;
import app.feed.Edge;
import app.feed.ComponentWrapper;
import app.feed.TextComponentBuilder;
import app.feed.Column;
import app.feed.ContainerFactory;
import app.feed.Component;
import app.feed.ComponentContext;
import app.feed.MegaphoneDrawable;
import app.feed.ResourceErrorReporter;
import app.feed.AdminIconComponent;
import app.feed.ResourceHelper;
import app.feed.StringResources;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.LithoView;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

public final class WhyAmISeeingThisActivity extends FbFragmentActivity {
    public LithoView lithoView;
    /**
     * Created at the start of onActivityCreate. buildSectionRow reads it, so rows can only be
     * built after that point.
     */
    public ComponentContext componentContext;

    /**
     * Builds one explanatory row: an icon configured through its builder, then a container holding
     * a title and a subtitle. The title and subtitle each take their text size and typeface from a
     * value that StringResources.resolve returns for a fixed code. The subtitle also gets a fixed
     * color resource. The three callers differ only in the resource ids they pass.
     */
    private Component buildSectionRow(int iconRes, int titleRes, int subtitleRes) {
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = AdminIconComponent.create(this.componentContext);
        iconBuilder.ACb(iconRes, 9);
        iconBuilder.ACf(ImageView.ScaleType.CENTER_INSIDE);
        iconBuilder.A0l(24.0f);
        iconBuilder.A0z(24.0f);
        iconBuilder.A1f(Edge.TOP, 3.0f);
        AdminIconComponent adminIconComponent = (AdminIconComponent) iconBuilder.A01;
        // One resolved value supplies both the text size and the typeface, so this single code
        // decides how the title looks.
        int titleStyle = StringResources.resolve(142);
        ComponentBuilderCBuilderShape0_0S0400000 titleBuilder = TextComponentBuilder.create(this.componentContext);
        titleBuilder.ACk(titleRes, 17);
        titleBuilder.ACk(ResourceHelper.getTextSize(this, titleStyle), 18);
        titleBuilder.ACm(ResourceHelper.getTypeface(this, titleStyle));
        titleBuilder.A1g(Edge.BOTTOM, 1.0f);
        TextComponentBuilder title = titleBuilder.ACd();
        int subtitleStyle = StringResources.resolve(174);
        ComponentBuilderCBuilderShape0_0S0400000 subtitleBuilder = TextComponentBuilder.create(this.componentContext);
        subtitleBuilder.ACk(subtitleRes, 17);
        subtitleBuilder.ACk(R.color.bug_report_composer_description_text, 16);
        subtitleBuilder.ACk(ResourceHelper.getTextSize(this, subtitleStyle), 18);
        subtitleBuilder.ACm(ResourceHelper.getTypeface(this, subtitleStyle));
        TextComponentBuilder subtitle = subtitleBuilder.ACd();
        // The outer container receives the icon first and the text container second.
        ContainerBuilder row = Column.create(this.componentContext);
        row.ACj(Alignment2.STRETCH);
        row.A1g(Edge.HORIZONTAL, 16.0f);
        row.A1g(Edge.BOTTOM, 16.0f);
        row.ACg(adminIconComponent);
        ContainerBuilder textColumn = ContainerFactory.create(this.componentContext);
        textColumn.A1g(Edge.START, 12.0f);
        textColumn.ACg(title);
        textColumn.ACg(subtitle);
        row.ACf(textColumn);
        // Returns the component of the outer container for the caller to add to the page.
        return row.component;
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        this.componentContext = new ComponentContext(this);
        // This drawable is used only for the load check. The header asks for the same resource
        // again when it is built below.
        Drawable drawable = getDrawable(R.drawable.news_feed_explore_megaphone_header_reading);
        // Start loading the header image when it is not ready yet.
        if ((drawable instanceof MegaphoneDrawable) && !((MegaphoneDrawable) drawable).isLoaded()) {
            ResourceLoadListener resourceLoadListener = new ResourceLoadListener(this);
            ResourceErrorReporter.prefetch(this.componentContext.getResources(), R.drawable.news_feed_explore_megaphone_header_reading, resourceLoadListener);
        }
        setContentView(R.layout.why_i_am_seeing_this_activity_layout);
        // findViewById returns null if the layout has no view with this id; in that case all the
        // content below is skipped instead of failing.
        this.lithoView = (LithoView) findViewById(R.id.litho_view);
        LegacyNavigationBar titleBar = (LegacyNavigationBar) findView(R.id.title_bar);
        titleBar.setTitle(R.string.why_i_am_seeing_this_page_title);
        titleBar.setBackButtonVisible(new BackButtonListener(this));
        if (this.lithoView != null) {
            // Children go into content in this order: header, first body text, divider, second
            // body text, then the three section rows.
            ContainerBuilder content = ContainerFactory.create(this.componentContext);
            ContainerBuilder header = ContainerFactory.create(this.componentContext);
            header.A1L(getDrawable(R.drawable.news_feed_explore_megaphone_header_reading));
            header.A0l(112.5f);
            content.ACg(header.component);
            int firstBodyStyle = StringResources.resolve(136);
            ComponentBuilderCBuilderShape0_0S0400000 firstBody = TextComponentBuilder.create(this.componentContext);
            firstBody.ACk(R.string.why_i_am_seeing_this_page_body_part1, 17);
            firstBody.ACk(ResourceHelper.getTextSize(this, firstBodyStyle), 18);
            firstBody.ACm(ResourceHelper.getTypeface(this, firstBodyStyle));
            firstBody.A1g(Edge.ALL, 16.0f);
            content.ACg(firstBody.ACd());
            ContainerBuilder divider = ContainerFactory.create(this.componentContext);
            // A container one pixel high, given the fbui_grey_30 color, forms the line between the
            // two body texts.
            divider.heightPx(1);
            divider.A1f(Edge.HORIZONTAL, 16.0f);
            divider.A17(ColorResolver.getColor(this, R.color.fbui_grey_30));
            content.ACg(divider.component);
            // The second body resolves the same style code as the first, so both paragraphs share
            // size and typeface. Only their edge values differ.
            int secondBodyStyle = StringResources.resolve(136);
            ComponentBuilderCBuilderShape0_0S0400000 secondBody = TextComponentBuilder.create(this.componentContext);
            secondBody.ACk(R.string.why_i_am_seeing_this_page_body_part2, 17);
            secondBody.ACk(ResourceHelper.getTextSize(this, secondBodyStyle), 18);
            secondBody.ACm(ResourceHelper.getTypeface(this, secondBodyStyle));
            secondBody.A1g(Edge.HORIZONTAL, 16.0f);
            secondBody.A1g(Edge.TOP, 15.5f);
            secondBody.A1g(Edge.BOTTOM, 12.5f);
            content.ACg(secondBody.ACd());
            // Each row pairs an outline icon with a title and subtitle for one reason category:
            // activity, location and popularity.
            content.ACg(buildSectionRow(R.drawable.fb_ic_cursor_outline_24, R.string.why_i_am_seeing_this_page_activity_section_title,
                    R.string.why_i_am_seeing_this_page_activity_section_subtitle));
            content.ACg(buildSectionRow(R.drawable.fb_ic_pin_outline_24, R.string.why_i_am_seeing_this_page_location_section_title,
                    R.string.why_i_am_seeing_this_page_location_section_subtitle));
            content.ACg(buildSectionRow(R.drawable.fb_ic_flame_outline_24, R.string.why_i_am_seeing_this_page_popularity_section_title,
                    R.string.why_i_am_seeing_this_page_popularity_section_subtitle));
            // Content is wrapped before it is handed over, so the wrapper, not content itself,
            // becomes the LithoView's root.
            ComponentBuilderCBuilderShape0_0S0400000 wrapperBuilder = ComponentWrapper.create(this.componentContext);
            wrapperBuilder.ACu(content, 0);
            ComponentWrapper componentWrapper = wrapperBuilder.ACf();
            // Litho sets this tree directly as the root without diffing it against an earlier one.
            // This happens once per activity creation.
            this.lithoView.setComponentWithoutReconciliation(componentWrapper);
        }
    }

    @Override
    public final void onBackPressed() {
        // super finishes the activity first. overridePendingTransition must come right after that
        // finish to replace the default exit animation with this pair.
        super.onBackPressed();
        overridePendingTransition(R.anim.generic_dismissal_incoming, R.anim.pop_transition_outgoing);
    }
}
