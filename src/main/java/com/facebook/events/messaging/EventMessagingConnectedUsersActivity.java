/*
 * Event messaging screen whose selectable list is the event's connected users. Each refresh builds
 * an EventMessagingComponent holding the event id, a ConnectedUsersList that reports selections
 * back to this activity, the current selections and the last selected name, and sets it on the
 * Litho view.
 */
package com.facebook.events.messaging;

import X.ComponentPropsChecker;
import X.ConnectedUsersList;
import X.ConnectedUsersListBuilder;
import X.EventMessagingComponent;
import X.ListComponentContext;
import X.LithoComponentContext;
import X.SectionPropsChecker;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;

import java.util.BitSet;
import java.util.List;

public class EventMessagingConnectedUsersActivity extends EventMessagingActivity {
    @Override
    public final void refreshComponent() {
        LithoComponentContext componentContext = this.lithoView.componentContext;
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(66);
        // The builder's A00 bit set records which required props have been assigned; each set(n)
        // below marks one of them.
        ComponentBuilderCBuilderShape3_0S0300000.A15(builder, componentContext, 0, 0, new EventMessagingComponent());
        ((EventMessagingComponent) builder.A02).eventId = this.eventId;
        ((BitSet) builder.A00).set(0);
        ListComponentContext listContext = new ListComponentContext(this.lithoView.componentContext);
        ConnectedUsersListBuilder listBuilder = new ConnectedUsersListBuilder();
        ConnectedUsersListBuilder.init(listBuilder, listContext, new ConnectedUsersList());
        ConnectedUsersList usersList = listBuilder.list;
        usersList.listener = this;
        usersList.eventId = this.eventId;
        listBuilder.required.set(0);
        // The list has a single required prop, the listener, marked as bit 0; the check fails if
        // it was not set.
        SectionPropsChecker.checkRequiredProps(1, listBuilder.required, listBuilder.requiredProps);
        ((EventMessagingComponent) builder.A02).listComponent = listBuilder.list;
        ((BitSet) builder.A00).set(1);
        List list = this.selectedUsers;
        ((EventMessagingComponent) builder.A02).selectedUsers = list;
        ((BitSet) builder.A00).set(2);
        ((EventMessagingComponent) builder.A02).lastSelectedName = this.lastSelectedName;
        ((BitSet) builder.A00).set(3);
        // All four component props, bits 0 to 3, must be set before this check or it fails.
        ComponentPropsChecker.checkRequiredProps(4, (BitSet) builder.A00, (String[]) builder.A01);
        EventMessagingComponent component = (EventMessagingComponent) builder.A02;
        // Replaces the whole tree on every refresh rather than reconciling it with the previous
        // one.
        this.lithoView.setComponentWithoutReconciliation(component);
    }
}
