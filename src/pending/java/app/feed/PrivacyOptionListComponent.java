/*
 * Section that lists the privacy options in audienceRows through one keyed diff section and routes
 * row interactions to two parent handlers. A0I wires the render callback and both compare
 * callbacks to handler ids that AYf dispatches to onCreateChild, onCompare and onCompareContent.
 * onCreateChild picks a row component by each option's rowType. Select and info taps send a
 * PrivacyOptionArgs to selectOptionHandler, and the option action sends a SelectOptionEvent to
 * showMoreHandler. Each of these handlers is read from the section in the context's scope.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class PrivacyOptionListComponent extends Section {
    public EventHandler selectOptionHandler;
    public EventHandler showMoreHandler;
    /**
     * Items are cast to PrivacyOption in the callbacks. A0S compares this list to decide whether
     * two sections are equal.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList audienceRows;

    public PrivacyOptionListComponent() {
        super("SharesheetPrivacyOptionList");
    }

    /**
     * The id 312618295 and the captured context and option make AYf forward this option to
     * selectOptionHandler when the handler fires.
     */
    public static EventHandler newSelectOptionAction(_2d0 componentContext, PrivacyOption privacyOption) {
        return _2d8.A02(componentContext, 312618295, new Object[]{componentContext, privacyOption});
    }

    @Override
    public final _2cq A0I(_2d0 componentContext) {
        ImmutableList rows = audienceRows;
        _2cp children = _2cq.A00();
        _2fm diffSection = _2ZL.A00(componentContext);
        diffSection.A0A(rows);
        // The ids 599890341, 54231758 and 612018362 are the AYf cases that call onCreateChild,
        // onCompare and onCompareContent.
        diffSection.A08(_2d8.A02(componentContext, 599890341, new Object[]{componentContext}));
        diffSection.A07(_2d8.A02(componentContext, 54231758, new Object[]{componentContext}));
        diffSection.A06(_2d8.A02(componentContext, 612018362, new Object[]{componentContext}));
        diffSection.A09("privacy_options");
        children.A01(diffSection.A04());
        return children.A00;
    }

    @Override
    public final boolean A0S(Section section) {
        // Two sections are equal if they are the same instance, or of the same class with
        // audienceRows both null or equal by equals. A null section or a section of another class
        // is unequal.
        if (this != section) {
            if (section != null && getClass() == section.getClass()) {
                PrivacyOptionListComponent other = (PrivacyOptionListComponent) section;
                ImmutableList rows = audienceRows;
                ImmutableList otherRows = other.audienceRows;
                if (rows == null) {
                    return otherRows == null;
                }
                if (rows.equals(otherRows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    protected Object onCreateChild(_2d0 componentContext, _2eE renderEvent) {
        PrivacyOption privacyOption = (PrivacyOption) renderEvent.A01;
        int rowType = privacyOption.rowType;
        Component component = null;
        // rowType 1 builds a radio row, 2 a plain option row, and 3 and 4 a see-more row; any
        // other value leaves the component null.
        if (rowType == 1) {
            ComponentBuilderCBuilderShape3_0S0400000 create = new ComponentBuilderCBuilderShape3_0S0400000(464);
            ComponentBuilderCBuilderShape3_0S0400000.A7V(create, componentContext, new RadioRowComponent(componentContext.A0B));
            ((RadioRowComponent) create.A00).title = privacyOption.name;
            ((BitSet) create.A03).set(2);
            RadioRowComponent radioRow = (RadioRowComponent) create.A00;
            radioRow.key = privacyOption.key;
            radioRow.index = privacyOption.index;
            ((BitSet) create.A03).set(0);
            ((RadioRowComponent) create.A00).background = ((_2PQ) create).A02.A09(R.drawable.news_feed_background);
            ((BitSet) create.A03).set(1);
            RadioRowComponent radioRow1 = (RadioRowComponent) create.A00;
            radioRow1.selected = privacyOption.selected;
            radioRow1.mode = 1;
            radioRow1.actionLabel = ((_2PQ) create).A02.A0A(R.string.sharesheet_share_action_button_label);
            ((RadioRowComponent) create.A00).type = 2;
            ((RadioRowComponent) create.A00).selectHandler = newSelectOptionAction(componentContext, privacyOption);
            ((RadioRowComponent) create.A00).infoHandler = _2d8.A02(componentContext, 1482870122, new Object[]{componentContext, privacyOption});
            ((RadioRowComponent) create.A00).optionHandler = _2d8.A02(componentContext, 1148871488, new Object[]{componentContext, privacyOption});
            // The key joins the option key with its selected flag. An option keyed friends becomes
            // friendsfalse or friendstrue, so a selection change yields a new key.
            create.A1x(privacyOption.key + privacyOption.selected);
            RadioRowComponent radioRow2 = (RadioRowComponent) create.A00;
            // The description appears only while the option is selected.
            radioRow2.description = privacyOption.selected ? privacyOption.description : null;
            radioRow2.isDefault = privacyOption.isDefault;
            _2PQ.A0a(3, (BitSet) create.A03, (String[]) create.A01);
            component = (RadioRowComponent) create.A00;
        } else if (rowType == 2) {
            ComponentBuilderCBuilderShape3_0S0400000 create = new ComponentBuilderCBuilderShape3_0S0400000(470);
            ComponentBuilderCBuilderShape3_0S0400000.A7b(create, componentContext, new PrivacyOptionRowComponent());
            ((PrivacyOptionRowComponent) create.A00).text = privacyOption.name;
            ((BitSet) create.A03).set(2);
            ((PrivacyOptionRowComponent) create.A00).index = privacyOption.index;
            ((BitSet) create.A03).set(0);
            ((PrivacyOptionRowComponent) create.A00).selected = privacyOption.selected;
            ((BitSet) create.A03).set(1);
            ((PrivacyOptionRowComponent) create.A00).selectHandler = privacyOption.hasSelectAction ? newSelectOptionAction(componentContext, privacyOption) : null;
            ((PrivacyOptionRowComponent) create.A00).infoHandler = privacyOption.hasSelectAction ? _2d8.A02(componentContext, 1482870122, new Object[]{componentContext, privacyOption}) : null;
            // Without hasSelectAction, both the select handler and the info handler are null. Bits
            // 0, 1 and 2 record index, selected and text as set before the count 3 and the bit set
            // go to _2PQ.A0a.
            _2PQ.A0a(3, (BitSet) create.A03, (String[]) create.A01);
            component = (PrivacyOptionRowComponent) create.A00;
        } else if (rowType == 3) {
            // Here the row uses mode 2 and the key see_more; rowType 4 uses mode 1 and the key
            // see_all. Both rows start collapsed and fire the select action for their option.
            ComponentBuilderCBuilderShape2_0S0200000 create = SeeMoreComponent.create(componentContext);
            SeeMoreComponent seeMore = (SeeMoreComponent) create.A01;
            seeMore.expanded = false;
            seeMore.mode = 2;
            create.ACU(newSelectOptionAction(componentContext, privacyOption));
            create.A1x("see_more");
            component = (SeeMoreComponent) create.A01;
        } else if (rowType == 4) {
            ComponentBuilderCBuilderShape2_0S0200000 create = SeeMoreComponent.create(componentContext);
            SeeMoreComponent seeMore = (SeeMoreComponent) create.A01;
            seeMore.expanded = false;
            seeMore.mode = 1;
            create.ACU(newSelectOptionAction(componentContext, privacyOption));
            create.A1x("see_all");
            component = (SeeMoreComponent) create.A01;
        }
        // Row types without a component still produce render info with no component.
        _2HM renderInfo = _2E0.A00();
        renderInfo.A00 = component;
        return renderInfo.A04();
    }

    /**
     * Two options count as the same item when type, name, index, rowType and isDefault all match.
     * selected, key, description and hasSelectAction are left to onCompareContent.
     */
    protected boolean onCompare(_2eD diffEvent) {
        PrivacyOption privacyOption = (PrivacyOption) diffEvent.A01;
        PrivacyOption privacyOption2 = (PrivacyOption) diffEvent.A00;
        return privacyOption.type == privacyOption2.type && _0nV.A0B(privacyOption.name, privacyOption2.name) && privacyOption.index == privacyOption2.index && privacyOption.rowType == privacyOption2.rowType && privacyOption.isDefault == privacyOption2.isDefault;
    }

    /**
     * Content counts as unchanged only when selected, hasSelectAction, key and description all
     * match, so a toggled selection reports changed content.
     */
    protected boolean onCompareContent(_2eC diffEvent) {
        PrivacyOption privacyOption = (PrivacyOption) diffEvent.A01;
        PrivacyOption privacyOption2 = (PrivacyOption) diffEvent.A00;
        return privacyOption.selected == privacyOption2.selected && privacyOption.hasSelectAction == privacyOption2.hasSelectAction && _0nV.A0B(privacyOption.key, privacyOption2.key) && _0nV.A0B(privacyOption.description, privacyOption2.description);
    }

    @Override
    public final Object AYf(EventHandler eventHandler, Object obj) {
        switch (eventHandler.A01) {
            case 54231758:
                return onCompare((_2eD) obj);
            case 312618295:
            // The info handler id shares this branch, so info taps also deliver the option to
            // selectOptionHandler as a PrivacyOptionArgs.
            case 1482870122: {
                Object[] params = eventHandler.A02;
                _2d0 componentContext = (_2d0) params[0];
                PrivacyOption privacyOption = (PrivacyOption) params[1];
                EventHandler eventHandler2;
                if (componentContext.A0M() == null) {
                    eventHandler2 = null;
                } else {
                    eventHandler2 = ((PrivacyOptionListComponent) componentContext.A0M()).selectOptionHandler;
                }
                PrivacyOptionArgs privacyOptionArgs = new PrivacyOptionArgs();
                privacyOptionArgs.option = privacyOption;
                eventHandler2.A00.Alj().AYf(eventHandler2, privacyOptionArgs);
                return null;
            }
            case 599890341:
                return onCreateChild((_2d0) eventHandler.A02[0], (_2eE) obj);
            case 612018362:
                return onCompareContent((_2eC) obj);
            // This is the option handler of radio rows. It sends the option in a SelectOptionEvent
            // to showMoreHandler rather than to selectOptionHandler.
            case 1148871488: {
                Object[] params = eventHandler.A02;
                _2d0 componentContext = (_2d0) params[0];
                PrivacyOption privacyOption = (PrivacyOption) params[1];
                EventHandler eventHandler3;
                if (componentContext.A0M() == null) {
                    eventHandler3 = null;
                } else {
                    eventHandler3 = ((PrivacyOptionListComponent) componentContext.A0M()).showMoreHandler;
                }
                SelectOptionEvent selectOptionEvent = new SelectOptionEvent();
                selectOptionEvent.option = privacyOption;
                eventHandler3.A00.Alj().AYf(eventHandler3, selectOptionEvent);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean BCY(Object obj) {
        return A0S((Section) obj);
    }
}
