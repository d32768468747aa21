/*
 * Turns the fetched privacy-options response for an event into the state the response-privacy
 * activity needs to show its audience picker. Each option model in the scope is rebuilt as a
 * GraphQLPrivacyOption. The options are then sorted into a basic list and a list-options list, and
 * the primary, expandable, selected and recent positions are recorded. The result is wrapped in an
 * OptionSelection and a SelectablePrivacyData, which are stored on the activity together with the
 * selected privacy id and a new AudiencePickerInput. The audience picker fragment is created on
 * the first successful fetch only. Options with a missing, unrecognized or unsupported type are
 * reported through the helper's error reporter instead of being shown.
 */
package app.feed;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;
import com.facebook.graphql.enums.GraphQLPrivacyBaseState;
import com.facebook.graphql.enums.GraphQLPrivacyOptionInfoType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.enums.GraphQLPrivacyTagExpansionState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PrivacyOptionsFetchCallback extends GraphQLResultCallback {

   public final EditEventsResponsePrivacyActivity activity;

   public PrivacyOptionsFetchCallback(EditEventsResponsePrivacyActivity loc) {
      this.activity = loc;
   }

   @Override
   public final void onSuccess(Object privacyScope) {
      GraphQLResult result = (GraphQLResult) privacyScope;
      if(result != null) {
         Object resultData = result.data;
         // All of result.data, AHd(425) and AHr(29) must be present. If any is missing, control
         // drops to the end of the method, and the activity is left unchanged and nothing is
         // reported.
         if(resultData != null && ((GSTModelShape1S0000000)resultData).AHd(425) != null && ((GSTModelShape1S0000000)result.data).AHd(425).AHr(29) != null) {
            EditEventsResponsePrivacyActivity activity = this.activity;
            Object scopeModel = ((GSTModelShape1S0000000)result.data).AHd(425).AHr(29);
            Preconditions.checkNotNull(scopeModel);
            GSTModelShape1S0000000.A3i(scopeModel, 1209370309);
            // The collection under key 334 holds the raw option models; each is converted below.
            ImmutableCollection optionModels = ((GSTModelShape1S0000000)scopeModel).AHq(334);
            PrivacyOptionsHelper helper = activity.privacyOptionsHelper;

            // Convert each option model into a GraphQLPrivacyOption
            ImmutableList.Builder optionsBuilder = ImmutableList.builder();
            Iterator modelIterator = optionModels.iterator();
            while(modelIterator.hasNext()) {
               GSTModelShape1S0000000 model = (GSTModelShape1S0000000)modelIterator.next();
               // A new builder is made for each model, so no field carries over from one option to
               // the next.
               GQLTypeModelMBuilderShape0S0000000 optionBuilder = new GQLTypeModelMBuilderShape0S0000000(-1672777488, null);
               optionBuilder.A1K(model.AHs(283), 8);
               optionBuilder.A1J(model.AHs(199), 155);
               optionBuilder.A1K(model.AHs(231), 7);
               optionBuilder.A0B(1231659051, (GraphQLPrivacyOptionInfoType)model.A06(1231659051, GraphQLPrivacyOptionInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
               optionBuilder.A1M(model.getBooleanValue(192191234), 10);
               optionBuilder.A1M(model.getBooleanValue(1185544173), 11);
               optionBuilder.A1L(model.AHt(137), 257);
               optionBuilder.A1K(model.AHs(231), 7);
               optionBuilder.A1I(PrivacyOptionsHelper.convertImage(model.A04(-741612636, GSTModelShape1S0000000.class, -779669276)), 7);
               optionBuilder.A1I(PrivacyOptionsHelper.convertImage(model.A04(-679398250, GSTModelShape1S0000000.class, -779669276)), 9);
               optionBuilder.A0B(-1318824428, (GraphQLPrivacyOptionTagExpansionType)model.A06(-1318824428, GraphQLPrivacyOptionTagExpansionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
               optionBuilder.A1I(model.A05(-2047114823, GraphQLPrivacyOptionTagExpansionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 20);
               optionBuilder.A1K(model.A08(-1105867239), 4);
               // The tag-expansion part is optional and is copied only when present. Each of its
               // four fields is read through the tree-model accessor when ADK(tagModel,
               // -757940661) holds, and through the plain model accessor otherwise.
               if(model.AHr(121) != null) {
                  Object tagModel = model.AHr(121);
                  GQLTypeModelMBuilderShape0S0000000 tagBuilder = GQLTypeModelWTreeShape1S0000000.ADF(12);
                  tagBuilder.A1I(GQLTypeModelWTreeShape1S0000000.ADK(tagModel, -757940661)
                        ? ((GQLTypeModelWTreeShape1S0000000)tagModel).AFM(9)
                        : ((GSTModelShape1S0000000)tagModel).A03(92906313), 1);
                  tagBuilder.A0B(-475066973,
                        GQLTypeModelWTreeShape1S0000000.ADK(tagModel, -757940661)
                        ? ((GQLTypeModelWTreeShape1S0000000)tagModel).AEO()
                        : (GraphQLPrivacyBaseState)((GSTModelShape1S0000000)tagModel)
                        .A06(-475066973, GraphQLPrivacyBaseState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                  tagBuilder.A1I(GQLTypeModelWTreeShape1S0000000.ADK(tagModel, -757940661)
                        ? ((GQLTypeModelWTreeShape1S0000000)tagModel).AFM(77)
                        : ((GSTModelShape1S0000000)tagModel).A03(3079692), 6);
                  tagBuilder.A0B(1655294572,
                        GQLTypeModelWTreeShape1S0000000.ADK(tagModel, -757940661)
                        ? ((GQLTypeModelWTreeShape1S0000000)tagModel).AEQ()
                        : (GraphQLPrivacyTagExpansionState)((GSTModelShape1S0000000)tagModel)
                        .A06(1655294572, GraphQLPrivacyTagExpansionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                  optionBuilder.A1G(tagBuilder.A0r(30), 13);
               }
               // The optional image under key 49 is copied into a GraphQLImage only when present.
               if(model.AHr(49) != null) {
                  GQLTypeModelMBuilderShape0S0100000 imageBuilder = GraphQLImage.A09();
                  imageBuilder.A0z(GraphQLImage.A0A((GraphQLObject)model.AHr(49)), 22);
                  optionBuilder.A12(imageBuilder.A0c(), 35);
               }
               optionsBuilder.add(optionBuilder.A0i());
            }
            ImmutableCollection convertedOptions = optionsBuilder.build();

            ImmutableList.Builder basicOptionsBuilder = ImmutableList.builder();
            ImmutableList.Builder listOptionsBuilder = ImmutableList.builder();
            ImmutableList.Builder primaryIndicesBuilder = ImmutableList.builder();
            ImmutableList.Builder expandableIndicesBuilder = ImmutableList.builder();
            Iterator optionIterator = convertedOptions.iterator();
            GraphQLPrivacyOption selectedOption = null;
            // index starts at -1 so the first option added to basicOptions gets position 0. It is
            // raised only when an option is added to basicOptions, so it is always the position of
            // the last basic option added.
            int index = -1;
            GraphQLPrivacyOption recentOption = null;
            int selectedIndex = -1;
            int recentIndex = -1;

            GraphQLPrivacyOption privacyOption;
            String unrecognizedCategory;
            GraphQLPrivacyOptionInfoType optionType;
            while(optionIterator.hasNext()) {
               privacyOption = (GraphQLPrivacyOption)optionIterator.next();
               if(privacyOption != null) {
                  optionType = privacyOption.ADM();
                  // A null or unrecognized type is reported at priority 10, and the option is left
                  // out of both lists.
                  if(optionType == null || optionType == GraphQLPrivacyOptionInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                     unrecognizedCategory = "null_privacy_option_type_received";
                     ErrorReportBuilder errorReportBuilder = ErrorEvent.create(unrecognizedCategory, "Got some null options");
                     errorReportBuilder.priority = 10;
                     ErrorEvent errorEvent = errorReportBuilder.build();
                     helper.errorReporter.report(errorEvent);
                  } else if(PrivacyOptionUtils.isSupported(privacyOption)) {
                     // Example: options A (default type), B (ordinal 4, flag 456541712 false) and
                     // C (ordinal 7) give basic [A, C] and list [B]. A gets index 0, B leaves
                     // index at 0, C gets index 1, and the expandable list is [1].
                     switch(optionType.ordinal()) {
                     case 4:
                        // An ordinal-4 option enters basicOptions only when flag 456541712 is set,
                        // the same flag that marks the selected option below. It always enters
                        // listOptions.
                        if(privacyOption.A0J(456541712, 16)) {
                           ++index;
                           basicOptionsBuilder.add(privacyOption);
                        }

                        listOptionsBuilder.add(privacyOption);
                        break;
                     case 7:
                        ++index;
                        basicOptionsBuilder.add(privacyOption);
                        // Ordinal-7 options record their basic-list position as expandable.
                        expandableIndicesBuilder.add(Integer.valueOf(index));
                        break;
                     default:
                        ++index;
                        basicOptionsBuilder.add(privacyOption);
                     }

                     // Every option with flag 1185544173 adds its current index to the primary
                     // list, so the list may hold several entries.
                     if(privacyOption.A0J(1185544173, 15)) {
                        primaryIndicesBuilder.add(Integer.valueOf(index));
                     }

                     // If more than one option is flagged, the last one wins for both the selected
                     // and the recent slot. If none is flagged, the option stays null and the
                     // index stays -1.
                     if(privacyOption.A0J(456541712, 16)) {
                        selectedOption = privacyOption;
                        selectedIndex = index;
                     }

                     if(privacyOption.A0J(192191234, 14)) {
                        recentOption = privacyOption;
                        recentIndex = index;
                     }
                  } else {
                     // An unsupported option is reported with its own description as the category,
                     // so each kind can be told apart in reports.
                     unrecognizedCategory = PrivacyOptionUtils.describe(privacyOption);
                     ErrorReportBuilder errorReportBuilder2 = ErrorEvent.create(unrecognizedCategory, "Got some null options");
                     errorReportBuilder2.priority = 10;
                     ErrorEvent errorEvent2 = errorReportBuilder2.build();
                     helper.errorReporter.report(errorEvent2);
                  }
               }
            }

            ImmutableList basicOptions = basicOptionsBuilder.build();
            ImmutableList listOptions = listOptionsBuilder.build();
            PrivacyOptionsResult optionsResult = new PrivacyOptionsResult(basicOptions, listOptions, primaryIndicesBuilder.build(), expandableIndicesBuilder.build(), selectedIndex, selectedOption, recentIndex, recentOption, false, true);
            GSTModelShape1S0000000.A3i(scopeModel, 1209370309);
            // The selected privacy id comes from the scope model itself, not from the options
            // flagged as selected.
            activity.selectedPrivacyId = ((GSTModelShape1S0000000)scopeModel).AHs(358);
            OptionSelection privacyOptionsResult = new OptionSelection(optionsResult);
            // The option flagged as selected is passed even when it is null.
            privacyOptionsResult.select(optionsResult.selectedPrivacyOption);
            // The new selection replaces the activity's selectedPrivacyData.
            // PrivacyMutationCallback later logs it as the "from" privacy.
            SelectablePrivacyData privacyData = activity.selectedPrivacyData = new SelectablePrivacyData(privacyOptionsResult);
            AudiencePickerInputBuilder audiencePickerInputBuilder = new AudiencePickerInputBuilder();
            audiencePickerInputBuilder.privacyData = privacyData;
            activity.audiencePickerInput = new AudiencePickerInput(audiencePickerInputBuilder);
            // The picker fragment is created only once. Later fetches update audiencePickerInput
            // but keep the existing fragment.
            if(activity.audiencePickerFragment == null) {
               activity.audiencePickerFragment = EditEventsResponsePrivacyActivity.createAudiencePicker(activity);
            }
            return;
         }
      }
      Throwable error = new NullPointerException("Privacy Scope is null");
   }

   @Override
   public final void onFailure(Throwable failure) {
   }
}
