/*
 * Lays out the communication-channel checkboxes for a lead-gen field inside one container with a
 * 20dp top margin. The feature gate, asked about fieldModel, picks one of two option sets. One set
 * has three options (messenger, call, none) with the primary labels; the other has four
 * (messenger, call, contact info, none) with the alternate labels. Each checkbox is built the same
 * way: it gets its label, a channel key string and the shared actionHandler, so every option
 * reports to one holder.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

public final class LeadGenCommunicationChannelCheckboxsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PrefillStateHolder actionHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeatureGate experimentGate;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionLinkEvent fieldModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LeadGenStrings strings;

    public LeadGenCommunicationChannelCheckboxsComponent() {
        super("LeadGenCommunicationChannelCheckboxsComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // Read once into locals so both branches build from the same strings and handler.
        LeadGenStrings leadGenStrings = this.strings;
        PrefillStateHolder prefillStateHolder = this.actionHandler;
        CheckboxComponent firstOption;
        CheckboxComponent secondOption;
        CheckboxComponent lastOption;
        ContainerBuilder container;
        // The gate decides both the labels and whether the CONTACT_INFO option appears at all.
        if (this.experimentGate.isChannelRedesignEnabled(this.fieldModel)) {
            ComponentBuilderCBuilderShape3_0S0400000 messengerBuilder = CheckboxComponent.create(componentContext);
            messengerBuilder.ADV(leadGenStrings.messengerLabel, 2);
            messengerBuilder.ADV("MESSENGER", 3);
            messengerBuilder.ADL(prefillStateHolder);
            firstOption = messengerBuilder.ACr();
            ComponentBuilderCBuilderShape3_0S0400000 callBuilder = CheckboxComponent.create(componentContext);
            callBuilder.ADV(leadGenStrings.callLabel, 2);
            callBuilder.ADV("CALL", 3);
            callBuilder.ADL(prefillStateHolder);
            secondOption = callBuilder.ACr();
            ComponentBuilderCBuilderShape3_0S0400000 noneBuilder = CheckboxComponent.create(componentContext);
            noneBuilder.ADV(leadGenStrings.noneLabel, 2);
            noneBuilder.ADV("NONE", 3);
            noneBuilder.ADL(prefillStateHolder);
            lastOption = noneBuilder.ACr();
            container = ContainerFactory.create(componentContext);
            container.marginDip(Edge.TOP, 20.0F);
        } else {
            // In this branch the messenger checkbox is an extra local. It is added right away
            // below, so the three shared options follow it.
            ComponentBuilderCBuilderShape3_0S0400000 messengerBuilder = CheckboxComponent.create(componentContext);
            messengerBuilder.ADV(leadGenStrings.messengerLabelAlt, 2);
            messengerBuilder.ADV("MESSENGER", 3);
            messengerBuilder.ADL(prefillStateHolder);
            CheckboxComponent messengerOption = messengerBuilder.ACr();
            ComponentBuilderCBuilderShape3_0S0400000 callBuilder = CheckboxComponent.create(componentContext);
            callBuilder.ADV(leadGenStrings.callLabelAlt, 2);
            callBuilder.ADV("CALL", 3);
            callBuilder.ADL(prefillStateHolder);
            firstOption = callBuilder.ACr();
            ComponentBuilderCBuilderShape3_0S0400000 contactInfoBuilder = CheckboxComponent.create(componentContext);
            contactInfoBuilder.ADV(leadGenStrings.contactInfoLabel, 2);
            contactInfoBuilder.ADV("CONTACT_INFO", 3);
            contactInfoBuilder.ADL(prefillStateHolder);
            secondOption = contactInfoBuilder.ACr();
            ComponentBuilderCBuilderShape3_0S0400000 noneBuilder = CheckboxComponent.create(componentContext);
            noneBuilder.ADV(leadGenStrings.noneLabelAlt, 2);
            noneBuilder.ADV("NONE", 3);
            noneBuilder.ADL(prefillStateHolder);
            lastOption = noneBuilder.ACr();
            container = ContainerFactory.create(componentContext);
            container.marginDip(Edge.TOP, 20.0F);
            // Added before the shared adds at the end, so the order here is messenger, call,
            // contact info, none.
            container.child(messengerOption);
        }
        // Both branches reach this point with three options left to add in the same slots. In the
        // gated branch that gives messenger, call, none.
        container.child(firstOption);
        container.child(secondOption);
        container.child(lastOption);
        return container.component;
    }
}
