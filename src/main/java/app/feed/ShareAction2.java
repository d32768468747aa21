/*
 * Builds the Litho row for each distribution option on the page distribution screen through the
 * fragment's component builder provider. Each row gets a ShareOptionClickHandler bound to this
 * factory and to its option.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.pages.common.distribution.fragment.PageUniversalDistributionFragment;

public final class ShareAction2 implements ComponentFactory7 {
    public final PageUniversalDistributionFragment fragment;

    public ShareAction2(PageUniversalDistributionFragment pageUniversalDistributionFragment) {
        this.fragment = pageUniversalDistributionFragment;
    }

    @Override
    public final Component createComponent(ComponentContext2 componentContext2, Object obj) {
        // The object passed in must be a DistributionOption, or the cast throws.
        DistributionOption distributionOption = (DistributionOption) obj;
        // The click handler holds this same option, so a tap on the row acts on the option that
        // the row shows.
        ComponentBuilderCBuilderShape1_0S0400000 builder = this.fragment.componentBuilderProvider.createItemBuilder(componentContext2, new ShareOptionClickHandler(this, distributionOption), distributionOption.value);
        builder.ADb(true, 2);
        return builder.ACx();
    }

    @Override
    public final Component createEmptyComponent(ComponentContext2 componentContext2) {
        // The empty row is built from a newly created DistributionOption, using the same builder
        // settings as a real row.
        DistributionOption distributionOption = new DistributionOption();
        ComponentBuilderCBuilderShape1_0S0400000 builder = this.fragment.componentBuilderProvider.createItemBuilder(componentContext2, new ShareOptionClickHandler(this, distributionOption), distributionOption.value);
        builder.ADb(true, 2);
        return builder.ACx();
    }
}
