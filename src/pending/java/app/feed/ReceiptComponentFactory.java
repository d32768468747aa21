/*
 * Turns a list of server payment-activity models into receipt rows, each with content chosen by
 * its extension type and a list of payment actions. appendComponents walks the models in order,
 * puts dividers between rows and dispatches on the extension type string to a bind method, which
 * fills receiptRowBuilder.content. Each bind method that sets content also calls buildRows, which
 * turns action models into PaymentAction objects carrying form fields. An experiment flag read
 * through mProviderCache decides how image block rows are built. currencyFormatter and context
 * serve the instance binders for amounts and dimension resources.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphql.enums.GraphQLPaymentActivityImageEffect;
import com.facebook.graphql.enums.GraphQLPaymentActivityPriceType;
import com.facebook.graphql.enums.GraphQLPaymentImageBlockLayoutViewImageSize;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.model.FormFieldProperty;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Currency;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReceiptComponentFactory {
  /**
   * Matches a double-quoted run that contains no comma; buildRows then strips the quotes. For the
   * text "a","b" it finds "a" and then "b", giving a and b. A quoted option that contains a comma
   * is not matched at all.
   */
  public static final Pattern QUOTED_VALUE_PATTERN = Pattern.compile("\"[^,]*\"");
  /**
   * Scoped lookup that appendComponents uses to read the experiment flag for each row that has an
   * extension.
   */
  public ScopedProvider2 mProviderCache;
  public final CurrencyFormatter currencyFormatter;
  public final Context context;
  public ReceiptComponentFactory(InjectorContext injectorContext){
    this.mProviderCache = new ScopedProvider2(1,injectorContext);
    this.currencyFormatter = CurrencyFormatter.get(injectorContext);
    this.context = ContextProvider2.getApplicationContext(injectorContext);
  }
  // Builds the payment actions of a receipt row, together with the form fields each action carries.
  public static ImmutableList<PaymentAction> buildRows(String str, ReceiptComponentControllerParams receiptComponentControllerParams, ImmutableList<GSTModelShape1S0000000> immutableList){
    ImmutableList.Builder builder;
    FormFieldBuilder formFieldBuilder;
    ActionTarget listFormData;
    // Collects one PaymentAction per input model, in input order; an empty input list yields an
    // empty result.
    com.google.common.collect.ImmutableList.Builder builder3 = ImmutableList.builder();
    for (GSTModelShape1S0000000 paymentAction : immutableList) {
      ActionTarget actionTarget = null;
      // Reset for every action, so each action holds only its own form fields.
      builder = ImmutableList.builder();
      for(GSTModelShape1S0000000 roomAttachment : paymentAction.getTreeListAt(0)){
        // Each form field is keyed by the string at 200 and is marked as server-sent.
        formFieldBuilder = new FormFieldBuilder(roomAttachment.getStringAt(200));
        FormFieldOrigin formFieldOrigin = FormFieldOrigin.SERVER_SENT;
        String label = roomAttachment.getStringAt(337);
        // A true flag marks the field optional, and false makes it required.
        FormFieldProperty formFieldProperty = roomAttachment.getBooleanValue(-79017120) ? FormFieldProperty.OPTIONAL : FormFieldProperty.REQUIRED;
        FormFieldKind kind = FormFieldKind.of(roomAttachment.getStringAt(212));
        FormFieldAttributesBuilder formFieldAttributesBuilder = new FormFieldAttributesBuilder(formFieldOrigin, label, formFieldProperty, kind);
        formFieldAttributesBuilder.value = roomAttachment.getIntAt(47);
        formFieldBuilder.attributes = new FormFieldAttributes(formFieldAttributesBuilder);
        // Only fields whose type string is type-ahead read options; other fields get no validators
        // here.
        if ("type-ahead".equals(roomAttachment.getStringAt(64))) {
	        // Only the first "values" entry supplies the quoted type-ahead options.
	        for(GSTModelShape1S0000000 option : roomAttachment.getTreeListAt(12)){
		        if ("values".equals(option.getStringAt(224)) && option.getStringAt(507) != null) {
			        Matcher matcher = QUOTED_VALUE_PATTERN.matcher(option.getStringAt(507));
			        ImmutableList.Builder builder4 = new ImmutableList.Builder();
			        while (matcher.find()) {
				        // start()+1 and end()-1 cut off the surrounding quotes, so the match "red"
				        // is stored as red.
				        builder4.add(option.getStringAt(507).substring(matcher.start() + 1, matcher.end() - 1));
			        }
			        formFieldBuilder.validators = builder4.build();
			        break;
		        }
	        }
        }
        builder.add(new FormField(formFieldBuilder));
      }
      // A non-null string at 3 gives the action a LinkActionTarget; without it the fallback target
      // stays null.
      if (paymentAction.getStringAt(3) != null) {
        paymentAction.getStringAt(3);
        new NoopActionTarget();
        actionTarget = new LinkActionTarget();
      }
      // A form tree replaces the fallback target. The form title, the controller's form config and
      // the fields built above become a ListFormData target, and this is the only path on which
      // those fields are used.
      if (paymentAction.getTreeAt(772) != null) {
        String title = paymentAction.getTreeAt(772).getStringAt(199);
        FormConfig formConfig = receiptComponentControllerParams.formConfig;
        ImmutableList<FormField> build = builder.build();
        ListFormDataBuilder listFormDataBuilder = new ListFormDataBuilder(title, formConfig, build);
        listFormData = new ListFormData(listFormDataBuilder);
      }
      else{
	      listFormData = actionTarget;
      }
      // The style falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the model has none. The raw
      // model is passed along with str and the action identifier.
      PaymentActionBuilder paymentActionBuilder = new PaymentActionBuilder(str, paymentAction.getActionIdentifier(), paymentAction.getStringAt(476), (GraphQLPaymentActivityActionStyle) paymentAction.getEnumByHash(109780401, GraphQLPaymentActivityActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), paymentAction);
      paymentActionBuilder.target = listFormData;
      builder3.add(new PaymentAction(paymentActionBuilder));
    }
    ImmutableList<PaymentAction> build2 = builder3.build();
    return build2;
  }
  /**
   * Static, so the factory is passed in explicitly for the instance binders and the flag lookup.
   * Rows and dividers are appended to the caller's builder in model order.
   */
  public static void appendComponents(ReceiptComponentFactory receiptComponentFactory, String str, ReceiptComponentControllerParams receiptComponentControllerParams, ImmutableList<GSTModelShape1S0000000> immutableList, com.google.common.collect.ImmutableList.Builder builder){
    ImageSpec imageSpec;
    ImmutableList<GSTModelShape1S0000000> build;
    for (int i2 = 0; i2 < immutableList.size(); i2++) {
      // A divider precedes every row except the first, so three models give row, divider, row,
      // divider, row.
      if (i2 != 0) {
        DividerStyle dividerStyle = DividerStyle.SINGLE_DIVIDER;
        DividerRow receiptRowStyledContent = new DividerRow(dividerStyle);
        builder.add(receiptRowStyledContent);
      }
      GSTModelShape1S0000000 component = (GSTModelShape1S0000000) immutableList.get(i2);
      ReceiptRowBuilder receiptRowBuilder = new ReceiptRowBuilder();
      receiptRowBuilder.id = component.getStringAt(476);
      receiptRowBuilder.title = component.getStringAt(447);
      // Fills in the row content for the extension type; the row itself is always appended.
      rowContent:
      if (component.getTreeAt(443) != null) {
        String extensionType;
        String primaryText;
        NestedRowsContent receiptRowFooterContent;
        // The two branches differ only in how image block rows are built.
        if (((ExperimentConfig6) ServiceLocator2.getService(0, 24669, receiptComponentFactory.mProviderCache)).isEnabled()) {
          extensionType = component.getTreeAt(443).getStringAt(146);
          // A missing type string leaves the row without content, as does any type that is not
          // listed in the switch.
          if(extensionType==null){
	        break rowContent;
		  }
		  switch(extensionType){
		  case "PaymentActivityImageViewExtension":
		  	bindImageView(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		  	break rowContent;
		  case "PaymentActivityFacepileViewExtension":
			bindFacepile(str,receiptComponentControllerParams,component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6),receiptRowBuilder);
		  	break rowContent;
		  case "PaymentActivityFooterViewExtension":
			bindFooter(str,receiptComponentControllerParams,component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6),receiptRowBuilder);
		  	break rowContent;
		  case "PaymentOrderSummaryViewExtension":
		  	receiptComponentFactory.bindOrderSummary(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		  	break rowContent;
		  case "PaymentAmountExtension":
		  	bindAmountExtension(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		  	break rowContent;
		  // This plain break leaves only the switch, not rowContent. A button row therefore falls
		  // through to the nested-rows content built after the branches, while every other case
		  // exits rowContent directly.
		  case "PaymentButtonViewExtension":
		    break;
		  case "PaymentRedeemableVoucherViewExtension":
		  	receiptComponentFactory.bindAmountRow(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		    break rowContent;
		  case "PaymentPriceListViewExtension":
		    receiptComponentFactory.bindPriceList(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		    break rowContent;
		  case "PaymentProgressViewExtension":
		    bindProgressView(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		    break rowContent;
		  case "PaymentImageBlockLayoutViewExtension":
			  // With the flag on, the image URL string is passed unsized, and it is null when
			  // there is no image tree. The primary and secondary texts come from two optional
			  // subtrees, each null when absent.
			  build = component.getTreeAt(443).getTreeListAt(6);
			  GSTModelShape1S0000000 imageModel = component.getTreeAt(443).getTreeAt(728);
			  GSTModelShape1S0000000 extensionModel2 = component.getTreeAt(443);
			  primaryText = extensionModel2.getTreeAt(1892) != null ? extensionModel2.getTreeAt(1892).getStringAt(461) : null;
			  GSTModelShape1S0000000 extensionModel3 = component.getTreeAt(443);
			  ImageUrlBlockContent imageUrlBlockContent = new ImageUrlBlockContent(imageModel != null ? imageModel.getStringAt(500) : null, primaryText, extensionModel3.getTreeAt(1770) != null ? extensionModel3.getTreeAt(1770).getStringAt(461) : null, buildRows(str, receiptComponentControllerParams, build));
			  receiptRowBuilder.content = imageUrlBlockContent;
			  break rowContent;
		  default:
		    break rowContent;
		}
        }
        else {
          extensionType = component.getTreeAt(443).getStringAt(146);
          if(extensionType==null){
	        break rowContent;
		  }
		  switch(extensionType){
		  case "PaymentActivityImageViewExtension":
		  	bindImageView(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		  	break rowContent;
		  case "PaymentActivityFacepileViewExtension":
			bindFacepile(str,receiptComponentControllerParams,component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6),receiptRowBuilder);
		  	break rowContent;
		  case "PaymentActivityFooterViewExtension":
			bindFooter(str,receiptComponentControllerParams,component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6),receiptRowBuilder);
		  	break rowContent;
		  case "PaymentOrderSummaryViewExtension":
		  	receiptComponentFactory.bindOrderSummary(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		  	break rowContent;
		  case "PaymentAmountExtension":
		  	bindAmountExtension(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		  	break rowContent;
		  case "PaymentButtonViewExtension":
		    // As in the other branch, this leaves only the switch, so a button row still gets the
		    // nested-rows content.
		    break;
		  case "PaymentRedeemableVoucherViewExtension":
		  	receiptComponentFactory.bindAmountRow(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		    break rowContent;
		  case "PaymentPriceListViewExtension":
		    receiptComponentFactory.bindPriceList(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		    break rowContent;
		  case "PaymentProgressViewExtension":
		    bindProgressView(str, receiptComponentControllerParams, component.getTreeAt(443), component.getTreeAt(443).getTreeListAt(6), receiptRowBuilder);
		    break rowContent;
		  case "PaymentImageBlockLayoutViewExtension":
			  build = component.getTreeAt(443).getTreeListAt(6);
			  GSTModelShape1S0000000 extensionModel = component.getTreeAt(443);
			  // A sized ImageSpec is built only when there is an image tree. Otherwise the spec is
			  // null, but the row content is still set.
			  if (extensionModel.getTreeAt(728) != null) {
				  GraphQLPaymentImageBlockLayoutViewImageSize imageSize = GraphQLPaymentImageBlockLayoutViewImageSize.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
				  Resources resources;
				  int dimensionId;
				  if ((GraphQLPaymentImageBlockLayoutViewImageSize) extensionModel.getEnumByHash(-1442803611, imageSize) != null) {
					  // The size enum's ordinal picks a dimension resource. Ordinals 1 and 3 each
					  // have their own resource, and every other ordinal, like a null enum, takes
					  // the default. For ordinal 3, for example, both sides use
					  // browser_ad_image_max_height.
					  switch (((GraphQLPaymentImageBlockLayoutViewImageSize) extensionModel.getEnumByHash(-1442803611, imageSize)).ordinal()) {
						  case 1:
							  resources = receiptComponentFactory.context.getResources();
							  dimensionId = R.dimen.above_keyboard_glyph_size;
							  break;
						  case 3:
							  resources = receiptComponentFactory.context.getResources();
							  dimensionId = R.dimen.browser_ad_image_max_height;
							  break;
						  default:
							  resources = receiptComponentFactory.context.getResources();
							  dimensionId = R.dimen.above_keyboard_scroll_view_fading_edge_length;
							  break;
					  }
				  }
				  else{
					  resources = receiptComponentFactory.context.getResources();
					  dimensionId = R.dimen.above_keyboard_scroll_view_fading_edge_length;
				  }
				  // Resources.getDimension returns pixels as a float and the cast drops the
				  // fraction, so 48.75 becomes 48. The same value is passed for both sizes, giving
				  // a square image.
				  int imageDimension = (int) resources.getDimension(dimensionId);
				  imageSpec = new ImageSpec(imageDimension,imageDimension,extensionModel.getTreeAt(728).getStringAt(500));
			  }
			  else{
			  	imageSpec = null;
			  }
			  GSTModelShape1S0000000 extensionModel2 = component.getTreeAt(443);
			  ImmutableList<GSTModelShape1S0000000> receiptRowGraphQL = build;
			  ImageSpec imageSpec2 = imageSpec;
			  primaryText = extensionModel2.getTreeAt(1892) != null ? extensionModel2.getTreeAt(1892).getStringAt(461) : null;
			  GSTModelShape1S0000000 extensionModel3 = component.getTreeAt(443);
			  ReceiptRowImageBlockContent receiptRowImageBlockContent2 = new ReceiptRowImageBlockContent(imageSpec2, primaryText, extensionModel3.getTreeAt(1770) != null ? extensionModel3.getTreeAt(1770).getStringAt(461) : null, buildRows(str, receiptComponentControllerParams,receiptRowGraphQL));
			  receiptRowBuilder.content = receiptRowImageBlockContent2;
			  break rowContent;
		  default:
		    break rowContent;
		}
        }
        // Reached only from PaymentButtonViewExtension in either branch; the row's content is just
        // its nested actions.
        build = component.getTreeAt(443).getTreeListAt(6);
        receiptRowFooterContent = new NestedRowsContent(buildRows(str, receiptComponentControllerParams, build));
        receiptRowBuilder.content = receiptRowFooterContent;
      }
      // Every path through rowContent ends here, so each model that does not throw yields exactly
      // one row.
      builder.add(new ReceiptRow(receiptRowBuilder));
    }
  }
  private void bindOrderSummary(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
    com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
    // Builds one text group per line item, made of its label, its formatted price and a value read
    // by hash.
    for (GSTModelShape1S0000000 lineItem : extensionModel.getTreeListByHash(100526016, GSTModelShape1S0000000.class, -1237368649)) {
      // A line item without a price throws NullPointerException with this message. That aborts the
      // whole appendComponents call rather than skipping the item.
      Preconditions.checkNotNull(lineItem.getTreeAt(1414), "Price cannot be null in order summary");
      // The amount string is parsed as a BigDecimal, so "12.50" keeps its fraction, while a
      // malformed string throws NumberFormatException.
      CurrencyAmount currencyAmount = new CurrencyAmount(lineItem.getTreeAt(1414).getStringAt(109), new BigDecimal(lineItem.getTreeAt(1414).getStringAt(22)));
      builder.add(new TextGroup(lineItem.getStringAt(283), this.currencyFormatter.format(currencyAmount), lineItem.getValueByHash(-1249574770)));
    }
    // Line items come first, followed by the actions built from the row's action list.
    receiptRowBuilder.content = new OrderSummaryContent(builder.build(), buildRows(str, receiptComponentControllerParams, immutableList));
  }
  private void bindPriceList(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
	  // An empty price list leaves the row without content.
	  if(extensionModel.getTreeListAt(346).isEmpty()){
		  return;
	  }
      ImmutableList<GSTModelShape1S0000000> priceItem = extensionModel.getTreeListAt(346);
	  com.google.common.collect.ImmutableList.Builder priceListBuilder = ImmutableList.builder();
	  GSTModelShape1S0000000 priceItem2 = (GSTModelShape1S0000000) priceItem.get(0);
      if(priceItem2.getTreeAt(339)==null){
      	return;
      }
      // The first entry's price is checked before the loop because its currency seeds
      // calculatedListSum.
      CurrencyAmount calculatedListSum = CurrencyAmount.forCurrency(priceItem2.getTreeAt(339).getStringAt(109));
      Iterator it = priceItem.iterator();
      while (it.hasNext()) {
        GSTModelShape1S0000000 priceEntry = (GSTModelShape1S0000000) it.next();
        // Any entry without a price ends the method at once: items already built are dropped and
        // no content is set. With entries A and B where B has no price, the row ends up with no
        // content.
        if(priceEntry.getTreeAt(339)==null){
        	return;
        }
        CurrencyAmount priceItemAmount = new CurrencyAmount(priceEntry.getTreeAt(339).getStringAt(109), new BigDecimal(priceEntry.getTreeAt(339).getStringAt(22)));
        calculatedListSum = calculatedListSum.plus(priceItemAmount);
        // Only the PRIMARY price type marks an item as primary; a missing or unrecognized type
        // maps to UNSET and gives false.
        priceListBuilder.add(new PriceItem(null, priceEntry.getFieldAt(149), this.currencyFormatter.format(priceItemAmount), null, null, (GraphQLPaymentActivityPriceType) priceEntry.getEnumByHash(-1463157648, GraphQLPaymentActivityPriceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLPaymentActivityPriceType.PRIMARY, false, false));
      }
	  // Content is set only when every entry had a price.
	  receiptRowBuilder.content = new PriceListContent(priceListBuilder.build(), buildRows(str, receiptComponentControllerParams, immutableList));
  }
  private void bindAmountRow(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
    String amountText = null;
    // A null extension model leaves the row without content.
    if(extensionModel==null){
    	return;
    }
    CurrencyAmount currencyAmount = null;
    // The amount is optional. With no amount tree, or when parsing throws ParseException,
    // currencyAmount stays null and the formatted amount passed on is null.
    if (extensionModel.getTreeAt(2204) != null) {
      try{
        CurrencyFormatter currencyFormatter = this.currencyFormatter;
        String currencyCode = extensionModel.getTreeAt(2204).getStringAt(109);
        String amountValue = extensionModel.getTreeAt(2204).getStringAt(22);
        CurrencyAmount.checkCurrencyCode(currencyCode);
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and that
        // exception is not caught here.
        Currency currency = Currency.getInstance(currencyCode);
        currencyAmount = CurrencyAmount.parse(currencyFormatter.mLocaleProvider.getLocale(), currency, amountValue);
      }
      catch(ParseException ignored){
      }
    }
    String imageUrl2 = extensionModel.getStringByHash(-246098722);
    GSTModelShape1S0000000 extension = (GSTModelShape1S0000000)extensionModel.getTreeByHash(1854793275, GSTModelShape1S0000000.class, 1342072150);
    String eliteBadge = extensionModel.getStringByHash(-245830500);
    if (currencyAmount != null) {
      amountText = this.currencyFormatter.format(currencyAmount);
    }
    String formattedAmount = amountText;
    GSTModelShape1S0000000 clickDestination = (GSTModelShape1S0000000) extensionModel.getTreeByHash(301526158, GSTModelShape1S0000000.class, 1342072150);
    GSTModelShape1S0000000 clickButton2 = (GSTModelShape1S0000000) extensionModel.getTreeByHash(-1854767153, GSTModelShape1S0000000.class, 1342072150);
    ImmutableList<PaymentAction> immutableList2 = buildRows(str, receiptComponentControllerParams,immutableList);
    boolean booleanValue = extensionModel.getBooleanValue(-512916169);
    receiptRowBuilder.content = new AmountRowContent(imageUrl2,extension, eliteBadge, formattedAmount, clickDestination,clickButton2, immutableList2, booleanValue);
  }
  public static void bindAmountExtension(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
    // The amount tree and both of its strings must be present; otherwise the row gets no content.
    if(extensionModel.getTreeAt(80)==null || extensionModel.getTreeAt(80).getStringAt(308) == null || extensionModel.getTreeAt(80).getStringAt(109) == null){
    	return;
    }
    if (extensionModel.getTreeAt(1817) != null) {
      extensionModel.getTreeAt(1817).getStringAt(199);
    }
    if (extensionModel.getTreeAt(1594) != null && extensionModel.getTreeAt(1594).getTreeAt(1595) != null) {
      extensionModel.getTreeAt(1594).getStringAt(199);
      extensionModel.getTreeAt(1594).getTreeAt(1595).getStringAt(199);
      extensionModel.getTreeAt(1594).getStringByHash(-1088468436);
    }
    // The amount string goes through Long.parseLong, so it must be a whole number within long
    // range. "1250" parses, while "12.50" throws an uncaught NumberFormatException, unlike the
    // BigDecimal amounts in the other binders.
    AmountExtensionModel amountExtensionModel = new AmountExtensionModel(new CurrencyAmount(extensionModel.getTreeAt(80).getStringAt(109), Long.parseLong(extensionModel.getTreeAt(80).getStringAt(308))), buildRows(str, receiptComponentControllerParams, immutableList));
    extensionModel.getStringByHash(1708924178);
    extensionModel.getStringByHash(-891202214);
    extensionModel.getBooleanValue(-1893450352);
    amountExtensionModel.details = extensionModel.getTreeListByHash(-891252218, GSTModelShape1S0000000.class, 59585574);
    extensionModel.getStringByHash(1985161049);
    receiptRowBuilder.content = new AmountExtensionContent(amountExtensionModel);
  }
  public static void bindFacepile(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
    com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
    for (GSTModelShape1S0000000 currency : extensionModel.getTreeListByHash(-8339209, GSTModelShape1S0000000.class, -2094063946)) {
    	// Entries without the image subtree are skipped, so the facepile can hold fewer items than
    	// the list. The image effect defaults to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    	if (currency.getTreeAt(1970) != null) {
    		builder.add(new FacepileItem(currency.getTreeAt(1970).getStringAt(199), currency.getStringAt(461), (GraphQLPaymentActivityImageEffect) currency.getEnumByHash(-1306084975, GraphQLPaymentActivityImageEffect.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)));
    	}
    }
    receiptRowBuilder.content = new FacepileContent(builder.build(), buildRows(str, receiptComponentControllerParams,immutableList));
  }
  public static void bindFooter(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
    // Nothing is checked here: the header tree and item list are passed as read, alongside the
    // row's actions.
    receiptRowBuilder.content = new FooterContent((GSTModelShape1S0000000) extensionModel.getTreeByHash(432371099, GSTModelShape1S0000000.class, 1342072150), extensionModel.getTreeListByHash(-311916523, GSTModelShape1S0000000.class, 1342072150), buildRows(str, receiptComponentControllerParams, immutableList));
  }
  public static void bindImageView(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
    ImageSpec imageSpec = null;
      // Only the first image entry is used. An empty image list still sets content with a null
      // spec, but a first entry lacking its image tree returns before any content is set, leaving
      // the row empty.
      if (!extensionModel.getTreeListAt(187).isEmpty()){
        GSTModelShape1S0000000 values = (GSTModelShape1S0000000) extensionModel.getTreeListAt(187).get(0);
        if (values.getTreeAt(729) == null) {
          return;
        }
        imageSpec = new ImageSpec(values.getTreeAt(729).getIntAt(37), values.getTreeAt(729).getIntAt(108), values.getTreeAt(729).getStringAt(500));
      }
      receiptRowBuilder.content = new ImageViewContent(imageSpec, buildRows(str, receiptComponentControllerParams, immutableList));
  }
  public static void bindProgressView(String str, ReceiptComponentControllerParams receiptComponentControllerParams, GSTModelShape1S0000000 extensionModel, ImmutableList<GSTModelShape1S0000000> immutableList, ReceiptRowBuilder receiptRowBuilder){
    com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
    // Each data model becomes a key-value pair of two strings. The optional header pair comes from
    // tree 346 and is null when that tree is absent.
    for (GSTModelShape1S0000000 paymentActionDataModel : extensionModel.getTreeListByHash(752731697, GSTModelShape1S0000000.class, -10561783)) {
      builder.add(new KeyValuePair(paymentActionDataModel.getStringAt(283), paymentActionDataModel.getStringAt(116)));
    }
    receiptRowBuilder.content = new ProgressViewContent(extensionModel.getTreeAt(346) != null ? new KeyValuePair(extensionModel.getTreeAt(346).getStringAt(283), extensionModel.getTreeAt(346).getStringAt(116)) : null, builder.build(), buildRows(str, receiptComponentControllerParams, immutableList));
  }
}
