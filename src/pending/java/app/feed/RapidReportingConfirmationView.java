/*
 * Builds the confirmation step of a reporting dialog from a shared DialogStateData, inflating a
 * header, an optional subtitle, guided action rows, either a done button or server-defined
 * buttons, and chips for the selected report tags. Each guided action row gets this view as its
 * listener, so row clicks, confirms, cancels and triggers come back to the four interface methods.
 * Those methods log through reportingListener and may change dialogState or ask the presenter to
 * fetch another prompt. dialogState and presenter must already be filled in when the constructor
 * runs, because the whole layout is built there.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLRapidReportingPromptButtonType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.guidedaction.GuidedActionItem;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.rapidreporting.model.DialogStateData;
import com.facebook.rapidreporting.util.Range;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.List;

/**
 * Confirmation step of the rapid reporting flow. Shows the guided actions and the report tags
 * that were selected.
 */
public final class RapidReportingConfirmationView extends LinearLayout implements ConfirmationViewListener {
	/**
	 * When true, the constructor shows the server-defined buttons instead of the done button.
	 */
	public boolean useDoneButton;

	public LinearLayout wrapperLayout;
	public LinearLayout contentView;
	public NestedScrollView scrollView;
	public FbRelativeLayout headerLayout;
	public TextView titleView;
	public TextView subtitleView;
	public GlyphView closeButton;
	public FigButton doneButton;
	public FbTextView guidedActionsTitle;

	/**
	 * Shared with the presenter: the constructor reads it to build the layout, and
	 * onGuidedActionTriggered writes fields back into it.
	 */
	public DialogStateData dialogState;
	public DialogCallback presenter;

	public FetcherHelper reportingListener;

	public RapidReportingConfirmationView(
			Context context,
			boolean useDoneButton,
			DialogStateData dialogState,
			DialogCallback presenter,
			View.OnClickListener exitClickListener,
			FetcherHelper reportingListener) {
		super(context);

		this.reportingListener = reportingListener;

		this.useDoneButton = useDoneButton;
		this.dialogState = dialogState;
		this.presenter = presenter;

		Context themeContext = getContext();
		LayoutInflater inflater = LayoutInflater.from(themeContext);

		// Passing this as the root attaches the inflated layout to this view and returns this
		// view, so contentView is this view and the next three calls style it.
		contentView = (LinearLayout) inflater.inflate(R.layout.rapid_reporting_bottomsheet_confirmation, this);
		contentView.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentView.setOrientation(LinearLayout.VERTICAL);
		contentView.setBackgroundDrawable(new ColorDrawable(ColorResolver2.resolveColor(themeContext, ColorUsage.SURFACE_BACKGROUND)));

		scrollView = (NestedScrollView) contentView.findViewById(R.id.rapid_reporting_scrollview);
		// The guided action rows are added into this layout later by setGuidedActions.
		wrapperLayout = (LinearLayout) findViewById(R.id.rapid_reporting_wrapper);

		// Step 1 - Inflate header
		ViewStub headerStub = (ViewStub) findViewById(R.id.dialog_header_stub);

		// The header views exist only after the stub is inflated, so these two calls must come
		// before the lookups of dialog_header and dialog_title below.
		headerStub.setLayoutResource(R.layout.rapid_reporting_bottomsheet_confirmation_dialog_v3_header);
		headerStub.inflate();

		headerLayout = (FbRelativeLayout) findViewById(R.id.dialog_header);
		titleView = (TextView) contentView.findViewById(R.id.dialog_title);
		GSTModelShape1S0000000 titlePrompt = dialogState.A00;
		// If the prompt or its nested title entry is missing, the text is set to null and the
		// title shows as empty.
		titleView.setText(titlePrompt != null && titlePrompt.AHd(1886) != null ? dialogState.A00.AHd(1886).AHs(461) : null);

		// Step 2 - Set Subtitle
		GSTModelShape1S0000000 subtitlePrompt = dialogState.A00;
		// The subtitle view stays hidden unless this nested text is non-null and non-empty.
		if (!StringUtil.isNullOrEmpty(subtitlePrompt != null && subtitlePrompt.AHd(1767) != null ? dialogState.A00.AHd(1767).AHs(461) : null)) {
			subtitleView = (TextView) contentView.findViewById(R.id.dialog_subtitle);
			subtitleView.setVisibility(View.VISIBLE);
			GSTModelShape1S0000000 subtitleData = dialogState.A00;
			String subtitleText = subtitleData != null && subtitleData.AHd(1767) != null ? dialogState.A00.AHd(1767).AHs(461) : null;
			// The link ranges come from a list nested in the same subtitle entry; when that entry
			// is absent the range argument is null.
			TextLinkifier.linkify(
					themeContext,
					subtitleView,
					subtitleText,
					subtitleData != null && subtitleData.AHd(1767) != null
							? Range.A00(dialogState.A00.AHd(1767).A04(-938283306, GSTModelShape1S0000000.class, 17621068))
							: null,
					R.color.fbui_text_link);
		}

		// Step 3 - Add guided Actions
		if (dialogState.A01() != null && !dialogState.A01().isEmpty()) {
			// Render additional dividers for guided actions
			contentView.findViewById(R.id.guided_actions_top_divider).setVisibility(View.VISIBLE);
			// The dividers and the section title are only shown when there is at least one guided
			// action.
			contentView.findViewById(R.id.guided_actions_bottom_divider).setVisibility(View.VISIBLE);

			guidedActionsTitle = (FbTextView) contentView.findViewById(R.id.guided_actions_title);
			GSTModelShape1S0000000 guidedActionsPrompt = dialogState.A00;
			guidedActionsTitle.setText(guidedActionsPrompt != null && guidedActionsPrompt.AHd(504) != null ? dialogState.A00.AHd(504).AHs(461) : null);
			guidedActionsTitle.setVisibility(View.VISIBLE);

			setGuidedActions(dialogState.A01());
		}

		// Step 4 - Configure Done button
		if (!useDoneButton && !"PROFILE_REPORT_BUTTON".equals(dialogState.A0I.A02)) {
			// The done button is used only when useDoneButton is false and the entry point is not
			// PROFILE_REPORT_BUTTON; every other case takes the else branch.
			doneButton = (FigButton) contentView.findViewById(R.id.done_button);
			doneButton.setVisibility(View.VISIBLE);
			GSTModelShape1S0000000 doneButtonPrompt = dialogState.A00;
			doneButton.setText(doneButtonPrompt != null && doneButtonPrompt.AHd(390) != null ? dialogState.A00.AHd(390).AHs(461) : null);
			doneButton.setOnClickListener(new DoneClickListener2(this));
		} else {
			// Step 4 alt. Add buttons rendered by server
			GSTModelShape1S0000000 buttonsPrompt = dialogState.A00;
			ImmutableList<GSTModelShape1S0000000> semanticButtons =
					buttonsPrompt == null ? null : buttonsPrompt.A04(241352577, GSTModelShape1S0000000.class, -24224468);
			for (GSTModelShape1S0000000 semanticButton : semanticButtons == null ? ImmutableList.<GSTModelShape1S0000000>of() : semanticButtons) {
				// A button with no text entry gets an empty label rather than null.
				String buttonTextValue = semanticButton.AHd(784) == null ? "" : semanticButton.AHd(784).AHs(461);
				GraphQLRapidReportingPromptButtonType bttonType = (GraphQLRapidReportingPromptButtonType) semanticButton.A06(
						-1759391705, GraphQLRapidReportingPromptButtonType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
				// Only PRIMARY maps to primary_button. Every other type, including unset or
				// unrecognized values, maps to secondary_button, so a later button of the same
				// kind overwrites the text and listener of an earlier one.
				int viewId = (bttonType==GraphQLRapidReportingPromptButtonType.PRIMARY) ? R.id.primary_button : R.id.secondary_button;
				FigButton semanticButtonView = contentView.findViewById(viewId);
				semanticButtonView.setVisibility(View.VISIBLE);
				semanticButtonView.setText(buttonTextValue);
				semanticButtonView.setOnClickListener(new PromptButtonClickListener(this, semanticButton));
			}
		}

		// Step 5 - add click listener for close button
		closeButton = (GlyphView) contentView.findViewById(R.id.dialog_header_cross_button);
		// The close action is supplied by the caller; this view does not handle closing itself.
		closeButton.setOnClickListener(exitClickListener);

		// Render tags of the actions that the user has selected.
		GSTModelShape1S0000000 tagsPrompt = dialogState.A00;
		ImmutableList<GSTModelShape1S0000000> tags =
				tagsPrompt == null ? null : tagsPrompt.A04(-113641312, GSTModelShape1S0000000.class, 236603961);
		if (tags != null && !tags.isEmpty()) {
			ViewGroup selectedReportsLayout = findViewById(R.id.selected_report_tag);
			selectedReportsLayout.setVisibility(View.VISIBLE);

			int tagCount = tags.size();
			// With five or more tags only three are shown; with fewer, all are shown. For example,
			// 7 tags gives 3 chips plus a "more" chip for 4, while 4 tags gives 4 chips and no
			// "more" chip.
			int displayCount = tagCount >= 5 ? 3 : tagCount;

			for (int i = 0; i < displayCount; i++) {
				GSTModelShape1S0000000 graphQLTextWithEntities = tags.get(i);
				if (graphQLTextWithEntities == null
						|| graphQLTextWithEntities.AHd(1888) == null
						|| graphQLTextWithEntities.AHd(1888).AHs(461) == null) {
					// Tags without text are skipped but still count toward the shown slots, so
					// fewer chips than displayCount may appear.
					continue;
				}

				String tag = graphQLTextWithEntities.AHd(1888).AHs(461);
				TextView tagView = (TextView) LayoutInflater.from(themeContext).inflate(
						R.layout
								.selected_report_tag_with_checkmark,
						selectedReportsLayout,
						false);
				tagView.setText(tag);
				tagView.setBackgroundDrawable(themeContext.getDrawable(getReportTagBackground()));
				selectedReportsLayout.addView(tagView);
			}
			// The remainder counts every tag past displayCount, whether or not it has text, and is
			// passed to the string resource as text.
			int remainder = tagCount - displayCount;
			if (remainder > 0) {
				TextView tagView = (TextView) LayoutInflater.from(themeContext).inflate(
						R.layout.selected_report_tag, selectedReportsLayout, false);
				tagView.setText(themeContext.getResources().getString(R.string.rapid_reporting_report_confirmation_prompt_more_tag,
						Integer.toString(remainder)));
				tagView.setBackgroundDrawable(themeContext.getDrawable(getReportTagBackground()));
				selectedReportsLayout.addView(tagView);
			}
		}
	}

	@Override
	public void onGuidedActionClicked(GuidedActionItem action) {
		// Every click is logged with the action type name and the confirmation screen as its
		// source.
		reportingListener.logAction(action.A00.name(), "frx_confirmation_screen");

		// Only plain REPORT_CONTENT is flagged on click. The after-confirmation variant is flagged
		// in onGuidedActionTriggered when it is submitted.
		if (action.A00 == GraphQLNegativeFeedbackActionType.REPORT_CONTENT) {
			reportingListener.eventLogger.logFlag("is_reported", true);
		}
	}

	@Override
	public void onGuidedActionTriggered(GuidedActionItem action, GuidedActionRow guidedActionRow) {
		// The branches are checked in order and at most one runs. An action that matches none of
		// them does nothing.
		if (action.A01 == Constants.ACTION_LOAD_PROMPT)  {
			// Fetch FRX NT prompt
			action.A01 = Constants.ACTION_NONE;
			dialogState.A07 = action.A06;
			DialogCallback.fetchPrompt(presenter, presenter.dialogContext, FrxFetchType.FETCH_FRX_NT_PROMPT);
		} else if (action.A01 == Constants.ACTION_DONE) {
			if (action.A00 == GraphQLNegativeFeedbackActionType.REPORT_CONTENT_AFTER_CONFIRMATION) {
				// The extra prompt fetch happens before the row update is posted.
				DialogCallback.fetchPrompt(presenter, presenter.dialogContext, FrxFetchType.FETCH_REPORT_CONFIRMATION_PROMPT);
			}

			// Posting to the scroll view defers the row update to a later pass of the UI thread's
			// message queue instead of running it inside this callback.
			scrollView.post(new ConfirmationRunnable(this, guidedActionRow));
		} else if ("NegativeFeedbackRedirectAction".equals(action.A0C) && action.A01 == Constants.ACTION_SUBMIT) {
			// Records the redirect on the shared state before the presenter is told, so the
			// presenter can read it.
			dialogState.A05 = "redirect_action";
			presenter.onRedirect();
		} else if (action.A00 == GraphQLNegativeFeedbackActionType.REPORT_CONTENT && action.A01 == Constants.ACTION_SUBMIT) {
			dialogState.A0B = true;
		} else if (action.A00 == GraphQLNegativeFeedbackActionType.REPORT_CONTENT_AFTER_CONFIRMATION && action.A01 == Constants.ACTION_SUBMIT) {
			reportingListener.eventLogger.logFlag("is_reported", true);
		}
	}

	@Override
	public void onConfirmGuidedAction(GuidedActionItem action) {
		// Logs the confirmation with the action type name. No state is changed.
		FetcherHelper itemListener = reportingListener;
		String itemName = action.A00.name();
		FrxEvent event = new FrxEvent("frx_confirmation_screen");
		event.putParam("action", itemName);
		itemListener.eventLogger.logEvent("confirm_guided_action", event);
	}

	@Override
	public void onCancelGuidedAction(GuidedActionItem action) {
		// Same as onConfirmGuidedAction, but logged under the cancel event name.
		FetcherHelper itemListener = reportingListener;
		String itemName = action.A00.name();
		FrxEvent event = new FrxEvent("frx_confirmation_screen");
		event.putParam("action", itemName);
		itemListener.eventLogger.logEvent("cancel_guided_action", event);
	}

	private int getReportTagBackground() {
		return R.drawable.selected_report_tag_background_v3;
	}

	private void setGuidedActions(List<GuidedActionItem> guidedActions) {
		// Rows are added in list order. Each row points back to this view as its confirmation
		// listener, which is how the callbacks above are reached.
		for (int i = 0; i < guidedActions.size(); i++) {
			GuidedActionRow guidedActionView = new GuidedActionRow(getContext());
			GuidedActionItem action = guidedActions.get(i);
			guidedActionView.confirmationListener = this;
			guidedActionView.action = action;
			guidedActionView.rowContainer.setOnClickListener(guidedActionView.rowClickListener);

			// Icon: the report icon, or one chosen by the action type
			ImageView iconView = guidedActionView.iconView;
			GuidedActionItem rowAction = guidedActionView.action;
			int iconRes = R.drawable.fb_ic_report_24;
			// Actions with A0G set always use the report icon. Otherwise the icon is chosen from
			// the action type and A0C.
			if (!rowAction.A0G) {
				iconRes = GuidedActionIcons.getIconResource(false, rowAction.A00, rowAction.A0C);
			}
			iconView.setImageResource(iconRes);

			// Some action types get an extra, initially hidden, Litho component
			if (GuidedActionIcons.componentResources.containsKey(action.A00)) {
				Context rowContext = guidedActionView.getContext();
				LithoContext lithoContext = new LithoContext(rowContext);
				ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(126);
				ComponentBuilderCBuilderShape2_0S0400000.A24(builder, lithoContext, new GuidedActionComponent());
				// The map was checked for this key above, so the lookup returns a value to unbox.
				int resId = ((Integer) GuidedActionIcons.componentResources.get(guidedActionView.action.A00)).intValue();
				((GuidedActionComponent) builder.A03).resId = resId;
				((BitSet) builder.A00).set(0);
				((GuidedActionComponent) builder.A03).listener = guidedActionView.componentListener;
				((BitSet) builder.A00).set(1);
				// Bits 0 and 1 mark the two required props as set. checkArgs verifies that both of
				// the two are present before the component is used.
				ComponentChecks.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
				guidedActionView.lithoView = LithoView.create(rowContext, (GuidedActionComponent) builder.A03);
				// The component starts hidden. Only its listener, which is the row's
				// componentListener, is wired here.
				guidedActionView.lithoView.setVisibility(View.GONE);
				guidedActionView.addView(guidedActionView.lithoView);
			}
			// Applies the action's current A01 to the row after its icon and component exist.
			GuidedActionRow.updateState(guidedActionView, guidedActionView.action.A01);

			// Add it to the wrapper
			wrapperLayout.addView(guidedActionView, wrapperLayout.getChildCount() - 1);
		}
	}
}
