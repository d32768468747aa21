/*
 * Handles a click on a photo tag bubble. It raises the clicked TagView and replays animateIn on
 * each tag in the owner's tag registry. In edit mode it then toggles the remove button; otherwise
 * it goes to what the tag points at. The route is picked from the type name of the model's
 * AHd(1151) child: a family-member media set URI, a page, a user profile, or, for products,
 * commerce logging followed by a services, availability or product-detail screen. Free-form and
 * untyped tags are only logged. Every collaborator is reached through tagPresenter.mOwner.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.xanalytics.provider.NativeXAnalyticsProvider;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener that brings a tag to the front and toggles the remove button.
 */
public final class TagClickListener implements View.OnClickListener {
  public final TagView mTagView;

  public TagClickListener(TagView tagView) {
    mTagView = tagView;
  }

  @Override
  public final void onClick(final View view) {
    // The clicked tag is raised first so it draws above overlapping sibling tags before any
    // animation starts.
    mTagView.bringToFront();
    final TagView tagView = mTagView;
    TagPresenter tagPresenter = tagView.mTagPresenter;
    boolean isEditMode = tagView.mIsEditable;

    // In edit mode, clicking the tag toggles the remove button.
    // Otherwise, start a new intent to link to the correct model based on its @type.

    for (BaseTagView bTagView : (Set<BaseTagView>) tagPresenter.mOwner.mTagRegistry.mTagModels.keySet()) {
      bTagView.animateIn();
    }

    if (isEditMode) {
      TagAnalyticsLogger.log(tagPresenter.mOwner.mAnalyticsContext,
                             "click_tag_to_toggle_remove_button");
      tagView.animateOut();
    } else {

      // Outside edit mode the tag must be registered. checkNotNull throws NullPointerException
      // when the registry holds no model for this view.
      Preconditions.checkNotNull(tagView);
      GSTModelShape1S0000000 tagData =
          (GSTModelShape1S0000000) tagPresenter.mOwner.mTagRegistry.mTagModels.get(tagView);
      Preconditions.checkNotNull(tagData);
      // A missing AHd(1151) child or a FreeformTag type has no destination, so the click is only
      // logged.
      if (tagData.AHd(1151) == null ||
          "FreeformTag".equals(tagData.AHd(1151).getTypeName())) {
        TagAnalyticsLogger.log(tagPresenter.mOwner.mAnalyticsContext, "click_tag_free_form");
        return;
      }

      // The controller is built anew on each click from the owner's injector and the host view's
      // context. Its fields supply the intent factory, launcher, injection context and profile
      // navigator used below.
      TaggingIntentController taggingIntentController =
              new TaggingIntentController(tagPresenter.mOwner.mInjector,
                                          tagPresenter.mOwner.mHostView.getContext());

      String typeName = tagData.AHd(1151).getTypeName();

      // Each typed branch needs a non-null AHs(199) id. Without one, or for a type name not listed
      // here, the click ends after the animations with no logging or navigation.
      if ("FamilyNonUserMember".equals(typeName)) {
        if (tagData.AHd(1151) != null &&
            tagData.AHd(1151).AHs(199) != null) {
          TagAnalyticsLogger.log(tagPresenter.mOwner.mAnalyticsContext,
                                 "click_tag_to_go_to_family_non_user_member");
          String mediaSetId = tagData.AHd(1151).AHs(199);
          // An empty id fails checkArgument with IllegalArgumentException before any URI is built.
          Preconditions.checkArgument(!Strings.isNullOrEmpty(mediaSetId));
          // The id replaces %s through formatStrLocaleSafe. The activity starts only when the
          // factory resolves an intent for the URI; otherwise the click ends silently after
          // logging.
          String url = StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=/media/set/?set=ft.%s", mediaSetId);
          Intent intent = taggingIntentController._UL_mFactory.getIntentForUri(taggingIntentController._UL_mContext, url);
          if (intent != null) {
            taggingIntentController._UL_mRoutingHelper.secureLauncher.startActivity(intent, taggingIntentController._UL_mContext);
            return;
          }
        }
      } else if ("Page".equals(typeName)) {
        if (tagData.AHd(1151) != null &&
            tagData.AHd(1151).AHs(199) != null) {
          TagAnalyticsLogger.log(tagPresenter.mOwner.mAnalyticsContext,
                                 "click_tag_to_go_to_page");
          // get page ID and pass it to the page navigator
          String idAsString = tagData.AHd(1151).AHs(199);
          // Page ids are expected in decimal form, since Long.parseLong throws
          // NumberFormatException on any other text.
          long id = Long.parseLong(idAsString);
          // Only the numeric id and the media_gallery source are passed; the other member fields
          // stay null.
          MemberInfo memberInfo = new MemberInfo(id, null, null, null, "media_gallery");
          PageNavigator pageNavigator =
              (PageNavigator) ServiceLocator2.lookup(0, 24796, taggingIntentController._UL_mInjectionContext);
          pageNavigator.openPage(taggingIntentController._UL_mContext, memberInfo,
                                 TaggingIntentController.CALLER_CONTEXT);
          return;
        }
      } else if ("User".equals(typeName)) {
        if (tagData.AHd(1151) != null &&
            tagData.AHd(1151).AHs(199) != null) {
          TagAnalyticsLogger.log(tagPresenter.mOwner.mAnalyticsContext,
                                 "click_tag_to_go_to_profile");
          // get user ID
          String userId = tagData.AHd(1151).AHs(199);

          // launch profile intent
          ActionDispatcher2 actionDispatcher = taggingIntentController._UL_mProfileNavigator;
          // The profile opens from the tag view's own context, while the page and media set routes
          // use the host view's context held by the controller.
          Context context = tagView.getContext();
          actionDispatcher.navigateToProfile(context, userId);
          return;
        }

      } else if ("ProductItem".equals(typeName)){
        // Product handling needs the AHd(1790) child. Without it the click does nothing beyond the
        // earlier animations.
        if (tagData.AHd(1790) != null) {
          final Integer commerceAvailability;
          String noun = tagData.AHd(1790).AHs(148);
          // A non-null AHs(148) string selects AVAILABILITY_SET for logging, and later sends
          // navigation to openAvailability.
          if (noun == null){
            commerceAvailability = Constants.AVAILABILITY_NONE;
          } else {
            commerceAvailability = Constants.AVAILABILITY_SET;
          }

          // Log the product tag click when a product source is available.
          if (tagPresenter.mOwner.mProductSource != null){
            final ProductTagLogger taggingLogger = tagPresenter.mOwner.mProductTagLogger;
            final View rootView = tagPresenter.mOwner.mHostView.getRootView();
            final GSTModelShape1S0000000 tag = tagData.AHd(1151);
            final JsonNode trackingCodes = TrackingCodes.getCachedCodes(tagPresenter.mOwner.mProductSource);
            final ProductEntryPoint productEntryPoint = ProductEntryPoint.PRODUCT_TAG;
            final Integer callsiteCode = Constants.PRODUCT_TYPE_TAG;
            final boolean isEligible = tagPresenter.mOwner.mProductSource.isEligible();
            // adId stays null when the source has no ad object; otherwise it is that object's
            // AFN(23) value.
            final String adId = tagPresenter.mOwner.mProductSource.getAdId() == null ? null : tagPresenter.mOwner.mProductSource.getAdId().AFN(23);
            String entityId;

            if (tag != null) {
              entityId = tag.AHs(199);
              String tagtype = tag.getTypeName();
              // The tag's AHs(199) id is parsed as a long here as well, so a non-numeric id throws
              // NumberFormatException before any event is built.
              final Long productId = Long.parseLong(tag.AHs(199));
              String rootPostId;
              // rootPostId is read from the TOP_LEVEL_POST_ID key of the first tracking code,
              // parsed as JSON. A missing code, malformed JSON or missing key leaves it null. The
              // same value fills both postId and topLevelPostId.
              if ((trackingCodes != null) && (trackingCodes.get(0) != null)) {
                try {
                  /* Get the TOP_LEVEL_POST_ID attribute from tracking codes */
                  JSONObject jsonObject = new JSONObject(trackingCodes.get(0).asText());
                  rootPostId = jsonObject.getString(CommerceLogKeys.TOP_LEVEL_POST_ID.value);
                } catch (JSONException e) {
                  rootPostId = null;
                }
              } else {
                rootPostId = null;
              }


              final APAProviderShape0S0000000 injector = taggingLogger.injector;
              final CommerceEventBuilder commerceEventBuilder = new CommerceEventBuilder(injector, DefaultClock.INSTANCE,
                  NativeXAnalyticsProvider.A00(injector), commerceAvailability, callsiteCode, productEntryPoint, 0L);

              commerceEventBuilder.adId = adId;
              commerceEventBuilder.postId = rootPostId;
              commerceEventBuilder.topLevelPostId = rootPostId;

              // Populate the ID for the product we're logging
              if ("ProductItem".equals(tagtype)) {
                commerceEventBuilder.productId = String.valueOf(productId);
              } else if ("Page".equals(tagtype)) {
                commerceEventBuilder.pageId = String.valueOf(productId);
              }

              // The pending flag makes the builder emit at most once: it is cleared and the stop
              // time stamped before any field is written.
              if (commerceEventBuilder.pending) {
                commerceEventBuilder.pending = false;
                commerceEventBuilder.loggingStopTime = commerceEventBuilder.clock.now();
                final AnalyticsEvent event = new AnalyticsEvent(CommerceEventFactory.create(commerceEventBuilder.eventType));
                event.addString("pigeon_reserved_keyword_module", ModuleNameResolver.resolve(commerceEventBuilder.moduleName));
                event.addString(CommerceLogKeys.SESSION_ID.value, commerceEventBuilder.sessionId);
                event.addLong(CommerceLogKeys.LOGGER_CREATION_TIME.value, commerceEventBuilder.loggerCreationTime);
                event.addLong(CommerceLogKeys.LOGGING_START_TIME.value, commerceEventBuilder.loggingStartTime);
                event.addLong(CommerceLogKeys.LOGGING_STOP_TIME.value, commerceEventBuilder.loggingStopTime);

                /* Serialize the events list if possible */
                String serializedEvents;
                // A serialization failure is soft-reported and logged as an empty EVENTS string
                // rather than aborting the click.
                try {
                  serializedEvents = commerceEventBuilder.serializer.serialize(commerceEventBuilder.events);
                } catch (JsonSerializationException e) {
                  commerceEventBuilder.softReporter.softReport("commerce_logger_write_json_failed", e);
                  serializedEvents = new String();
                }
                event.addString(CommerceLogKeys.EVENTS.value, serializedEvents);

                // Ref type and ref id are written only when the ref type differs from the code for
                // ProductEntryPoint.UNKNOWN.
                if (commerceEventBuilder.refType != ProductTypeCodes.codeFor(ProductEntryPoint.UNKNOWN)) {
                  event.addInt(CommerceLogKeys.REF_TYPE.value, commerceEventBuilder.refType);
                  event.addString(CommerceLogKeys.REF_ID.value, commerceEventBuilder.refId);
                }

                // Optional ids are added only when non-empty, so absent values are left out of the
                // event instead of being written as empty strings.
                if (!StringUtil.isEmpty(commerceEventBuilder.pageId)) {
                  event.addString(CommerceLogKeys.PAGE_ID.value, commerceEventBuilder.pageId);
                }
                if (!StringUtil.isEmpty(null)) {
                  event.addString(CommerceLogKeys.COLLECTION_ID.value, null);
                }
                if (!StringUtil.isEmpty(commerceEventBuilder.productId)) {
                  event.addString(CommerceLogKeys.PRODUCT_ID.value, commerceEventBuilder.productId);
                }
                if (!StringUtil.isEmpty(commerceEventBuilder.adId)) {
                  event.addString(CommerceLogKeys.AD_ID.value, commerceEventBuilder.adId);
                }
                if (!StringUtil.isEmpty(commerceEventBuilder.postId)) {
                  event.addString(CommerceLogKeys.POST_ID.value, commerceEventBuilder.postId);
                }
                if (!StringUtil.isEmpty(commerceEventBuilder.topLevelPostId)) {
                  event.addString(CommerceLogKeys.TOP_LEVEL_POST_ID.value, commerceEventBuilder.topLevelPostId);
                }

                CommerceEventBuilder.populate(commerceEventBuilder, event);
              }
            } else {
              entityId = "";
            }

            // The click event uses entityId, which is the empty string when the tag child is
            // missing. It is dispatched to the root view only if not already handled, and is then
            // sent in either case.
            AnalyticsEvent event = taggingLogger.eventFactory.buildEvent(entityId, isEligible, trackingCodes, "native_newsfeed");
            if (!ClickEventUtil.isHandled(event)) {
              ClickEventUtil.dispatch(
                      event,
                      rootView);
            }
            taggingLogger.sender.send(null, event, entityId);
          }
          ProductNavigator productNavigator = tagPresenter.mOwner.mCommerceNavigator;
          GSTModelShape1S0000000 product = tagData.AHd(1151);
          Context context = tagPresenter.mOwner.mHostView.getContext();
          ProductEntryPoint entryPoint = ProductEntryPoint.PRODUCT_TAG;

          {
            // Routes are tried in order. A true flag from getBooleanValue opens the services list
            // of the product's page, and a non-null availability noun opens the availability
            // screen. Otherwise a product-detail URI is built with ref id 0, the PRODUCT_TAG entry
            // point value as referral type and the literal text null as preview details.
            if (product.getBooleanValue(-374282414)) {
              String mPageId = ((GSTModelShape1S0000000) product.A01(3433103, GSTModelShape1S0000000.class, 870755969)).AHs(199);
              String url = StringFormatUtil.formatStrLocaleSafe("fb://page/%s/services_list", mPageId);
              Intent intent = ((IntentFactory) ServiceLocator2.lookup(1, 41987, productNavigator.injectionContext))
                  .getIntentForUri(context, url);
              ((SecureContextHelper) ServiceLocator2.lookup(0, 8192, productNavigator.injectionContext))
                  .startFacebookActivity(intent, context);
            } else if (noun != null) {
              ProductNavigator.openAvailability(productNavigator, noun, context);
            } else {
              String productId = product.AHs(199);
              CommerceIntentFactory commerceIntentFactory =
                  (CommerceIntentFactory) ServiceLocator2.lookup(2, 24643, productNavigator.injectionContext);
              String mRefId = "0";
              String mReferralType = entryPoint.value;
              String mPreviewDetails = "null";
              String url = StringFormatUtil.formatStrLocaleSafe("fb://commerce/products/%s?rid=%s&rt=%s&preview_details=%s", productId, mRefId, mReferralType, mPreviewDetails);
              Intent intent = commerceIntentFactory.intentResolver.getIntentForUri(commerceIntentFactory.context, url);
              if (intent != null) {
                // The product id goes along as entity_id in the analytics extras. An unresolved
                // URI starts nothing.
                intent.putExtra("analytics_extra_data", ImmutableMap.of("entity_id", productId));
                commerceIntentFactory.activityLauncher.startFacebookActivity(intent, commerceIntentFactory.context);
              }
            }
          }

        }
      }
    }
  }
}
