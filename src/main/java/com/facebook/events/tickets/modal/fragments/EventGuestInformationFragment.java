/*
 * Sets up the guest-information step of a ticket purchase. In onFragmentCreate it resolves its
 * helpers from the service locator, reads the registration model held by the shared TicketBuyStore
 * and, depending on its target type, writes empty per-order or per-ticket registration data back
 * into the store. In onViewCreated it builds the title bar, a Litho sections list for the form and
 * a separate sticky LithoView holding a GuestInformationComponent wired to the store and listener.
 * It also registers a TicketBuyStoreListener that onDestroyView removes again. onFragmentCreate
 * must run first, since every field the view code reads is assigned there.
 */
package com.facebook.events.tickets.modal.fragments;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.BaseFragment;
import app.feed.ComponentTreeBuilder;
import app.feed.ContextUtils;
import app.feed.ContextUtil;
import X.GuestInformationComponent;
import X.GuestInformationListener;
import app.feed.Preconditions6;
import X.RegistrationModelBuilder;
import X.RegistrationQuestion;
import X.SectionConfig;
import X.SectionConfigImpl;
import X.SectionsBuilder;
import X.GuestInformationFormComponent;
import X.SectionsHelper;
import X.TicketBuyStore;
import X.TicketBuyStoreListener;
import X.TicketLogger;
import app.feed.TitleBarButtonType;
import X.TitleBarCloseListener;
import app.feed.ComponentBuilder;
import app.feed.ComponentContext2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.events.tickets.common.model.AddressKeyDataModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationQuestionTypeEnum;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import java.util.HashMap;

public final class EventGuestInformationFragment extends BaseFragment {
    /**
     * One instance shared by every sections builder this class creates; its constructor arguments
     * are passed through as they stand.
     */
    public static final SectionConfig DEFAULT_CONFIG = new SectionConfigImpl(1, false, Integer.MIN_VALUE);
    /**
     * Assigned at the end of onFragmentCreate and handed to the sticky GuestInformationComponent
     * as one of its two required props.
     */
    public GuestInformationListener guestInfoListener;
    /**
     * Only assigned in the PER_ORDER branch when the model lacks order data or its address data;
     * otherwise it stays null.
     */
    private OrderRegistrationDataModel orderRegistrationData;
    public PaymentsTitleBarViewStub titleBar;
    public SectionsHelper sectionsHelper;
    /**
     * Separate from lithoView: it is not part of the sections list and is filled only through
     * bindTicketGuestComponent.
     */
    private LithoView stickyLithoView;
    public TicketBuyStore ticketBuyStore;
    public TicketLogger logger;
    public LithoView lithoView;
    /**
     * Non-null only between onViewCreated and onDestroyView, which lets onDestroyView tell whether
     * there is anything to unregister.
     */
    private TicketBuyStoreListener ticketBuyStoreListener;

    /**
     * Reads fragment.stickyLithoView, so it can only run after onViewCreated has assigned that
     * view. Each call builds a fresh component from the fragment's current store and listener and
     * replaces whatever the sticky view showed.
     */
    public static void bindTicketGuestComponent(EventGuestInformationFragment fragment, ComponentContext2 context) {
        LithoView lithoView = fragment.stickyLithoView;
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(92);
        ComponentBuilderCBuilderShape3_0S0300000.A1V(builder, context, 0, 0, new GuestInformationComponent(context.scopedContext));
        TicketBuyStore store = fragment.ticketBuyStore;
        ((GuestInformationComponent) builder.A02).store = store;
        ((BitSet) builder.A00).set(0);
        GuestInformationListener listener = fragment.guestInfoListener;
        ((GuestInformationComponent) builder.A02).listener = listener;
        ((BitSet) builder.A00).set(1);
        // Runs with a count of 2 and the bits set above, so both props must be recorded before the
        // component is handed to the view.
        ComponentBuilder.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
        lithoView.setComponentWithoutReconciliation((GuestInformationComponent) builder.A02);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(layoutInflater, container, bundle);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.event_start_guest_information_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ComponentContext2 lithoContext = new ComponentContext2(getContext());
        // The enclosing Activity is passed to the close listener that the title bar's cross button
        // uses.
        Activity activity = ContextUtil.findContextOfType(getContext(), Activity.class);
        this.titleBar = (PaymentsTitleBarViewStub) findViewById(R.id.titlebar_stub);
        PaymentsTitleBarViewStub paymentsTitleBarViewStub = this.titleBar;
        // The cast requires the inflated root to be a ViewGroup, since the title bar stub is set
        // up inside it.
        paymentsTitleBarViewStub.setup((ViewGroup) view, new TitleBarCloseListener(activity), PaymentsTitleBarStyle.PAYMENTS_WHITE, TitleBarButtonType.CROSS);
        this.titleBar.setTitle(getResources().getString(R.string.event_select_ticket_guest_information_title), PaymentsTitleBarStyle.PAYMENTS_WHITE);
        this.lithoView = (LithoView) view.findViewById(R.id.ticket_guest_information_litho);
        // The form component receives this fragment, so it can reach the fragment's public fields
        // such as the store and the listener.
        SectionsBuilder createSections = this.sectionsHelper.createSections(new GuestInformationFormComponent(this));
        createSections.setConfig(DEFAULT_CONFIG);
        createSections.setAsyncEnabled(true);
        ComponentTreeBuilder builder = ComponentTree.create(lithoContext, createSections.build());
        // Incremental mount is switched off, so the whole tree is mounted rather than only its
        // visible part.
        builder.incrementalMountEnabled = false;
        ComponentTree build = builder.build();
        this.lithoView.setComponentTree(build);
        this.stickyLithoView = (LithoView) findViewById(R.id.ticket_guest_information_sticky_litho);
        // Must come after stickyLithoView is assigned on the line above, because the binder reads
        // that field.
        bindTicketGuestComponent(this, lithoContext);
        this.ticketBuyStoreListener = new TicketBuyStoreListener(this, lithoContext);
        // The registration lets store changes reach this fragment's views; onDestroyView removes
        // exactly this listener instance.
        this.ticketBuyStore.listeners.add(this.ticketBuyStoreListener);
        // Logged against the store's model as it stands after the seeding done in
        // onFragmentCreate.
        this.logger.logEvent(this.ticketBuyStore.model, "ccq_shown");
    }

    @Override
    public final void onDestroyView() {
        // Together with the reset below, this makes a repeated call, or a call without a prior
        // onViewCreated, do nothing.
        if (this.ticketBuyStoreListener != null) {
            this.ticketBuyStore.listeners.remove(this.ticketBuyStoreListener);
            this.ticketBuyStoreListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.sectionsHelper = SectionsHelper.getInstance(locator);
        this.ticketBuyStore = TicketBuyStore.getInstance(locator);
        this.logger = TicketLogger.getInstance(locator);
        TicketBuyStore ticketBuyStore = this.ticketBuyStore;
        EventBuyTicketsModel eventBuyTicketsModel = ticketBuyStore.model;
        EventBuyTicketsRegistrationModel registrationModel = eventBuyTicketsModel.getRegistrationModel();
        // Throws before any seeding if the store holds no registration model, so both branches
        // below can rely on it.
        Preconditions.checkNotNull(registrationModel);
        // For PER_ORDER, existing order data that already has address data is kept untouched; only
        // a missing piece triggers a fresh, empty OrderRegistrationDataModel.
        if (registrationModel.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_ORDER) {
            if (registrationModel.getOrderRegistrationData() == null || registrationModel.getOrderRegistrationData().addressKeyData == null) {
                this.orderRegistrationData = new OrderRegistrationDataModel();
                this.orderRegistrationData.addressKeyData = new AddressKeyDataModel();
                ticketBuyStore = this.ticketBuyStore;
                RegistrationModelBuilder registrationModelBuilder = new RegistrationModelBuilder(registrationModel);
                registrationModelBuilder.setOrderRegistrationData(this.orderRegistrationData);
                // The store receives a new model copied from the old one plus the new order data;
                // the local registrationModel still refers to the old object.
                ticketBuyStore.setRegistrationModel(new EventBuyTicketsRegistrationModel(registrationModelBuilder));
            }
        } else {
            // Target types other than PER_ORDER and PER_TICKET leave the store's model unchanged.
            if (registrationModel.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_TICKET) {
                HashMap hashMap = new HashMap();
                boolean fullNameIsRequired = false;
                int i = 0;
                // With no FULL_NAME question the flag stays false; with several of them, the last
                // one's isRequired decides.
                while (i < registrationModel.getQuestions().size()) {
                    if (registrationModel.getQuestions().get(i).getQuestionType() == GraphQLEventRegistrationQuestionTypeEnum.FULL_NAME) {
                        fullNameIsRequired = registrationModel.getQuestions().get(i).isRequired();
                    }
                    i++;
                }
                i = 0;
                // Creates one guest entry per ticket unit, keyed by ticket id plus position. A
                // tier with ticketId "T" and quantity 2 gives keys "T_0" and "T_1" with index 0
                // and 1. Tiers that do not require guest info, or have quantity 0, add nothing.
                while (i < eventBuyTicketsModel.getTiers().size()) {
                    EventTicketTierModel eventTicketTierModel = eventBuyTicketsModel.getTiers().get(i);
                    if (eventTicketTierModel.requiresGuestInfo && eventTicketTierModel.quantity != 0) {
                        for (int i2 = 0; i2 < eventTicketTierModel.quantity; i2++) {
                            String str = eventTicketTierModel.ticketId + "_" + i2;
                            EventTicketGuestModel eventTicketGuestModel = new EventTicketGuestModel();
                            // If two tiers share a ticket id, the key already exists. The existing
                            // guest is reused and its index is overwritten, so each key ends up
                            // with one entry.
                            if (hashMap.containsKey(str)) {
                                eventTicketGuestModel = (EventTicketGuestModel) hashMap.get(str);
                            } else {
                                hashMap.put(str, eventTicketGuestModel);
                            }
                            eventTicketGuestModel.index = i2;
                        }
                    }
                    i++;
                }
                // The map is built from scratch here, so any per-ticket guest data already in the
                // model is replaced by empty guests.
                OrderItemRegistrationDataModel orderItemRegistrationDataModel = new OrderItemRegistrationDataModel(hashMap, fullNameIsRequired);
                TicketBuyStore ticketBuyStore2 = this.ticketBuyStore;
                RegistrationModelBuilder registrationModelBuilder2 = new RegistrationModelBuilder(registrationModel);
                registrationModelBuilder2.orderItemRegistrationData = orderItemRegistrationDataModel;
                Preconditions6.requireNonNull(orderItemRegistrationDataModel, "orderItemRegistrationDataModel");
                // Records the field as explicitly set on the builder, alongside assigning it
                // above.
                registrationModelBuilder2.presentProperties.add("orderItemRegistrationDataModel");
                ticketBuyStore2.setRegistrationModel(new EventBuyTicketsRegistrationModel(registrationModelBuilder2));
            }
        }
        // The helper is initialised, then attached to this fragment's lifecycle, then given a
        // logging configuration keyed by this class's full name.
        this.sectionsHelper.init(getContext());
        addFragmentListener(this.sectionsHelper.lifecycleListener);
        this.sectionsHelper.configure(LoggingConfiguration.newBuilder("com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment").build());
        this.guestInfoListener = getComponent(GuestInformationListener.class);
    }
}
