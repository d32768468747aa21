/*
 * Renders the header of a story's feedback flyout as a one-row section. render reads the story
 * from storyProps and picks at most one privacy education banner from the story's header data. It
 * then passes the story id and that banner to a FeedbackHeaderComponent, which it places into a
 * section builder and a layout. Equality for diffing depends only on storyProps.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class FlyoutFeedbackHeaderSection extends Section {
    @Comparable(type = 13)
    public StoryHolder storyProps;
    /**
     * Built once per section from the context's ServiceLocator2, and render looks up the banner
     * controller through it on every call.
     */
    public ScopedProvider2 resourceProvider;

    public FlyoutFeedbackHeaderSection(Context context) {
        super("FlyoutFeedbackHeaderSection");
        this.resourceProvider = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    /**
     * Precondition: storyProps and its data must be non-null and the data must be a GraphQLStory,
     * because both are cast and dereferenced without checks, as is story.ADf().ADN().
     */
    @Override
    public final ComponentLayout2 render(ComponentContext3 componentContext3) {
        EducationBannerSpec educationBannerSpec;
        StoryHolder storyHolder = this.storyProps;
        // The controller supplies the resources and the drawable factory that every banner branch
        // uses for titles, link labels and tinted icons.
        PrivacyEducationBannerController privacyEducationBannerController = (PrivacyEducationBannerController) ServiceLocator2.getScopedInstance(0, 25033, this.resourceProvider);

        GraphQLStory story = (GraphQLStory) storyHolder.data;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        SectionBuilder2 sectionBuilder = RowBuilderFactory.create(componentContext3);
        ComponentBuilderCBuilderShape3_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(451);
        ComponentBuilderCBuilderShape3_0S0400000.A7I(headerBuilder, componentContext3, new FeedbackHeaderComponent(componentContext3.androidContext));
        // The checks below test AFK sub-objects of this item in a fixed order. The first one that
        // is present and whose AFO(229) is true wins, so a story that qualifies for several
        // banners shows only the earliest.
        GQLTypeModelWTreeShape1S0000000 headerItem = story.ADf().ADN();
        if (headerItem.AFK(587) != null && headerItem.AFK(587).AFO(229)) {
            // Reshare banner: the body comes from AFN(337), the label is a generic learn-more
            // string, and the help link is URI-encoded and inserted into a deep-link template by
            // formatStrLocaleSafe. The same icon is tinted twice, once light and once in the link
            // color.
            educationBannerSpec = new EducationBannerSpec(privacyEducationBannerController, EducationBannerType.ReshareEducation, privacyEducationBannerController.resources.getString(R.string.reshare_education_title), headerItem.AFK(587).AFN(337), privacyEducationBannerController.resources.getString(R.string.generic_learn_more), StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=%s", Uri.encode("https://m.facebook.com/help/mobile-touch/569567333138410?ref=reshare_education")), headerItem.AFK(587).AFO(775), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_rotate_24, privacyEducationBannerController.resources.getColor(R.color.cardview_light_background)), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_rotate_24, privacyEducationBannerController.resources.getColor(R.color.fbui_text_link)));
        } else if (headerItem.AFK(679) != null && headerItem.AFK(679).AFO(229)) {
            // Tag-expansion banner: it uses a constant, already-encoded deep link instead of
            // encoding one at runtime.
            educationBannerSpec = new EducationBannerSpec(privacyEducationBannerController, EducationBannerType.TagExpansionEducation, privacyEducationBannerController.resources.getString(R.string.tag_expansion_education_title), headerItem.AFK(679).AFN(337), privacyEducationBannerController.resources.getString(R.string.tag_expansion_education_action_link_name), "fb://faceweb/f?href=%2Fprivacy%2Ftouch%2Ftimeline_and_tagging", headerItem.AFK(679).AFO(775), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_tag_24, privacyEducationBannerController.resources.getColor(R.color.cardview_light_background)), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_tag_24, privacyEducationBannerController.resources.getColor(R.color.fbui_text_link)));
        } else if (headerItem.AFK(210) != null && headerItem.AFK(210).AFO(229)) {
            // Full-index banner: it differs from the others in two ways. Its link is encoded from
            // the data's own AFN(453) rather than from a constant, and its flag comes from
            // AFO(774) rather than AFO(775).
            educationBannerSpec = new EducationBannerSpec(privacyEducationBannerController, EducationBannerType.FullIndexEducation, privacyEducationBannerController.resources.getString(R.string.fullindex_education_title), headerItem.AFK(210).AFN(337), privacyEducationBannerController.resources.getString(R.string.generic_learn_more), StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=%s", Uri.encode(headerItem.AFK(210).AFN(453))), headerItem.AFK(210).AFO(774), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_globe_americas_24, privacyEducationBannerController.resources.getColor(R.color.cardview_light_background)), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_globe_americas_24, privacyEducationBannerController.resources.getColor(R.color.fbui_text_link)));
        } else if (headerItem.AFK(252) == null || !headerItem.AFK(252).AFO(229)) {
            // Reached when none of the four checks passes, and the header then receives a null
            // banner.
            educationBannerSpec = null;
        } else {
            // Group-mall-ads banner: it has no action, so both its link label and its link are
            // empty strings.
            educationBannerSpec = new EducationBannerSpec(privacyEducationBannerController, EducationBannerType.GroupMallAdsEducation, privacyEducationBannerController.resources.getString(R.string.group_mall_ads_education_title), headerItem.AFK(252).AFN(337), "", "", headerItem.AFK(252).AFO(775), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_info_circle_24, privacyEducationBannerController.resources.getColor(R.color.cardview_light_background)), ((DrawableFactory) privacyEducationBannerController.secondaryProvider.get()).getTintedDrawable(R.drawable.fb_ic_info_circle_24, privacyEducationBannerController.resources.getColor(R.color.fbui_text_link)));
        }
        // The builder's A03 slot holds the FeedbackHeaderComponent created above and A00 holds its
        // required-prop bitset. Fields are written directly, and each required bit is set next to
        // its field; only bits 0 and 1 are set here.
        FeedbackHeaderComponent header = (FeedbackHeaderComponent) headerBuilder.A03;
        BitSet required = (BitSet) headerBuilder.A00;
        header.educationBanner = educationBannerSpec;
        required.set(0);
        header.storyId = story.AFA();
        required.set(1);
        header.enabled = true;
        sectionBuilder.setComponent(headerBuilder);
        layoutBuilder.addSectionBuilder(sectionBuilder);
        return layoutBuilder.layout;
    }

    @Override
    public final boolean isEqual(Section section) {
        // Equal when it is the same instance, or the same class with storyProps both null or equal
        // by equals. resourceProvider plays no part.
        return this == section || !(section == null || getClass() != section.getClass()) && (this.storyProps == null ? ((FlyoutFeedbackHeaderSection) section).storyProps == null : this.storyProps.equals(((FlyoutFeedbackHeaderSection) section).storyProps));
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Casts to Section, so a non-Section argument throws ClassCastException, while null
        // reaches isEqual and yields false.
        return isEqual((Section) obj);
    }
}
