/*
 * Litho component that renders one picker row and reports taps on it. render chooses a child by
 * the item's runtime type: a selectable or plain user row, a group row, a member-list row, or a
 * blank component for anything else. It wraps that child in a clickable rectangular button
 * container. The tap comes back through handleEvent to onClick, which reads the props from the
 * component carried by the event and passes the item, referrer and a multi-thread flag to
 * actionListener.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.messaginginblue.peoplepicker.data.model.group.GroupPickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.item.PickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.user.UserPickerItem;
import com.facebook.messaginginblue.profile.memberlist.data.model.MemberListPickerItem;

import java.util.BitSet;

public final class PickerItemComponent extends BaseComponent {
    /**
     * Receives onItemSelected on every tap, including taps on blank rows, so it must be non-null
     * by the time the row is tapped.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerItemSource actionListener;
    /**
     * Only affects user items: true renders SelectableUserPickerItemComponent and false renders
     * UserPickerItemComponent.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean multiSelect = false;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerItem item;
    /**
     * Passed to the plain user row and compared case-insensitively with multiple_thread_select in
     * onClick, so it must be non-null when the row is tapped.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectionMode;
    /**
     * Forwarded unchanged to onItemSelected and not used in rendering.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String referrer;

    public PickerItemComponent() {
        super("PickerItemComponent");
    }

    @Override
    public final BaseComponent render(ComponentScope componentContext) {
        PickerItem pickerItem = this.item;
        String mode = this.selectionMode;
        boolean isMultiSelect = this.multiSelect;
        // The container is created first so that whichever child the branches pick can be attached
        // to it at the end.
        ButtonContainer buttonContainerFactory = ButtonFactory.create(componentContext);
        BaseComponent leafComponent;

        // The type checks run in order and the first match wins.
        if (pickerItem instanceof UserPickerItem) {
            if (isMultiSelect) {
                // Multi-select user row: the only prop set is the item.
                ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(417);
                ComponentBuilderCBuilderShape3_0S0400000.A6k(componentBuilderCBuilderShape3_0S0400000, componentContext, new SelectableUserPickerItemComponent());
                SelectableUserPickerItemComponent selectableUserPickerItemComponent = (SelectableUserPickerItemComponent) componentBuilderCBuilderShape3_0S0400000.A00;
                selectableUserPickerItemComponent.item = (UserPickerItem) pickerItem;
                ((BitSet) componentBuilderCBuilderShape3_0S0400000.A03).set(0);
                // The required count of 1 matches the single bit set for the item.
                ComponentUtils2.checkRequiredProps(1, (BitSet) componentBuilderCBuilderShape3_0S0400000.A03, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
                leafComponent = (SelectableUserPickerItemComponent) componentBuilderCBuilderShape3_0S0400000.A00;
            } else {
                // Single-select user row: two props, item and selectionMode, are set, which is why
                // bits 0 and 1 are marked.
                ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S04000002 = new ComponentBuilderCBuilderShape3_0S0400000(418);
                ComponentBuilderCBuilderShape3_0S0400000.A6l(componentBuilderCBuilderShape3_0S04000002, componentContext, new UserPickerItemComponent());
                UserPickerItemComponent userPickerItemComponent = (UserPickerItemComponent) componentBuilderCBuilderShape3_0S04000002.A00;
                userPickerItemComponent.item = (UserPickerItem) pickerItem;
                ((BitSet) componentBuilderCBuilderShape3_0S04000002.A03).set(0);
                ((UserPickerItemComponent) componentBuilderCBuilderShape3_0S04000002.A00).selectionMode = mode;
                ((BitSet) componentBuilderCBuilderShape3_0S04000002.A03).set(1);
                // The required count of 2 matches the two bits marked above.
                ComponentUtils2.checkRequiredProps(2, (BitSet) componentBuilderCBuilderShape3_0S04000002.A03, (String[]) componentBuilderCBuilderShape3_0S04000002.A01);
                leafComponent = (UserPickerItemComponent) componentBuilderCBuilderShape3_0S04000002.A00;
            }
        } else if (pickerItem instanceof GroupPickerItem) {
            // Group rows ignore multiSelect and selectionMode. GroupPickerItemComponent is
            // constructed with the scope's Android context.
            ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S04000003 = new ComponentBuilderCBuilderShape3_0S0400000(413);
            ComponentBuilderCBuilderShape3_0S0400000.A6g(componentBuilderCBuilderShape3_0S04000003, componentContext, new GroupPickerItemComponent(componentContext.context));
            GroupPickerItemComponent groupPickerItemComponent = (GroupPickerItemComponent) componentBuilderCBuilderShape3_0S04000003.A03;
            groupPickerItemComponent.item = (GroupPickerItem) pickerItem;
            ((BitSet) componentBuilderCBuilderShape3_0S04000003.A00).set(0);
            ComponentUtils2.checkRequiredProps(1, (BitSet) componentBuilderCBuilderShape3_0S04000003.A00, (String[]) componentBuilderCBuilderShape3_0S04000003.A01);
            leafComponent = (GroupPickerItemComponent) componentBuilderCBuilderShape3_0S04000003.A03;
        } else if (pickerItem instanceof MemberListPickerItem) {
            // Member-list rows likewise take only the item as a prop.
            ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S04000004 = new ComponentBuilderCBuilderShape3_0S0400000(415);
            ComponentBuilderCBuilderShape3_0S0400000.A6i(componentBuilderCBuilderShape3_0S04000004, componentContext, new MemberListPickerItemComponent());
            MemberListPickerItemComponent memberListPickerItemComponent = (MemberListPickerItemComponent) componentBuilderCBuilderShape3_0S04000004.A03;
            memberListPickerItemComponent.item = (MemberListPickerItem) pickerItem;
            ((BitSet) componentBuilderCBuilderShape3_0S04000004.A00).set(0);
            ComponentUtils2.checkRequiredProps(1, (BitSet) componentBuilderCBuilderShape3_0S04000004.A00, (String[]) componentBuilderCBuilderShape3_0S04000004.A01);
            leafComponent = (MemberListPickerItemComponent) componentBuilderCBuilderShape3_0S04000004.A03;
        } else {
            // Unmatched item types, null included, render a blank child, yet the container stays
            // clickable and onClick still runs.
            leafComponent = (BlankComponent) BlankComponent.create(componentContext).component;
        }

        // Every branch ends in the same wrapper: a button container holding the child, a click
        // handler with id -1351902487 that carries the render scope, an empty content description,
        // and a rectangle background.
        return ((EnabledComponent) buttonContainerFactory.child(leafComponent)
                .clickHandler(ComponentEventDispatcher.create(PickerItemComponent.class, componentContext, -1351902487, new Object[]{componentContext}))
                .contentDescription("")
                .background(Background.create(componentContext).shape(ShapeType2.RECTANGLE))).build();
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // Dispatches on the id given when each handler was created in render.
        switch (componentEvent.id) {
            // The click handler from render. Its first parameter is the scope it captured.
            case -1351902487:
                onClick((ComponentScope) componentEvent.params[0], componentEvent.component);
                return null;
            // Forwarded to ComponentEventDispatcher.dispatchEvent, with the second argument cast
            // as that event.
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentScope) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            // Any other id is ignored and returns null.
            default:
                return null;
        }
    }

    private void onClick(ComponentScope componentContext, ComponentInstance componentInstance) {
        // Props are read from the component attached to the event rather than from this, so the
        // tap uses the values that component holds.
        PickerItemSource pickerItemSource = ((PickerItemComponent) componentInstance).actionListener;
        PickerItem pickerItem = ((PickerItemComponent) componentInstance).item;
        String str = ((PickerItemComponent) componentInstance).selectionMode;
        String str2 = ((PickerItemComponent) componentInstance).referrer;
        // The last argument is true only when selectionMode equals multiple_thread_select ignoring
        // case and the item is a UserPickerItem. For example, MULTIPLE_THREAD_SELECT with a
        // GroupPickerItem gives false.
        pickerItemSource.onItemSelected(componentContext.context, pickerItem, str2, str.equalsIgnoreCase("multiple_thread_select") && (pickerItem instanceof UserPickerItem));
    }
}
