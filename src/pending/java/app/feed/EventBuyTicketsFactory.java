/*
 * Turns an event's GraphQL model into an EventBuyTicketsModel for the buy-tickets flow.
 * createBuyTicketsModel takes one of three paths. If the event has a ticket URL, it returns a
 * minimal model that carries only that URL and defaults. If getTicketTiers finds a tier list, tier
 * models come from buildTierModelsForEvent and the API type defaults to PULL. Otherwise tier
 * models come from the list under field 1844 and the API type defaults to PUSH. Both tier paths
 * call buildPurchaseInfo for event, merchant, metadata, purchase and viewer data, then add tiers,
 * quantity, tracking, registration and urgency before building. TicketingGraphQlApi is looked up
 * through componentHolder at each use.
 */
package app.feed;

import android.net.Uri;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class EventBuyTicketsFactory implements EventTicketsProvider {
    /**
     * Scoped provider created in the constructor; every TicketingGraphQlApi lookup in this class
     * goes through it.
     */
    public ScopedProvider2 componentHolder;
    /**
     * Set once in the constructor from the shared VideoAdsComponents instance; only its
     * pluginHolder is used here, to format the event's date text.
     */
    public final VideoAdsComponents eventTicketingHelper;
    @LoggedInUser
    public final User loggedInUser;
    public final ViewabilityConfigHolder ticketTierHelper;

    /**
     * Returns the builder without building it, so the caller can still add tiers, quantity and the
     * other fields. The event must carry a merchant node, an id, a name, a profile photo URI and a
     * merchant name; a null in any of them throws NullPointerException through checkNotNull.
     */
    private EventTicketingBuilder buildPurchaseInfo(int eventFlags, GraphQLEventInventoryApiType apiMethod, BuyTicketsLoggingInfo loggingInfo, GSTModelShape1S0000000 event, GSTModelShape1S0000000 pushProductInfo, Integer source, String currency) {
        GSTModelShape1S0000000 merchantInfo = event.getModelField(437);
        Preconditions.checkNotNull(merchantInfo);
        // Computed once here and compared against each tier's value in the scan below.
        String defaultCurrency = getDefaultCurrency(event);
        // True when some tier carries a non-empty value that differs from the default one.
        boolean hasMatchingTier = false;
        if (event != null && event.getModelField(1844) != null && !event.getModelField(1844).getModelListField(248).isEmpty()) {
            // The tier value comes from a different place on each branch. With a tier list it is
            // read at 1630, then 1631, then 500. Otherwise it is read at 1632, then 500, for each
            // entry under 1844. For example, with default "A", a tier value "B" stops the scan,
            // while "A", an empty string or a missing node moves on to the next tier.
            if (getTicketTiers(event) != null) {
                ImmutableCollection ticketTiers = getTicketTiers(event);
                Preconditions.checkNotNull(ticketTiers);
                Iterator it = ticketTiers.iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 tier = (GSTModelShape1S0000000) it.next();
                    if (!(tier.getModelField(1630) == null || tier.getModelField(1630).getModelField(1631) == null
                            || Strings.isNullOrEmpty(tier.getModelField(1630).getModelField(1631).getStringField(500))
                            || Objects.equal(tier.getModelField(1630).getModelField(1631).getStringField(500), defaultCurrency))) {
                        hasMatchingTier = true;
                        break;
                    }
                }
            } else {
                Iterator it = event.getModelField(1844).getModelListField(248).iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 tier = (GSTModelShape1S0000000) it.next();
                    if (!(tier.getModelField(1632) == null || Strings.isNullOrEmpty(tier.getModelField(1632).getStringField(500))
                            || Objects.equal(tier.getModelField(1632).getStringField(500), defaultCurrency))) {
                        hasMatchingTier = true;
                        break;
                    }
                }
            }
        }
        if (event.getModelField(1844) != null) event.getModelField(1844).getModelListField(248);
        EventTicketingBuilder eventTicketingBuilder = new EventTicketingBuilder();
        EventTicketingEventInfoBuilder builder = new EventTicketingEventInfoBuilder();
        // Each required field is checked twice, first by Preconditions and then by FieldValidator,
        // before the event info is built.
        String eventId = event.getStringField(199);
        Preconditions.checkNotNull(eventId);
        builder.eventId = eventId;
        FieldValidator.requireNonNull(eventId, "eventId");
        String eventName = event.getStringField(283);
        Preconditions.checkNotNull(eventName);
        builder.eventName = eventName;
        FieldValidator.requireNonNull(eventName, "eventName");
        String eventProfilePhotoUriString = GSTModelShape1S0000000.getUriString((GSTModelShape1S0000000) event.getModelValue(-1493134257, GSTModelShape1S0000000.class, 537206042));
        Preconditions.checkNotNull(eventProfilePhotoUriString);
        builder.eventProfilePhotoUriString = eventProfilePhotoUriString;
        FieldValidator.requireNonNull(eventProfilePhotoUriString, "eventProfilePhotoUriString");
        VideoAdsComponents helper = this.eventTicketingHelper;
        boolean flag = event.getBooleanField(71);
        long startTime = event.getTimeValue(-1526966919);
        long endTime = event.getTimeValue(1004967602);
        GSTModelShape1S0000000 place = (GSTModelShape1S0000000) event.getModelValue(446812962, GSTModelShape1S0000000.class, 71197175);
        // Start and end times are read in seconds and converted to milliseconds. For example,
        // 1,500 s becomes Date(1,500,000 ms). An end time of 0 passes null instead of an end date.
        // When a place exists, its name is appended after a " • " separator.
        String description = helper.pluginHolder.formatDescription(flag, new Date(TimeUnit.SECONDS.toMillis(startTime)), endTime != 0L ? new Date(TimeUnit.SECONDS.toMillis(endTime)) : null);
        if (place != null) {
            description = description + " \u2022 " + place.getStringField(283);
        }
        builder.eventDescription = description;
        FieldValidator.requireNonNull(description, "eventDescription");
        eventTicketingBuilder.eventInfo = new EventTicketingEventInfo(builder);
        FieldValidator.requireNonNull(eventTicketingBuilder.eventInfo, "eventInfo");
        eventTicketingBuilder.loggingInfo = loggingInfo;
        FieldValidator.requireNonNull(loggingInfo, "loggingInfo");
        EventTicketingMerchantInfoBuilder builder2 = new EventTicketingMerchantInfoBuilder();
        String merchantName = merchantInfo.getStringField(283);
        Preconditions.checkNotNull(merchantName);
        builder2.merchantName = merchantName;
        FieldValidator.requireNonNull(merchantName, "merchantName");
        TreeModel checkoutConfig = null;
        // The logo URI is parsed only from a non-empty string. messageText and trackUrl stay null
        // when their source nodes are missing.
        builder2.merchantLogoUri = Strings.isNullOrEmpty(merchantInfo.getStringField(257)) ? null : Uri.parse(merchantInfo.getStringField(257));
        builder2.messageText = event.getModelField(227) == null ? null : event.getModelField(227).getStringValue(-2102555285);
        builder2.trackUrl = pushProductInfo == null ? null : pushProductInfo.getStringValue(-663955714);
        eventTicketingBuilder.merchantInfo = new EventTicketingMerchantInfo(builder2);
        FieldValidator.requireNonNull(eventTicketingBuilder.merchantInfo, "merchantInfo");
        EventTicketingMetadataBuilder builder3 = new EventTicketingMetadataBuilder();
        builder3.apiMethod = apiMethod;
        FieldValidator.requireNonNull(apiMethod, "aPIMethod");
        // Without push product info the seat assignment is GENERAL_ADMISSION. Otherwise the enum
        // is read, falling back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        EventTicketingMetadataBuilder metadataBuilder = builder3.setSeatAssignmentType(pushProductInfo == null ? GraphQLEventSeatAssignmentType.GENERAL_ADMISSION : (GraphQLEventSeatAssignmentType) pushProductInfo.getEnumValue(-638476361, GraphQLEventSeatAssignmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        GraphQLEventTicketType graphQLEventTicketType = GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        if (((GraphQLEventTicketType) event.getEnumValue(-1121613422, graphQLEventTicketType)) != null) {
            graphQLEventTicketType = (GraphQLEventTicketType) event.getEnumValue(-1121613422, graphQLEventTicketType);
        }
        metadataBuilder.ticketType = graphQLEventTicketType;
        FieldValidator.requireNonNull(graphQLEventTicketType, "ticketType");
        // The defaults differ: DEFAULT_CHECKOUT when the 1845 node is missing, but
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the node exists without a value.
        GraphQLEventTicketingCheckoutConfigurationType graphQLEventTicketingCheckoutConfigurationType = GraphQLEventTicketingCheckoutConfigurationType.DEFAULT_CHECKOUT;
        if (event.getModelField(1845) != null) {
            graphQLEventTicketingCheckoutConfigurationType = (GraphQLEventTicketingCheckoutConfigurationType) event.getModelField(1845).getEnumValue(3575610, GraphQLEventTicketingCheckoutConfigurationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        metadataBuilder.checkoutType = graphQLEventTicketingCheckoutConfigurationType;
        FieldValidator.requireNonNull(graphQLEventTicketingCheckoutConfigurationType, "checkoutType");
        metadataBuilder.explicitlySetFields.add("checkoutType");
        // For example, with a null default currency and no differing tier, availabilityKnown is
        // false. Any non-null default, or a differing tier, makes it true.
        metadataBuilder.availabilityKnown = hasMatchingTier || defaultCurrency != null;
        metadataBuilder.hasMatchingTier = hasMatchingTier;
        metadataBuilder.source = source;
        FieldValidator.requireNonNull(source, "source");
        metadataBuilder.explicitlySetFields.add("source");
        metadataBuilder.eventFlags = eventFlags;
        eventTicketingBuilder.metadata = new EventTicketingMetadata(metadataBuilder);
        FieldValidator.requireNonNull(eventTicketingBuilder.metadata, "metadata");
        EventTicketingPurchaseDataBuilder builder4 = new EventTicketingPurchaseDataBuilder();
        builder4.currency = currency;
        FieldValidator.requireNonNull(currency, "currency");
        // Payment policies are set only when both the 1845 node and its nested 1317 node are
        // present; otherwise they are null.
        builder4.paymentPoliciesParcelable = event.getModelField(1845) != null && event.getModelField(1845).getModelField(1317) != null ? new EventTicketPaymentTermsAndPolicyParcelable(event.getModelField(1845).getModelField(1317)) : null;
        builder4.ticketCount = event.getIntValue(474022384);
        EventBuyTicketsDiscountModel discountModel;
        // The discount model is null when the 1398 node is missing; otherwise it is built from
        // that node's code, name and percentage.
        if (event.getModelField(1398) == null) {
            discountModel = null;
        } else {
            EventBuyTicketsDiscountModelBuilder discountBuilder = new EventBuyTicketsDiscountModelBuilder();
            discountBuilder.promoCode = event.getModelField(1398).getStringField(79);
            discountBuilder.promoName = event.getModelField(1398).getStringField(226);
            discountBuilder.promoDiscountPercentage = event.getModelField(1398).getIntValue(-921832806);
            discountModel = new EventBuyTicketsDiscountModel(discountBuilder);
        }
        builder4.discountModel = discountModel;
        eventTicketingBuilder.setPurchaseData(new EventTicketingPurchaseData(builder4));
        EventTicketingViewerInfoBuilder builder5 = new EventTicketingViewerInfoBuilder();
        GraphQLEventWatchStatus watchStatus = GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        // The viewer status is read and validated twice with the same result.
        builder5.viewerStatus = (GraphQLEventWatchStatus) event.getEnumValue(1255634543, watchStatus);
        FieldValidator.requireNonNull(builder5.viewerStatus, "viewerStatus");
        builder5.viewerStatus = (GraphQLEventWatchStatus) event.getEnumValue(1255634543, watchStatus);
        FieldValidator.requireNonNull(builder5.viewerStatus, "viewerStatus");
        // Both the owner id and the viewer id come from the logged-in user. The chained assignment
        // below sets both viewerName and viewerPhotoUrl to the user's name.
        builder5.ownerId = this.loggedInUser.getId();
        if (event.getModelField(1845) != null) {
            checkoutConfig = (GSTModelShape1S0000000) event.getModelField(1845).getModelValue(357398346, GSTModelShape1S0000000.class, 368256528);
        }
        if (checkoutConfig != null) {
            Optional transform = OptionalFactory.of(checkoutConfig.getModelListValue(1452447373, GSTModelShape1S0000000.class, -865328014)).transform(EventTicketsProvider.TIER_FILTER);
            if (transform.isPresent()) {
                ((GSTModelShape1S0000000) transform.get()).getStringField(289);
            }
        }
        builder5.viewerId = this.loggedInUser.getId();
        builder5.viewerName = builder5.viewerPhotoUrl = this.loggedInUser.getName();
        EventTicketingBuilder builder6 = eventTicketingBuilder.setViewerInfo(new EventTicketingViewerInfo(builder5));
        // getDefaultCurrency runs a second time here; on the non-tier path that means a second
        // TicketingGraphQlApi lookup.
        builder6.defaultCurrency = getDefaultCurrency(event);
        ImmutableList additionalCharges;
        // Without push product info this is an empty list. Otherwise it is an immutable copy;
        // Guava's copyOf throws NullPointerException on a null element.
        if (pushProductInfo == null) {
            additionalCharges = ImmutableList.of();
        } else {
            additionalCharges = ImmutableList.copyOf(pushProductInfo.getModelListField(10));
        }
        builder6.additionalCharges = additionalCharges;
        FieldValidator.requireNonNull(additionalCharges, "additionalCharges");
        builder6.explicitlySetFields.add("additionalCharges");
        return builder6;
    }

    /**
     * Follows field 45, then 1840, then list 247, and returns the first entry. It returns null
     * when any link is missing or the list is empty. The argument is cast to ModelValue, so any
     * other type throws ClassCastException.
     */
    public static GSTModelShape1S0000000 getFirstTicketTierNode(Object event) {
        if (GSTModelShape1S0000000.getModelFieldOf((ModelValue) event, 45) == null || GSTModelShape1S0000000.getModelFieldOf((ModelValue) event, 45).getModelField(1840) == null || GSTModelShape1S0000000.getModelFieldOf((ModelValue) event, 45).getModelField(1840).getModelListField(247).isEmpty()) {
            return null;
        }
        return (GSTModelShape1S0000000) GSTModelShape1S0000000.getModelFieldOf((ModelValue) event, 45).getModelField(1840).getModelListField(247).get(0);
    }

    /**
     * With a tier list, this reads a nested node of the first tier node and returns its string
     * 500, or null when that node is missing. Without one, it takes the first non-null entry of
     * the 1843 list and lets TicketingGraphQlApi derive the code. It passes null when that list is
     * missing or empty.
     */
    private String getDefaultCurrency(GSTModelShape1S0000000 event) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = null;
        if (getTicketTiers(event) != null) {
            GSTModelShape1S0000000 firstTicketTierNode = getFirstTicketTierNode(event);
            if (firstTicketTierNode != null) {
                gSTModelShape1S0000000 = (GSTModelShape1S0000000) firstTicketTierNode.getModelValue(-240293187, GSTModelShape1S0000000.class, -198069979);
            }
            if (gSTModelShape1S0000000 != null) {
                return gSTModelShape1S0000000.getStringField(500);
            }
            return null;
        }
        if (event.getModelField(1843) != null && !event.getModelField(1843).getModelListField(250).isEmpty() && event.getModelField(1843).getModelListField(250).get(0) != null) {
            gSTModelShape1S0000000 = (GSTModelShape1S0000000) event.getModelField(1843).getModelListField(250).get(0);
        }
        return ((TicketingGraphQlApi) ServiceLocator2.get(0, 41132, this.componentHolder)).getCurrencyCode(gSTModelShape1S0000000);
    }

    /**
     * Returns null, not an empty list, when there is no first tier node. Callers choose their path
     * by null alone, so an empty tier list still takes the tier path.
     */
    public final ImmutableList getTicketTiers(Object event) {
        GSTModelShape1S0000000 firstTicketTierNode = getFirstTicketTierNode(event);
        if (firstTicketTierNode != null) {
            return firstTicketTierNode.getModelListValue(865651819, GSTModelShape1S0000000.class, -2117385526);
        }
        return null;
    }

    /**
     * validEndTime becomes the tracking id only when boolean field 197 is set. Otherwise the
     * merchant node's value is used.
     */
    @Override
    public final EventBuyTicketsModel createBuyTicketsModel(BuyTicketsLoggingInfo loggingInfo, GSTModelShape1S0000000 event, String validEndTime) {
        EventBuyTicketsRegistrationModel eventBuyTicketsRegistrationModel = null;
        GSTModelShape1S0000000 pushProductInfo = null;
        // pushProductInfo is the first entry of the 1843 list, and stays null when the node is
        // missing, the list is empty or that entry is null. Every later default depends on it.
        if (event.getModelField(1843) != null && !event.getModelField(1843).getModelListField(250).isEmpty() && event.getModelField(1843).getModelListField(250).get(0) != null) {
            pushProductInfo = (GSTModelShape1S0000000) event.getModelField(1843).getModelListField(250).get(0);
        }
        // A non-empty ticket URL short-circuits everything else. The result has empty event,
        // merchant, purchase and viewer data, and GENERAL_ADMISSION seating. Its API type is the
        // push product's type, or PUSH when that is missing. There are no tiers, and no merchant
        // node is required.
        if (!StringUtil.isEmpty(event.getStringField(473))) {
            String ticketUrl = event.getStringField(473);
            EventTicketingBuilder eventTicketingBuilder = new EventTicketingBuilder();
            eventTicketingBuilder.eventInfo = new EventTicketingEventInfo(new EventTicketingEventInfoBuilder());
            FieldValidator.requireNonNull(eventTicketingBuilder.eventInfo, "eventInfo");
            eventTicketingBuilder.loggingInfo = loggingInfo;
            FieldValidator.requireNonNull(loggingInfo, "loggingInfo");
            eventTicketingBuilder.merchantInfo = new EventTicketingMerchantInfo(new EventTicketingMerchantInfoBuilder());
            FieldValidator.requireNonNull(eventTicketingBuilder.merchantInfo, "merchantInfo");
            EventTicketingMetadataBuilder builder = new EventTicketingMetadataBuilder();
            GraphQLEventInventoryApiType apiMethod;
            if (pushProductInfo != null && pushProductInfo.getInventoryApiType() != null) {
                apiMethod = pushProductInfo.getInventoryApiType();
            } else {
                apiMethod = GraphQLEventInventoryApiType.PUSH;
            }
            builder.apiMethod = apiMethod;
            FieldValidator.requireNonNull(apiMethod, "aPIMethod");
            EventTicketingMetadataBuilder metadataBuilder = builder.setSeatAssignmentType(GraphQLEventSeatAssignmentType.GENERAL_ADMISSION);
            metadataBuilder.ticketType = GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            FieldValidator.requireNonNull(metadataBuilder.ticketType, "ticketType");
            eventTicketingBuilder.metadata = new EventTicketingMetadata(metadataBuilder);
            FieldValidator.requireNonNull(eventTicketingBuilder.metadata, "metadata");
            eventTicketingBuilder.setPurchaseData(new EventTicketingPurchaseData(new EventTicketingPurchaseDataBuilder()));
            EventTicketingViewerInfoBuilder viewerInfoBuilder = new EventTicketingViewerInfoBuilder();
            viewerInfoBuilder.viewerStatus = GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            FieldValidator.requireNonNull(viewerInfoBuilder.viewerStatus, "viewerStatus");
            EventTicketingBuilder withViewerInfo = eventTicketingBuilder.setViewerInfo(new EventTicketingViewerInfo(viewerInfoBuilder));
            withViewerInfo.ticketUrl = ticketUrl;
            return withViewerInfo.build();
        }
        TreeModel merchantNode = event.getModelField(437);
        Preconditions.checkNotNull(merchantNode);
        // eventFlags is 1 when boolean 197 is set and 0 otherwise. The same boolean selects the
        // tracking id further down.
        int eventFlags = event.getBooleanField(197) ? 1 : 0;
        EventTicketingBuilder purchaseInfo;
        // A non-null tier list picks the pull-style path, even when the list is empty.
        if (getTicketTiers(event) != null) {
            ImmutableList ticketTiers = getTicketTiers(event);
            Preconditions.checkNotNull(ticketTiers);
            TicketingGraphQlApi ticketingApi = (TicketingGraphQlApi) ServiceLocator2.get(0, 41132, this.componentHolder);
            // Without push product info the maximum quantity passed on is 0.
            int maxQuantity = pushProductInfo == null ? 0 : pushProductInfo.getIntField(20);
            GSTModelShape1S0000000 tierSettings = event.getModelField(1839);
            Preconditions.checkNotNull(tierSettings);
            // The first built tier model supplies the default quantity. When no models are built,
            // the quantity becomes 0.
            ImmutableList buildTierModelsForEvent = ticketingApi.buildTierModelsForEvent(eventFlags, maxQuantity, tierSettings, ticketTiers, false);
            EventTicketTierModel eventTicketTierModel;
            if (buildTierModelsForEvent.isEmpty()) {
                eventTicketTierModel = null;
            } else {
                eventTicketTierModel = (EventTicketTierModel) buildTierModelsForEvent.get(0);
            }
            GraphQLEventInventoryApiType graphQLEventInventoryApiType = pushProductInfo != null && pushProductInfo.getInventoryApiType() != null ? pushProductInfo.getInventoryApiType() : GraphQLEventInventoryApiType.PULL;
            Integer source = Constants.SOURCE_PULL;
            String currencyCode;
            // With no tiers, the currency comes from the default locale, and Currency.getInstance
            // throws IllegalArgumentException for a locale without a country. Otherwise it is read
            // from the first tier's 449 node and must not be null.
            if (ticketTiers.isEmpty()) {
                currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
            } else {
                currencyCode = ((GSTModelShape1S0000000) ticketTiers.get(0)).getModelField(449).getStringField(109);
                Preconditions.checkNotNull(currencyCode);
            }
            purchaseInfo = buildPurchaseInfo(eventFlags, graphQLEventInventoryApiType, loggingInfo, event, pushProductInfo, source, currencyCode);
            purchaseInfo.setTicketTiers(buildTierModelsForEvent);
            purchaseInfo.quantity = eventTicketTierModel != null ? eventTicketTierModel.defaultQuantity : 0;
        } else {
            // The fallback path requires the 1844 node. Its list is what both buildTierModels and
            // the currency scan in buildPurchaseInfo read.
            Preconditions.checkNotNull(event.getModelField(1844));
            ImmutableList buildTierModels = ((TicketingGraphQlApi) ServiceLocator2.get(0, 41132, this.componentHolder)).buildTierModels(eventFlags, pushProductInfo == null ? 0 : pushProductInfo.getIntField(20), event.getModelField(1844).getModelListField(248));
            EventTicketTierModel eventTicketTierModel;
            if (buildTierModels.isEmpty()) {
                eventTicketTierModel = null;
            } else {
                eventTicketTierModel = (EventTicketTierModel) buildTierModels.get(0);
            }
            GraphQLEventInventoryApiType graphQLEventInventoryApiType2 = pushProductInfo != null && pushProductInfo.getInventoryApiType() != null ? pushProductInfo.getInventoryApiType() : GraphQLEventInventoryApiType.PUSH;
            Integer source = Constants.SOURCE_PUSH;
            CurrencyAmount currencyAmount;
            String currencyCode;
            // The currency comes from the first tier model's price when there is one, and falls
            // back to the default locale's currency otherwise.
            if (eventTicketTierModel != null && (currencyAmount = eventTicketTierModel.price) != null) {
                currencyCode = currencyAmount.currency;
            } else {
                currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
            }
            purchaseInfo = buildPurchaseInfo(eventFlags, graphQLEventInventoryApiType2, loggingInfo, event, pushProductInfo, source, currencyCode);
            purchaseInfo.setTicketTiers(buildTierModels);
            purchaseInfo.quantity = eventTicketTierModel != null ? eventTicketTierModel.defaultQuantity : 0;
        }
        // buildPurchaseInfo already set loggingInfo; it is assigned again here with the same
        // value.
        purchaseInfo.loggingInfo = loggingInfo;
        FieldValidator.requireNonNull(loggingInfo, "loggingInfo");
        purchaseInfo.trackingId = !event.getBooleanField(197) ? merchantNode.getStringValue(-1505295705) : validEndTime;
        // This top-level currency is read straight from the event. It is separate from the
        // currency code computed above, which went into the purchase data.
        purchaseInfo.currency = event.getStringValue(539480413);
        purchaseInfo.policyUrl = event.getModelField(1842) == null ? null : event.getModelField(1842).getStringField(461);
        // A registration model is built only when the 1579 node exists. Both its target type and
        // its questions are derived from that node's 249 list.
        if (event.getModelField(1579) != null) {
            EventBuyTicketsRegistrationModelBuilder builder2 = new EventBuyTicketsRegistrationModelBuilder();
            builder2.registrationTargetType = ((TicketingGraphQlApi) ServiceLocator2.get(0, 41132, this.componentHolder)).getRegistrationTargetType(event.getModelField(1579).getModelListField(249));
            FieldValidator.requireNonNull(builder2.registrationTargetType, "registrationTargetType");
            builder2.registrationQuestions = ((TicketingGraphQlApi) ServiceLocator2.get(0, 41132, this.componentHolder)).getRegistrationQuestions(event.getModelField(1579).getModelListField(249));
            FieldValidator.requireNonNull(builder2.registrationQuestions, "registrationQuestions");
            builder2.explicitlySetFields.add("registrationQuestions");
            eventBuyTicketsRegistrationModel = new EventBuyTicketsRegistrationModel(builder2);
        }
        purchaseInfo.registrationModel = eventBuyTicketsRegistrationModel;
        // The source is set to SOURCE_PUSH on both tier paths, even though the metadata on the
        // tier-list path received SOURCE_PULL.
        purchaseInfo.setSource(Constants.SOURCE_PUSH);
        EventTicketingUrgencyModel urgencyModel;
        // The urgency model is null when the 1846 node is missing. When the node exists, the icon
        // type, position and text must all be non-null, or checkNotNull throws.
        if (event.getModelField(1846) == null) {
            urgencyModel = null;
        } else {
            EventTicketingUrgencyModel2 eventTicketingUrgencyModel2 = new EventTicketingUrgencyModel2();
            eventTicketingUrgencyModel2.urgencyEnabled = event.getModelField(1846).getBooleanValue(-1530233576);
            GraphQLEventTicketingUrgencyIconType graphQLEventTicketingUrgencyIconType = (GraphQLEventTicketingUrgencyIconType) event.getModelField(1846).getEnumValue(-1390416064, GraphQLEventTicketingUrgencyIconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            Preconditions.checkNotNull(graphQLEventTicketingUrgencyIconType);
            eventTicketingUrgencyModel2.ticketingUrgencyIconType = graphQLEventTicketingUrgencyIconType;
            FieldValidator.requireNonNull(graphQLEventTicketingUrgencyIconType, "ticketingUrgencyIconType");
            eventTicketingUrgencyModel2.explicitlySetFields.add("ticketingUrgencyIconType");
            GraphQLEventTicketingUrgencyPosition graphQLEventTicketingUrgencyPosition = (GraphQLEventTicketingUrgencyPosition) event.getModelField(1846).getEnumValue(747804969, GraphQLEventTicketingUrgencyPosition.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            Preconditions.checkNotNull(graphQLEventTicketingUrgencyPosition);
            eventTicketingUrgencyModel2.ticketingUrgencyPosition = graphQLEventTicketingUrgencyPosition;
            FieldValidator.requireNonNull(graphQLEventTicketingUrgencyPosition, "ticketingUrgencyPosition");
            eventTicketingUrgencyModel2.explicitlySetFields.add("ticketingUrgencyPosition");
            String urgencyText = event.getModelField(1846).getStringField(461);
            Preconditions.checkNotNull(urgencyText);
            eventTicketingUrgencyModel2.ticketingUrgencyText = urgencyText;
            FieldValidator.requireNonNull(urgencyText, "ticketingUrgencyText");
            urgencyModel = new EventTicketingUrgencyModel(eventTicketingUrgencyModel2);
        }
        purchaseInfo.urgencyModel = urgencyModel;
        return purchaseInfo.build();
    }

    /**
     * Creates the scoped provider, makes sure the shared VideoAdsComponents instance exists, and
     * reads the logged-in user from the injector.
     */
    public EventBuyTicketsFactory(InjectorContext injector) {
        this.componentHolder = new ScopedProvider2(1, injector);
        // Lazily creates the application-scoped instance.
        if (VideoAdsComponents.INSTANCE == null) {
            // The check outside the lock avoids synchronizing once INSTANCE is set. When acquire
            // returns null nothing is created here, and the field assignment below reads whatever
            // INSTANCE holds at that moment.
            synchronized (VideoAdsComponents.class) {
                InitGuard scope = InitGuard.acquire(VideoAdsComponents.INSTANCE, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        VideoAdsComponents.INSTANCE = new VideoAdsComponents(applicationInjector);
                    } finally {
                        // The guard is released in finally, so it is released even if the
                        // VideoAdsComponents constructor throws.
                        scope.release();
                    }
                }
            }
        }
        this.eventTicketingHelper = VideoAdsComponents.INSTANCE;
        // The id and name of this user later fill the viewer and owner fields in
        // buildPurchaseInfo.
        this.loggedInUser = ExperimentProvider.getLoggedInUser(injector);
        this.ticketTierHelper = new ViewabilityConfigHolder(injector);
    }
}
