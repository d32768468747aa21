/*
 * Rebuilds Android Parcelable objects for a hundred payment and photo model types through a single
 * Parcelable.Creator, with the concrete type picked by an integer fixed when the creator is made.
 * createFromParcel and newArray switch on that same index, so index 0 gives CardFormStyleParams
 * objects and arrays, index 76 gives LocalPhoto, and so on up to 99. Most cases pass the whole
 * Parcel to the type's own Parcel constructor. Cases 6 and 76 read some fields here first, so the
 * order of those reads must match the order in which the types were written. Any index outside 0
 * to 99 makes createFromParcel return null and newArray return an empty Object array.
 */
package com.facebook.redex;

import app.feed.ArrayListFactory;
import app.feed.ParcelBooleanHelper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinParams;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinResult;
import com.facebook.payments.paymentmethods.model.AdditionalFields;
import com.facebook.payments.paymentmethods.model.AltPayPaymentMethod;
import com.facebook.payments.paymentmethods.model.AltPayPricepoint;
import com.facebook.payments.paymentmethods.model.AltpayPaymentOption;
import com.facebook.payments.paymentmethods.model.BankAccount;
import com.facebook.payments.paymentmethods.model.BillingAddress;
import com.facebook.payments.paymentmethods.model.CardFormHeaderParams;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NetBankingMethod;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewNetBankingOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.paymentmethods.model.NewTopLevelNetBankingOption;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PayPalJwtToken;
import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.payments.paymentmethods.model.SendPaymentBankDetails;
import com.facebook.payments.paymentmethods.model.StoredValueAccountPaymentMethod;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.paymentmethods.picker.PaymentMethodsPickerScreenConfig;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsCoreClientData;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerRunTimeData;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerScreenFetcherParams;
import com.facebook.payments.paymentmethods.picker.protocol.GetPaymentMethodsInfoParams;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenStyleParams;
import com.facebook.payments.picker.model.SimplePickerScreenFetcherParams;
import com.facebook.payments.picker.option.PaymentsPickerOption;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerRunTimeData;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerScreenConfig;
import com.facebook.payments.receipt.model.ReceiptCommonParams;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.facebook.payments.selector.model.AddCustomOptionSelectorRow;
import com.facebook.payments.selector.model.FooterSelectorRow;
import com.facebook.payments.selector.model.OptionSelectorRow;
import com.facebook.payments.selector.model.PaymentsSelectorScreenParams;
import com.facebook.payments.shipping.addresspicker.ShippingAddressPickerRunTimeData;
import com.facebook.payments.shipping.addresspicker.ShippingCoreClientData;
import com.facebook.payments.shipping.addresspicker.ShippingPickerScreenConfig;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.AddressFormField;
import com.facebook.payments.shipping.model.AddressFormFieldList;
import com.facebook.payments.shipping.model.PaymentsFormSelectFieldItem;
import com.facebook.payments.shipping.model.PaymentsFormValidationRule;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.facebook.payments.shipping.model.SimpleShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerRunTimeData;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;
import com.facebook.payments.simplescreen.model.PayPalConsentScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryCoreClientData;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryPickerRunTimeData;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryPickerScreenConfig;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryCoreClientData;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerRunTimeData;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerScreenConfig;
import com.facebook.payments.ui.MediaGridTextLayoutParams;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.payments.webview.model.PaymentsWebViewOnlinePaymentParams;
import com.facebook.payments.webview.model.PaymentsWebViewParams;
import com.facebook.permalink.params.PermalinkParams;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;
import com.facebook.photos.albums.protocols.FetchSingleAlbumParams;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.base.photos.PhotoFetchInfo;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.FaceBoxStub;
import com.facebook.photos.base.tagging.LocalPhoto;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagPoint;
import com.facebook.photos.base.tagging.TagTarget;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.CreativeEditingUploadParams;
import com.facebook.photos.creativeediting.model.DoodleParams;
import com.facebook.photos.creativeediting.model.MusicSaveParams;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.OverlayParamsHolder;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.photos.creativeediting.model.SwipeableParams;
import com.facebook.photos.creativeediting.model.TextParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.photos.data.method.CreatePhotoAlbumParams;
import com.facebook.photos.data.method.CreateSharedPhotoAlbumParams;
import com.facebook.photos.data.method.CropProfilePictureParams;
import com.facebook.photos.data.method.FetchPhotosMetadataParams;
import com.facebook.photos.data.method.FetchPhotosMetadataResult;
import com.facebook.photos.data.method.ModifyAlbumContributorParams;
import com.facebook.photos.data.method.UpdatePhotoAlbumParams;
import com.facebook.photos.dialog.PhotoAnimationDialogLaunchParams;
import com.facebook.photos.editgallery.animations.AnimationParam;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An instance handles only the one type its index selects. Handling both Tag and TagPoint
 * therefore takes two instances, one built with 77 and one with 78.
 */
public class PCreatorEBaseShape11S0000000_11 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both switches, so the object returned for an index
     * and the array type returned for it always name the same class. Meaningful values run from 0
     * to 99.
     */
    public final int typeIndex;

    /**
     * No range check is made here. An out-of-range index only shows up later, when
     * createFromParcel returns null and newArray returns a zero-length Object array whatever size
     * was asked for.
     */
    public PCreatorEBaseShape11S0000000_11(int i) {
        this.typeIndex = i;
    }

    /**
     * Reads one object of the selected type starting at the parcel's current read position. The
     * position moves forward by whatever the chosen path reads, so the bytes must come from the
     * matching type's writer, in the same order, or every later read from this parcel is shifted.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch but used only as the face box loop counter in case 76. It
        // starts at zero.
        int i2 = 0;
        switch (this.typeIndex) {
            case 0:
                // Each case that only calls a constructor leaves all reading to that type's Parcel
                // constructor. These case numbers must match the ones in newArray below, one for
                // one.
                return new CardFormStyleParams(parcel);
            case 1:
                return new ValidatePaymentCardBinParams(parcel);
            case 2:
                return new ValidatePaymentCardBinResult(parcel);
            case 3:
                return new AdditionalFields(parcel);
            case 4:
                return new AltPayPaymentMethod(parcel);
            case 5:
                return new AltPayPricepoint(parcel);
            case 6:
                // AltpayPaymentOption is built from separate fields instead of the parcel itself:
                // a string, then a Uri read through ParcelBooleanHelper with Uri.class, then a
                // second string. Java evaluates arguments from left to right, which fixes this
                // read order. The writer must produce the fields in the same order, or the two
                // strings swap or the Uri read consumes string bytes.
                return new AltpayPaymentOption(parcel.readString(), (Uri) ParcelBooleanHelper.readParcelable(parcel, Uri.class), parcel.readString());
            case 7:
                return new BankAccount(parcel);
            case 8:
                return new BillingAddress(parcel);
            case 9:
                return new CardFormHeaderParams(parcel);
            case 10:
                return new CreditCard(parcel);
            case 11:
                return new NetBankingMethod(parcel);
            case 12:
                return new NewCreditCardOption(parcel);
            case 13:
                return new NewNetBankingOption(parcel);
            case 14:
                return new NewPayPalOption(parcel);
            case 15:
                return new NewTopLevelNetBankingOption(parcel);
            case 16:
                return new PayPalBillingAgreement(parcel);
            case 17:
                return new PayPalJwtToken(parcel);
            case 18:
                return new PaymentMethodsInfo(parcel);
            case 19:
                return new SendPaymentBankDetails(parcel);
            case 20:
                return new StoredValueAccountPaymentMethod(parcel);
            case 21:
                return new PaymentMethodComponentData(parcel);
            case 22:
                return new PaymentMethodsPickerScreenConfig(parcel);
            case 23:
                return new PaymentMethodsCoreClientData(parcel);
            case 24:
                return new PaymentMethodsPickerRunTimeData(parcel);
            case 25:
                return new PaymentMethodsPickerScreenFetcherParams(parcel);
            case 26:
                return new GetPaymentMethodsInfoParams(parcel);
            case 27:
                return new PickerScreenAnalyticsParams(parcel);
            case 28:
                return new PickerScreenCommonConfig(parcel);
            case 29:
                return new PickerScreenStyleParams(parcel);
            case 30:
                return new SimplePickerScreenFetcherParams(parcel);
            case 31:
                return new PaymentsPickerOption(parcel);
            case 32:
                return new PaymentsPickerOptionPickerRunTimeData(parcel);
            case 33:
                return new PaymentsPickerOptionPickerScreenConfig(parcel);
            case 34:
                return new ReceiptCommonParams(parcel);
            case 35:
                return new ReceiptComponentControllerParams(parcel);
            case 36:
                return new AddCustomOptionSelectorRow(parcel);
            case 37:
                return new FooterSelectorRow(parcel);
            case 38:
                return new OptionSelectorRow(parcel);
            case 39:
                return new PaymentsSelectorScreenParams(parcel);
            case 40:
                return new ShippingAddressPickerRunTimeData(parcel);
            case 41:
                return new ShippingCoreClientData(parcel);
            case 42:
                return new ShippingPickerScreenConfig(parcel);
            case 43:
                return new AddressFormConfig(parcel);
            case 44:
                return new AddressFormField(parcel);
            case 45:
                return new AddressFormFieldList(parcel);
            case 46:
                return new PaymentsFormSelectFieldItem(parcel);
            case 47:
                return new PaymentsFormValidationRule(parcel);
            case 48:
                return new ShippingAddressFormInput(parcel);
            case 49:
                return new ShippingCommonParams(parcel);
            case 50:
                return new SimpleMailingAddress(parcel);
            case 51:
                return new SimpleShippingOption(parcel);
            case 52:
                return new ShippingOptionPickerRunTimeData(parcel);
            case 53:
                return new ShippingOptionPickerScreenConfig(parcel);
            case 54:
                return new EditPayPalScreenExtraData(parcel);
            case 55:
                return new PayPalConsentScreenExtraData(parcel);
            case 56:
                return new PaymentsSimpleScreenParams(parcel);
            case 57:
                return new FbPayStarsHistoryCoreClientData(parcel);
            case 58:
                return new FbPayStarsHistoryPickerRunTimeData(parcel);
            case 59:
                return new FbPayStarsHistoryPickerScreenConfig(parcel);
            case 60:
                return new FbPaySubscriptionsHistoryCoreClientData(parcel);
            case 61:
                return new FbPaySubscriptionsHistoryPickerRunTimeData(parcel);
            case 62:
                return new FbPaySubscriptionsHistoryPickerScreenConfig(parcel);
            case 63:
                return new MediaGridTextLayoutParams(parcel);
            case 64:
                return new PaymentsCountdownTimerParams(parcel);
            case 65:
                return new PaymentsWebViewOnlinePaymentParams(parcel);
            case 66:
                return new PaymentsWebViewParams(parcel);
            case 67:
                return new PermalinkParams(parcel);
            case 68:
                return new AlbumCreatorInput(parcel);
            case 69:
                return new FetchSingleAlbumParams(parcel);
            case 70:
                return new MediaGalleryLoggingParams(parcel);
            case 71:
                return new PhotoItem(parcel);
            case 72:
                return new VideoItem(parcel);
            case 73:
                return new PhotoFetchInfo(parcel);
            case 74:
                return new FaceBox(parcel);
            case 75:
                return new FaceBoxStub(parcel);
            case 76:
                // LocalPhoto is read in a fixed order. First comes the tag count and the tags,
                // then the face box count and the face boxes, then a long, and last whatever the
                // LocalPhoto Parcel constructor itself reads from the bytes that remain.
                int readInt = parcel.readInt();
                // The tag list is created even when the count is zero, so the photo never receives
                // a null tag list. A negative count also leaves the list empty, because the loop
                // body never runs.
                ArrayList tags = ArrayListFactory.newArrayList();
                // Exactly readInt parcelables are read before the face box count. For example, a
                // count of 2 reads two tags and then the next int, so a count that does not match
                // the written data shifts the face box count and every read after it.
                for (int i4 = 0; i4 < readInt; i4++) {
                    // Parcel.readParcelable first reads the class name stored by writeParcelable
                    // and then uses that class's creator. Tag's class loader is supplied to
                    // resolve it. The cast expects Tag entries at this position.
                    tags.add((Tag) parcel.readParcelable(Tag.class.getClassLoader()));
                }
                // A count of -1 marks a missing face box list
                int readInt2 = parcel.readInt();
                // With a count of -1 the list stays null, and the loop below runs zero times
                // because 0 < -1 is false, so add is never called on null. Any other negative
                // count, such as -2, produces an empty list that is not null.
                ArrayList arrayList = readInt2 == -1 ? null : ArrayListFactory.newArrayList();
                while (i2 < readInt2) {
                    // These are the face box instances that the relinking pass below puts into tag
                    // targets, so tags and the photo's list end up sharing the same objects.
                    arrayList.add((FaceBox) parcel.readParcelable(FaceBox.class.getClassLoader()));
                    i2++;
                }
                // Point each tag at the matching face box instance read above
                Iterator it2 = tags.iterator();
                // Example: a tag whose target is a FaceBox with the same id as the second listed
                // box ends with its target set to that second list element. If no id matches, the
                // list is null, or the target is not a FaceBox, the tag keeps its original target.
                while (it2.hasNext()) {
                    Tag tag = (Tag) it2.next();
                    // tagTarget starts as the tag's current target and changes only when a
                    // matching id is found in the list.
                    TagTarget tagTarget = tag.target;
                    // The null check covers the -1 case, where no list was read. The instanceof
                    // check limits relinking to face box targets, so other TagTarget kinds pass
                    // through unchanged.
                    if (arrayList != null && (tagTarget instanceof FaceBox)) {
                        FaceBox faceBox = (FaceBox) tagTarget;
                        Iterator it3 = arrayList.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                FaceBox faceBox2 = (FaceBox) it3.next();
                                // Ids are compared with equals, and the first match wins, so if
                                // two listed boxes share an id the tag points at the earlier one.
                                // faceBox.id is dereferenced directly, so the tag's face box needs
                                // a non-null id here.
                                if (faceBox.id.equals(faceBox2.id)) {
                                    tagTarget = faceBox2;
                                    break;
                                }
                            } else {
                                // Reaching the end of the list without a match ends the search
                                // with tagTarget still holding the tag's original face box.
                                break;
                            }
                        }
                    }
                    // Assigned for every tag, including unchanged ones. For a tag with no match,
                    // this stores back the reference it already had.
                    tag.target = tagTarget;
                }
                // The long comes only after both lists, in the writer's order. It goes to the
                // LocalPhoto constructor together with the parcel, so that constructor continues
                // reading from the current position.
                long readLong = parcel.readLong();
                // The photo receives the relinked tags and the face box list, which is null when
                // the written count was -1.
                return new LocalPhoto(parcel, readLong, tags, arrayList);
            case 77:
                // A standalone Tag is read directly by its own constructor. The tags inside case
                // 76 instead go through readParcelable, which also reads the class name stored
                // ahead of each one.
                return new Tag(parcel);
            case 78:
                return new TagPoint(parcel);
            case 79:
                return new CreativeEditingData(parcel);
            case 80:
                return new CreativeEditingUploadParams(parcel);
            case 81:
                return new DoodleParams(parcel);
            case 82:
                return new MusicSaveParams(parcel);
            case 83:
                return new MusicTrackParams(parcel);
            case 84:
                return new OverlayParamsHolder(parcel);
            case 85:
                return new StickerParams(parcel);
            case 86:
                return new SwipeableParams(parcel);
            case 87:
                return new TextParams(parcel);
            case 88:
                return new VideoTrimParams(parcel);
            case 89:
                return new PersistableRect(parcel);
            case 90:
                return new CreatePhotoAlbumParams(parcel);
            case 91:
                return new CreateSharedPhotoAlbumParams(parcel);
            case 92:
                return new CropProfilePictureParams(parcel);
            case 93:
                return new FetchPhotosMetadataParams(parcel);
            case 94:
                return new FetchPhotosMetadataResult(parcel);
            case 95:
                return new ModifyAlbumContributorParams(parcel);
            case 96:
                return new UpdatePhotoAlbumParams(parcel);
            case 97:
                return new PhotoAnimationDialogLaunchParams(parcel);
            case 98:
                return new AnimationParam(parcel);
            case 99:
                // MediaFetcherConstructionRule's Parcel constructor declares
                // ClassNotFoundException. createFromParcel cannot throw a checked exception, so
                // the exception is wrapped in an unchecked RuntimeException that keeps the
                // original as its cause.
                try {
                    return new MediaFetcherConstructionRule(parcel);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            default:
                // An unknown index returns null instead of throwing, so a caller gets null for any
                // index outside 0 to 99 and the parcel position does not move.
                return null;
        }
    }

    /**
     * Allocates an array of length i with the element type chosen by the index, every slot
     * starting as null, so the objects createFromParcel returns for that index can be stored in
     * it. A negative i throws NegativeArraySizeException from the allocation in every known case.
     */
    @Override
    public final Object[] newArray(int i) {
        // Case numbers here mirror those in createFromParcel. A new type needs the same number in
        // both switches, or objects of one type end up paired with arrays of another.
        switch (this.typeIndex) {
            case 0:
                return new CardFormStyleParams[i];
            case 1:
                return new ValidatePaymentCardBinParams[i];
            case 2:
                return new ValidatePaymentCardBinResult[i];
            case 3:
                return new AdditionalFields[i];
            case 4:
                return new AltPayPaymentMethod[i];
            case 5:
                return new AltPayPricepoint[i];
            case 6:
                // Index 6 returns plain AltpayPaymentOption arrays, even though its objects are
                // built from separate fields above. Only the reading differs for this type.
                return new AltpayPaymentOption[i];
            case 7:
                return new BankAccount[i];
            case 8:
                return new BillingAddress[i];
            case 9:
                return new CardFormHeaderParams[i];
            case 10:
                return new CreditCard[i];
            case 11:
                return new NetBankingMethod[i];
            case 12:
                return new NewCreditCardOption[i];
            case 13:
                return new NewNetBankingOption[i];
            case 14:
                return new NewPayPalOption[i];
            case 15:
                return new NewTopLevelNetBankingOption[i];
            case 16:
                return new PayPalBillingAgreement[i];
            case 17:
                return new PayPalJwtToken[i];
            case 18:
                return new PaymentMethodsInfo[i];
            case 19:
                return new SendPaymentBankDetails[i];
            case 20:
                return new StoredValueAccountPaymentMethod[i];
            case 21:
                return new PaymentMethodComponentData[i];
            case 22:
                return new PaymentMethodsPickerScreenConfig[i];
            case 23:
                return new PaymentMethodsCoreClientData[i];
            case 24:
                return new PaymentMethodsPickerRunTimeData[i];
            case 25:
                return new PaymentMethodsPickerScreenFetcherParams[i];
            case 26:
                return new GetPaymentMethodsInfoParams[i];
            case 27:
                return new PickerScreenAnalyticsParams[i];
            case 28:
                return new PickerScreenCommonConfig[i];
            case 29:
                return new PickerScreenStyleParams[i];
            case 30:
                return new SimplePickerScreenFetcherParams[i];
            case 31:
                return new PaymentsPickerOption[i];
            case 32:
                return new PaymentsPickerOptionPickerRunTimeData[i];
            case 33:
                return new PaymentsPickerOptionPickerScreenConfig[i];
            case 34:
                return new ReceiptCommonParams[i];
            case 35:
                return new ReceiptComponentControllerParams[i];
            case 36:
                return new AddCustomOptionSelectorRow[i];
            case 37:
                return new FooterSelectorRow[i];
            case 38:
                return new OptionSelectorRow[i];
            case 39:
                return new PaymentsSelectorScreenParams[i];
            case 40:
                return new ShippingAddressPickerRunTimeData[i];
            case 41:
                return new ShippingCoreClientData[i];
            case 42:
                return new ShippingPickerScreenConfig[i];
            case 43:
                return new AddressFormConfig[i];
            case 44:
                return new AddressFormField[i];
            case 45:
                return new AddressFormFieldList[i];
            case 46:
                return new PaymentsFormSelectFieldItem[i];
            case 47:
                return new PaymentsFormValidationRule[i];
            case 48:
                return new ShippingAddressFormInput[i];
            case 49:
                return new ShippingCommonParams[i];
            case 50:
                return new SimpleMailingAddress[i];
            case 51:
                return new SimpleShippingOption[i];
            case 52:
                return new ShippingOptionPickerRunTimeData[i];
            case 53:
                return new ShippingOptionPickerScreenConfig[i];
            case 54:
                return new EditPayPalScreenExtraData[i];
            case 55:
                return new PayPalConsentScreenExtraData[i];
            case 56:
                return new PaymentsSimpleScreenParams[i];
            case 57:
                return new FbPayStarsHistoryCoreClientData[i];
            case 58:
                return new FbPayStarsHistoryPickerRunTimeData[i];
            case 59:
                return new FbPayStarsHistoryPickerScreenConfig[i];
            case 60:
                return new FbPaySubscriptionsHistoryCoreClientData[i];
            case 61:
                return new FbPaySubscriptionsHistoryPickerRunTimeData[i];
            case 62:
                return new FbPaySubscriptionsHistoryPickerScreenConfig[i];
            case 63:
                return new MediaGridTextLayoutParams[i];
            case 64:
                return new PaymentsCountdownTimerParams[i];
            case 65:
                return new PaymentsWebViewOnlinePaymentParams[i];
            case 66:
                return new PaymentsWebViewParams[i];
            case 67:
                return new PermalinkParams[i];
            case 68:
                return new AlbumCreatorInput[i];
            case 69:
                return new FetchSingleAlbumParams[i];
            case 70:
                return new MediaGalleryLoggingParams[i];
            case 71:
                return new PhotoItem[i];
            case 72:
                return new VideoItem[i];
            case 73:
                return new PhotoFetchInfo[i];
            case 74:
                return new FaceBox[i];
            case 75:
                return new FaceBoxStub[i];
            case 76:
                // LocalPhoto arrays are allocated in the ordinary way. Only object reading for
                // index 76 takes the custom path with tags and face boxes.
                return new LocalPhoto[i];
            case 77:
                // Index 77 covers standalone Tag arrays. Tags inside a LocalPhoto are held in a
                // list, not in an array made here.
                return new Tag[i];
            case 78:
                return new TagPoint[i];
            case 79:
                return new CreativeEditingData[i];
            case 80:
                return new CreativeEditingUploadParams[i];
            case 81:
                return new DoodleParams[i];
            case 82:
                return new MusicSaveParams[i];
            case 83:
                return new MusicTrackParams[i];
            case 84:
                return new OverlayParamsHolder[i];
            case 85:
                return new StickerParams[i];
            case 86:
                return new SwipeableParams[i];
            case 87:
                return new TextParams[i];
            case 88:
                return new VideoTrimParams[i];
            case 89:
                return new PersistableRect[i];
            case 90:
                return new CreatePhotoAlbumParams[i];
            case 91:
                return new CreateSharedPhotoAlbumParams[i];
            case 92:
                return new CropProfilePictureParams[i];
            case 93:
                return new FetchPhotosMetadataParams[i];
            case 94:
                return new FetchPhotosMetadataResult[i];
            case 95:
                return new ModifyAlbumContributorParams[i];
            case 96:
                return new UpdatePhotoAlbumParams[i];
            case 97:
                return new PhotoAnimationDialogLaunchParams[i];
            case 98:
                return new AnimationParam[i];
            case 99:
                // The array for index 99 is allocated normally. The ClassNotFoundException
                // handling applies only to reading objects.
                return new MediaFetcherConstructionRule[i];
            default:
                // For an unknown index the requested size is ignored and a zero-length Object
                // array is returned. For example, newArray(5) on an instance built with 120 gives
                // length 0, and a negative size does not throw here.
                return new Object[0];
        }
    }
}
