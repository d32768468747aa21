/*
 * Litho component that lays out a follow-settings card as a rounded, bordered column. The column
 * holds a header text, an image whose URI depends on ComposerFlags.enabled, and rows built from
 * the model's setting list under 387. prepare seeds the ToggleComponent state from
 * ComposerFlags.enabled, createLayout reads that snapshot to decide whether see-first settings
 * appear, transferState carries it across reconciliation, and makeCopy gives each copy its own
 * state object. The follow row shows ComposerFlags.enabled with an EnabledToggleListener, and the
 * see-first row shows ComposerFlags.dirty with a DirtyToggleListener.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;
import java.util.Iterator;

public final class FollowSettingsCardComponent extends Component {
    /**
     * Shared caller context that is attached to the image controller builder on every layout.
     */
    public static final CallerContext callerContext = CallerContext.A09("SubscriberLinkAccountSettingsCardSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    public ScopedProvider2 provider;
    public LazyProvider2 lazyBuilder;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ToggleComponent state;

    public FollowSettingsCardComponent(Context context) {
        super("SubscriberFollowSettingsCard");
        InjectorContext locator = ServiceLocator2.get(context);
        this.provider = new ScopedProvider2(2, locator);
        this.lazyBuilder = DraweeControllerBuilder.getLazyProvider(locator);
        // The new state starts empty, and prepare sets isChecked from ComposerFlags.enabled.
        this.state = new ToggleComponent();
    }

    @Override
    public final Component createLayout(ComponentContext2 componentContext) {
        GSTModelShape1S0000000 mModel = this.model;
        // z is the state snapshot, not the live flag, so the see-first rows follow whatever
        // prepare or transferState stored.
        boolean z = this.state.isChecked;
        ComposerFlags composerFlags = (ComposerFlags) ServiceLocator2.getInstance(1, 33644, this.provider);
        LazyProvider2 lazyProvider = this.lazyBuilder;
        int backgroundColor = ColorResolver3.resolve(componentContext.context, ColorUsage.CARD_BACKGROUND);
        int borderColor = ColorResolver3.resolve(componentContext.context, ColorUsage.BORDER_UI_EMPHASIS);
        // Card background with corners of radius 6 filled with the card color and a stroke 4
        // pixels wide in the emphasis border color.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(6);
        gradientDrawable.setColor(backgroundColor);
        // A resolved border color of 0 is replaced by the fixed fallback -16777216 before the
        // stroke is set.
        if (borderColor == 0) {
            borderColor = -16777216;
        }
        gradientDrawable.setStroke(4, borderColor);
        DraweeControllerBuilder draweeControllerBuilder = (DraweeControllerBuilder) lazyProvider.get();
        draweeControllerBuilder.setCallerContext(callerContext);
        // Unlike z, the image uses the live enabled flag: true takes the URI under child 679 and
        // false takes the one under 678. A missing child leaves the URI null, so with enabled true
        // and no 679 child setUri receives null.
        boolean z2 = composerFlags.enabled;
        String disabledUri = null;
        String enabledUri = mModel.AHd(679) != null ? mModel.AHd(679).AHs(500) : null;
        if (mModel.AHd(678) != null) {
            disabledUri = mModel.AHd(678).AHs(500);
        }
        draweeControllerBuilder.setUri(z2 ? enabledUri : disabledUri);
        DraweeController2 controller = draweeControllerBuilder.build();
        // Root column, full width, with centered children and 16 units of spacing on every edge.
        // Header text and image are added before any setting rows.
        ContainerBuilder container = ContainerFactory.create(componentContext);
        container.setBackground(gradientDrawable);
        container.setWidthPercent(100.0F);
        container.setAlignItems(Alignment2.CENTER);
        container.setEdgeSpacing(Edge.ALL, 16.0F);
        ComponentBuilderCBuilderShape1_0S0400000 headerChild = TextBuilderFactory.create(componentContext);
        headerChild.ADX(mModel.AHs(476), 5);
        headerChild.AD4(118, 45);
        headerChild.A1d(Alignment2.CENTER);
        container.addChild(headerChild);
        headerChild = ImageComponent.create(componentContext);
        headerChild.A0l(65.0F);
        headerChild.A0z(70.0F);
        headerChild.A1f(Edge.ALL, 10.0F);
        headerChild.ADC(ScaleType.CENTER_CROP);
        headerChild.A1d(Alignment2.CENTER);
        headerChild.AD4(R.attr.fds_usage_placeholder_image, 26);
        headerChild.ADF(controller);
        container.addChild(headerChild);
        // Each setting is classified by its type name: StonehengeFollowSetting becomes kind 0,
        // StonehengeFollowSeeFirstSetting becomes kind 1, and any other name stays -1.
        Iterator it = mModel.AHq(387).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 setting = (GSTModelShape1S0000000) it.next();
            String typeName = setting.getTypeName();
            int settingKind = -1;
            // The hash is compared first and equals confirms the match, so a different name that
            // shares a hash is not misclassified.
            int hashCode = typeName.hashCode();
            if (hashCode != -574507275) {
                if (hashCode == 1837878552 && typeName.equals("StonehengeFollowSeeFirstSetting")) {
                    settingKind = 1;
                }
            } else if (typeName.equals("StonehengeFollowSetting")) {
                settingKind = 0;
            }
            ComponentBuilderCBuilderShape3_0S0400000 settingBuilder;
            BitSet bitSet;
            int i;
            if (settingKind != 0) {
                // The see-first row is only shown while the toggle state is on
                if (settingKind != 1 || !z) {
                    // Unknown kinds are skipped outright, and see-first settings are skipped
                    // whenever z is false.
                    continue;
                }
                // See-first block: a full-width divider with 20 units of vertical spacing, a
                // heading from the setting's 476 text, then a settings row.
                ComponentBuilderCBuilderShape1_0S0400000 seeFirstChild = DividerComponentBuilder.create(componentContext);
                seeFirstChild.A10(100.0F);
                seeFirstChild.AD4(R.attr.fds_usage_divider, 11);
                seeFirstChild.AD4(0, 24);
                seeFirstChild.AD2(1.0F, 17);
                seeFirstChild.A1g(Edge.VERTICAL, 20.0F);
                container.addChild(seeFirstChild);
                seeFirstChild = TextBuilderFactory.create(componentContext);
                seeFirstChild.ADX(setting.AHs(476), 5);
                seeFirstChild.A1d(Alignment2.FLEX_START);
                seeFirstChild.AD4(142, 45);
                seeFirstChild.A1f(Edge.BOTTOM, 4.0F);
                container.addChild(seeFirstChild);
                // Each prop assignment marks its bit in A03: title is bit 2, checked is bit 0 and
                // listener is bit 1.
                settingBuilder = new ComponentBuilderCBuilderShape3_0S0400000(503);
                SettingsRowProps settingsRowProps = new SettingsRowProps();
                ComponentBuilderCBuilderShape3_0S0400000.A88(settingBuilder, componentContext, settingsRowProps);
                String title = setting.AHs(461);
                ((SettingsRowProps) settingBuilder.A00).title = title;
                ((BitSet) settingBuilder.A03).set(2);
                // The see-first row's checked value comes from ComposerFlags.dirty, not from
                // enabled.
                boolean z3 = composerFlags.dirty;
                ((SettingsRowProps) settingBuilder.A00).checked = z3;
                ((BitSet) settingBuilder.A03).set(0);
                DirtyToggleListener dirtyToggleListener = new DirtyToggleListener(composerFlags);
                ((SettingsRowProps) settingBuilder.A00).listener = dirtyToggleListener;
                bitSet = (BitSet) settingBuilder.A03;
                // The listener bit for this row is set after the branch, and the row is then
                // added.
                i = 1;
            } else {
                // The follow row is set up and added inside the branch, because an optional
                // details block may follow it.
                ComponentBuilderCBuilderShape3_0S0400000 followBuilder = new ComponentBuilderCBuilderShape3_0S0400000(503);
                SettingsRowProps settingsRowProps2 = new SettingsRowProps();
                ComponentBuilderCBuilderShape3_0S0400000.A88(followBuilder, componentContext, settingsRowProps2);
                String title2 = setting.AHs(461);
                ((SettingsRowProps) followBuilder.A00).title = title2;
                ((BitSet) followBuilder.A03).set(2);
                boolean z4 = composerFlags.enabled;
                ((SettingsRowProps) followBuilder.A00).checked = z4;
                ((BitSet) followBuilder.A03).set(0);
                EnabledToggleListener enabledToggleListener = new EnabledToggleListener(componentContext, composerFlags);
                ((SettingsRowProps) followBuilder.A00).listener = enabledToggleListener;
                ((BitSet) followBuilder.A03).set(1);
                container.addChild(followBuilder);
                // Without a 1750 child only the follow row is added, and continue skips the shared
                // bit-setting and addChild after the branch.
                if (setting.AHd(1750) == null) {
                    continue;
                }
                // Details block with title, subtitle and footer, taking bits 0, 1 and 2 in that
                // order.
                settingBuilder = new ComponentBuilderCBuilderShape3_0S0400000(501);
                FollowDetailsProps followDetailsProps = new FollowDetailsProps(componentContext.context);
                ComponentBuilderCBuilderShape3_0S0400000.A86(settingBuilder, componentContext, followDetailsProps);
                String details = setting.AHd(1750).AHs(122);
                ((FollowDetailsProps) settingBuilder.A00).title = details;
                ((BitSet) settingBuilder.A03).set(0);
                // Subtitle and footer both come from the 1615 child nested under 1750.
                details = setting.AHd(1750).AHd(1615).AHs(122);
                ((FollowDetailsProps) settingBuilder.A00).subtitle = details;
                ((BitSet) settingBuilder.A03).set(1);
                details = ((GSTModelShape1S0000000) setting.AHd(1750).AHd(1615).A01(-163755499, GSTModelShape1S0000000.class, -625898163)).AHs(500);
                ((FollowDetailsProps) settingBuilder.A00).footer = details;
                bitSet = (BitSet) settingBuilder.A03;
                // Bit 2 stands for the footer, whose bit has not been set yet.
                i = 2;
            }
            // Sets the last outstanding prop bit for whichever builder the branch prepared, then
            // adds that builder to the column.
            bitSet.set(i);
            container.addChild(settingBuilder);
        }
        return container.component;
    }

    @Override
    public final void prepare(ComponentContext2 componentContext) {
        StateHolder2 stateHolderImpl = new StateHolderImpl();
        // The flags are fetched here with index 0, while createLayout fetches them with index 1.
        boolean z = ((ComposerFlags) ServiceLocator2.getInstance(0, 33644, this.provider)).enabled;
        stateHolderImpl.setValue(Boolean.valueOf(z));
        this.state.isChecked = ((Boolean) stateHolderImpl.value).booleanValue();
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        // Copies isChecked from the previous container, so the snapshot survives when the layout
        // is rebuilt instead of being re-seeded.
        ToggleComponent toggleComponent = (ToggleComponent) previous;
        ((ToggleComponent) next).isChecked = toggleComponent.isChecked;
    }

    @Override
    public final Component makeCopy() {
        FollowSettingsCardComponent followSettingsCardComponent = (FollowSettingsCardComponent) super.makeCopy();
        // A fresh state object stops the copy from sharing, and so changing, the original's
        // isChecked.
        followSettingsCardComponent.state = new ToggleComponent();
        return followSettingsCardComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final boolean supportsReconciliation() {
        return true;
    }
}
