/*
 * Lays out a title row, a divider row and a GraphQL-backed row for one feedback id. The data row
 * fetches FeedbackQuery with a network-only policy. It renders through cached handler ids that
 * come back to handleDelegatedCall: one id builds the row for each loading state, and another
 * builds each placeholder shape in the loading list. Row heights and placeholder sizes come from
 * integer gatekeeper values reached through ArAdsConfig. Two sections count as the same when their
 * feedbackId strings are equal.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.Arrays;
import java.util.List;

public final class LiveFollowChainingSection extends BaseSection {
    /**
     * Used to fetch the client id provider and the ArAdsConfig instance.
     */
    public ScopedProvider2 provider;

    /**
     * Passed into FeedbackQuery; this is the only field isSameSection compares.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String feedbackId;

    public LiveFollowChainingSection(Context context) {
        super("LiveFollowChainingRootSection");
        provider = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    // Centers the component inside a container of the given height.
    public static BaseComponent wrapWithCenter(ComponentContext2 componentContext2, BaseComponent component2, int height) {
        ContainerBuilder builder = Container.create(componentContext2);
        // Height is in pixels; callers pass a gatekeeper value here, so it sets how tall each
        // state's row is.
        builder.heightPx(height);
        builder.justifyContent(JustifyContent.CENTER);
        builder.alignItems(Alignment2.CENTER);
        builder.child(component2);
        return builder.component;
    }

    @Override
    public final ComponentLayout2 createComponent(ComponentContext3 componentContext3) {
        ComponentContext3 c = componentContext3;
        String str = this.feedbackId;
        ClientIdProvider clientIdProvider = (ClientIdProvider) ServiceLocator2.getService(1, 16797, this.provider);
        // Rows are added top to bottom: title, then divider, then the data row.
        ComponentLayoutBuilder create = ComponentLayout2.create();

        SectionBuilder2 titleRow = RowBuilderFactory.create(c);
        titleRow.key("title");
        ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(c, 0, StringResources.getString(131));
        title.ACk(R.string.live_follow_chaining_header, 17);
        title.A1g(Edge.BOTTOM, 8.0F);
        title.A1g(Edge.TOP, 12.0F);
        title.ACo(Layout.Alignment.ALIGN_CENTER);
        title.ACz(GravityType.CENTER);
        title.AD4(false, 4);
        title.A0k(0.0F);
        titleRow.addChild(title.ACd());
        create.add(titleRow.build());

        SectionBuilder2 dividerRow = RowBuilderFactory.create(c);
        dividerRow.key("divider");
        ComponentBuilderCBuilderShape1_0S0400000 divider = DividerComponentBuilder.create(c);
        divider.AD4(0, 24);
        divider.AD4(ColorResolver.resolve(c.androidContext, R.color.facecast_gaming_dark_primary_text), 7);
        ((DividerComponentBuilder) divider.A03).thickness = 1;
        divider.A0k(0.0F);
        dividerRow.addChild(divider.ACd());
        create.add(dividerRow.build());

        ComponentTreeBuilder2 key2 = ComponentTree3.create(c);
        key2.key("graphql-root");
        // The query is rebuilt with the current client id provider and feedbackId on each
        // createComponent call.
        key2.query(new FeedbackQuery(clientIdProvider, str));
        key2.fetchPolicy(FetchPolicy2.NETWORK_ONLY);
        // The placeholder handler's id routes back to handleDelegatedCall with the context as its
        // only argument.
        key2.placeholder(EventHandlerCache.cache(c, -702768849, new Object[]{c}));
        create.add(key2.build());
        return create.layout;
    }

    @Override
    public final Object handleDelegatedCall(ComponentEvent eventResult, Object value) {
        // Dispatches on the handler id registered in createComponent or in the loading case below;
        // any other id returns null.
        switch (eventResult.id) {
            case -702768849: {
                ComponentTask task = (ComponentTask) value;
                ComponentContext3 componentContext = (ComponentContext3) eventResult.args[0];
                GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) task.model;
                LoadingState loadingState = task.loadingState;
                // thresholdValue sets the height of the loading and error rows; the data case
                // reads the same value again below.
                ArAdsConfig instance = (ArAdsConfig) ServiceLocator2.getService(0, 34341, this.provider);
                int thresholdValue = instance.getThresholdValue();
                ComponentLayoutBuilder create = ComponentLayout2.create();
                // A null loading state gives an empty layout.
                if (loadingState != null) {
                    SectionBuilder2 addChild;
                    RowBuilderFactory row;
                    // Ordinals 0 and 2 render the model's nested value when present, 1 renders a
                    // placeholder list, and 3 renders an error message. Other ordinals add
                    // nothing.
                    switch (loadingState.ordinal()) {
                        case 0:
                        case 2: {
                            int scrollHeight = instance.getThresholdValue();
                            // Each step of the two nested lookups is null-checked; if any is null,
                            // a null row is added instead of content.
                            if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000.AHd(833) != null
                                    && gSTModelShape1S0000000.AHd(833).AHr(75) != null) {
                                addChild = RowBuilderFactory.create(componentContext);
                                addChild.key("nt-h-scroll");
                                ComponentBuilderCBuilderShape1_0S0400000 item = ItemComponentFactory.create(componentContext);
                                item.ADY(gSTModelShape1S0000000.AHd(833).AHr(75));
                                item.A0k(0.0F);
                                addChild.addChild(wrapWithCenter(componentContext, item.ACv(), scrollHeight));
                                row = addChild.build();
                                create.add(row);
                                break;
                            }
                            row = null;
                            create.add(row);
                            break;
                        }
                        case 1: {
                            // Placeholder items shown while loading
                            List asList = Arrays.asList(new Integer[]{1, 2, 3, 4});
                            addChild = RowBuilderFactory.create(componentContext);
                            addChild.key("glimmer_section");
                            ComponentBuilderCBuilderShape0_0S0400000 scroll = ButtonFactory.create(componentContext);
                            BorderBuilder border = BorderFactory.create();
                            border.defaultColor = 0;
                            scroll.ACy(border.build());
                            scroll.A0k(0.0F);
                            DiffSectionBuilder diffSection = DiffSectionBuilderFactory.create(componentContext);
                            // The four integers are the list's items, and each is built by handler
                            // id 1463818325 below, so the loading list has four shapes.
                            diffSection.data(asList);
                            diffSection.itemComponent(EventHandlerCache.cache(componentContext, 1463818325, new Object[]{componentContext}));
                            scroll.ACx(diffSection.build());
                            scroll.AD4(true, 0);
                            addChild.addChild(wrapWithCenter(componentContext, scroll.ACZ(), thresholdValue));
                            row = addChild.build();
                            create.add(row);
                            break;
                        }
                        case 3: {
                            addChild = RowBuilderFactory.create(componentContext);
                            addChild.key("error_message");
                            ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(componentContext, 0, StringResources.getString(173));
                            text.ACk(R.string.live_follow_chaining_error_message, 17);
                            text.ACo(Layout.Alignment.ALIGN_CENTER);
                            text.ACz(GravityType.CENTER);
                            text.A1g(Edge.HORIZONTAL, 16.0F);
                            text.AD4(false, 4);
                            text.A0k(0.0F);
                            addChild.addChild(wrapWithCenter(componentContext, text.ACd(), thresholdValue));
                            row = addChild.build();
                            create.add(row);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return create.layout;
            }
            // Builds one rounded placeholder shape for a list item. Its width and height come from
            // gatekeeper integers.
            case 1463818325: {
                DiffEvent diffEvent = (DiffEvent) value;
                ComponentContext3 componentContext = (ComponentContext3) eventResult.args[0];
                Number number = diffEvent.value;
                ArAdsConfig arAdsConfig = (ArAdsConfig) ServiceLocator2.getService(0, 34341, this.provider);
                // Reads through arAdsConfig.provider directly, with a different key from
                // getThresholdValue.
                float itemWidth = (int) ((GatekeeperStore) ServiceLocator2.getService(0, 41690, arAdsConfig.provider)).getInt(568215583459200L);
                int intValue = number.intValue();
                // Width including the start and end margins
                float totalWidth = itemWidth + (intValue == 0 ? 16 : 0) + (intValue != 4 ? 8 : 16);
                ComponentWrapperBuilder wrapper = ComponentFactory4.create();
                ComponentBuilderCBuilderShape1_0S0400000 shape = ShapeBuilder.create(componentContext);
                shape.ADI(ShapeType.ROUNDED_RECTANGLE);
                // The item number makes each shape's key unique.
                shape.A1x(new StringBuilder("glimmer_component_").append(number).toString());
                shape.ADH(ColorResolver4.resolve(intValue));
                shape.A0z(totalWidth);
                shape.A0l((int) ((GatekeeperStore) ServiceLocator2.getService(0, 41690, arAdsConfig.provider)).getInt(568215583393663L));
                shape.AD2(8.0F, 8);
                // Margins match the width formula: 16 before the first item, 16 after the last,
                // and 8 after each of the others.
                shape.A1g(Edge.START, intValue == 0 ? 16.0F : 0.0F);
                shape.A1g(Edge.END, intValue == 4 ? 16.0F : 8.0F);
                wrapper.child(shape);
                return wrapper.build();
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return isSameSection((BaseSection) obj);
    }

    @Override
    public final boolean isSameSection(BaseSection section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        LiveFollowChainingSection liveFollowChainingSection = (LiveFollowChainingSection) section;
        // Null-safe string equality on feedbackId; provider and other state are ignored.
        return this.feedbackId == null ? liveFollowChainingSection.feedbackId == null : this.feedbackId.equals(liveFollowChainingSection.feedbackId);
    }
}
