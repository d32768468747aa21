/*
 * Renders one contact row of a picker list. setContactRow stores a UserRowItem and calls the
 * static bind, which resets and fills the sub-views (tile, name, presence, status lines, checkbox,
 * username, invite and undo buttons) from that row. The constructor resolves services from the
 * context's locator and looks up all child views and lazy stubs once, so bind only changes their
 * content and visibility. The color setters rerun either the full bind or just the name and
 * checkbox steps. Beyond the superclass state, instance saving keeps only the accessory button's
 * enabled flag.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.util.TriState;
import com.facebook.contacts.picker.ContactPickerSingleTapActionButton;
import com.facebook.content.SecureContextHelper;
import com.facebook.lasso.R;
import com.facebook.messaging.contacts.picker.ContactPickerListItem$SavedState;
import com.facebook.messaging.montage.widget.tile.MontageTileView;
import com.facebook.messaging.presence.PresenceIndicatorView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.nearbyfriends.waves.NearbyFriendsWaveView;
import com.facebook.user.model.User;
import com.facebook.user.model.UserPhoneNumber;
import com.facebook.user.tiles.UserTileView;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.text.BetterTextView;
import com.facebook.widget.text.SimpleVariableTextLayoutView;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/**
 * Row view for a single contact in the contact picker list.
 */
public final class ContactPickerListItem extends CustomRelativeLayout {

    /**
     * Scoped provider built in the constructor; the later lookups of the checkbox drawable
     * factory, color scheme, emoji handling and contact text formatter all go through it.
     */
    public ScopedProvider2 injector;
    /**
     * Shared cache for tinted phone and video icons; the icon getters fill its fields on first
     * use.
     */
    public IconCache iconCache;
    public TileFactory paramsFactory;
    public LazyProvider2 montagePreviewListenerProvider;
    public SecureContextHelper secureContextHelper;
    public DateFormatter textHelper;
    public BadgesExperimentHelper availabilityChecker;
    /**
     * Row currently shown. It is null until setContactRow, and bind and its helpers read it
     * without a null check.
     */
    public UserRowItem contactRow;

    public MontageTileView montageTileView;

    public SimpleVariableTextLayoutView nameTextView;

    /**
     * Name color captured from the inflated layout; unselected selectable rows are reset to it.
     */
    public int defaultTextColor;
    /**
     * Accent for selected names, single-tap-send names and the checkbox drawable; replaced through
     * setThemeColor.
     */
    public int themeColor;
    /**
     * Badge background behind the user tile; setBackgroundColor replaces it and rebinds.
     */
    public int backgroundColor;

    public TextView statusText;

    public TextView statusTypeText;

    public UserTileView userTile;

    public PresenceIndicatorView presenceIndicator;

    public CheckBox pickedCheckbox;

    public Button inviteButton;

    public LazyViewStub singleTapUndoStub;

    public LazyViewStub montagePreviewStub;

    public ImageView infoButton;

    public ImageView voipCallButton;

    public NearbyFriendsWaveView nearbyFriendWaveButton;

    public LazyViewStub lightweightWaveStub;

    public LazyViewStub waveSentTextStub;

    public ImageView voipVideoCallButton;

    public ImageView rowArrow;

    public ViewStub disabledOverlayStub;

    public LazyViewStub usernameStub;

    public LazyViewStub participantCallStateStub;

    public LazyViewStub adminOwnerSubtitleStub;

    public LazyViewStub accessoryButtonStub;

    public LazyViewStub matchedUserBubbleStub;

    public ContactPickerListItem(Context context) {
        super(context, null, R.attr.contactPickerItemStyle);
        Context context2 = getContext();
        InjectorContext serviceLocator = ServiceLocator2.get(context2);
        this.injector = new ScopedProvider2(6, serviceLocator);
        this.iconCache = new IconCache(serviceLocator, ContextProvider2.provide(serviceLocator));
        this.paramsFactory = TileFactory.getInstance(serviceLocator);
        this.secureContextHelper = ActivityLauncher2.getInstance(serviceLocator);
        this.montagePreviewListenerProvider = LazyProviders.create(32930, serviceLocator);
        this.textHelper = DateFormatter.getInstance(serviceLocator);
        this.availabilityChecker = BadgesExperimentHelper.getInstance(serviceLocator);

        this.setId(R.id.contact_picker_list_item);
        this.setContentView(R.layout.orca_contact_picker_list_item);
        // Forces the horizontal padding to zero while keeping the style's top and bottom padding.
        this.setPadding(0, this.getPaddingTop(), 0, this.getPaddingBottom());

        this.nameTextView = (SimpleVariableTextLayoutView) ViewFinder.findById(this, R.id.contact_name);
        // Read before any bind recolors the name, so it holds the layout's own color.
        this.defaultTextColor = this.nameTextView.getTextColor();
        this.statusText = (TextView) ViewFinder.findById(this, R.id.contact_status_text);
        this.statusTypeText = (TextView) ViewFinder.findById(this, R.id.contact_status_type);
        this.userTile = (UserTileView) ViewFinder.findById(this, R.id.contact_user_tile_image);
        this.presenceIndicator = (PresenceIndicatorView) ViewFinder.findById(this, R.id.contact_presence_indicator);
        this.pickedCheckbox = (CheckBox) ViewFinder.findById(this, R.id.is_picked_secondary_checkbox);
        this.inviteButton = (Button) ViewFinder.findById(this, R.id.invite_contact_button);

        // Optional pieces are wrapped in LazyViewStub; bind shows or hides them for each row.
        this.singleTapUndoStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.single_tap_send_undo_button_stub));
        this.montagePreviewStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.montage_preview_tile));
        this.infoButton = (ImageView) ViewFinder.findById(this, R.id.info_button);
        this.voipCallButton = (ImageView) ViewFinder.findById(this, R.id.voip_call_button);
        this.nearbyFriendWaveButton = (NearbyFriendsWaveView) ViewFinder.findById(this, R.id.nearby_friend_wave_button);
        this.lightweightWaveStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.lightweightactions_wave_button_stub));
        this.waveSentTextStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.wave_sent_text_stub));

        this.voipVideoCallButton = (ImageView) ViewFinder.findById(this, R.id.voip_video_call_button);
        this.rowArrow = (ImageView) ViewFinder.findById(this, R.id.divebar_row_arrow);
        this.disabledOverlayStub = (ViewStub) ViewFinder.findById(this, R.id.disabled_overlay_view_stub);
        this.usernameStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.username_view_stub));
        this.participantCallStateStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.participant_call_state_stub));
        this.adminOwnerSubtitleStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.admin_owner_subtitle_stub));
        this.accessoryButtonStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.orca_contact_picker_accessory_button_stub));
        this.matchedUserBubbleStub = LazyViewStub.of((ViewStub) ViewFinder.findById(this, R.id.matched_user_bubble));
        this.themeColor = ColorResolver.getColor(context2, R.color.kototoro_camera_permissions_button);
        this.backgroundColor = ColorResolver.getColor(context2, R.color.cardview_light_background);

        this.montagePreviewStub.inflateListener = new MontagePreviewListener(this);
    }

    /**
     * Hides the checkbox for invite rows and for rows whose PickerRow is not pickable. Otherwise
     * it builds a checkbox drawable tinted with themeColor and the scheme's secondary color, and
     * checks the box when the row is selected. The cast assumes contactRow is a PickerRow.
     */
    private void updatePickedCheckbox() {
        if (this.contactRow.position == Constants.ROW_INVITE
                || !((PickerRow) this.contactRow).pickable) {
            this.pickedCheckbox.setVisibility(View.GONE);
            return;
        }
        // The numbers are binding ids in the service locator.
        Drawable buttonDrawable = ((CheckboxDrawableFactory) ServiceLocator2.getGlobal(32832, this.injector)).create(this.themeColor, ((MigColorScheme) ServiceLocator2.getScoped(5, 16783, this.injector)).getSecondaryColor());
        this.pickedCheckbox.setChecked(this.contactRow.isSelected());
        this.pickedCheckbox.setButtonDrawable(buttonDrawable);
        this.pickedCheckbox.setVisibility(View.VISIBLE);
    }

    /**
     * Colors the name by row position. Selectable rows use themeColor when selected and
     * defaultTextColor otherwise, and single-tap-send rows always use themeColor. Other positions
     * keep the color already set. The user's display name is then set and made visible.
     */
    private void bindNameText() {
        if (this.contactRow.position == Constants.ROW_SELECTABLE) {
            this.nameTextView.setTextColor(this.contactRow.isSelected() ? this.themeColor : this.defaultTextColor);
        }
        if (this.contactRow.position == Constants.ROW_SINGLE_TAP_SEND) {
            this.nameTextView.setTextColor(this.themeColor);
        }
        CharSequence name = this.contactRow.user.getDisplayName();
        boolean highlightableStringIsNullOrEmpty = StringUtil.isEmpty(null);
        if (!highlightableStringIsNullOrEmpty) {
            SpannableStringBuilder builder = new SpannableStringBuilder(null);
            name = builder;
            ((EmojiFeatureGate) ServiceLocator2.getScoped(0, 16429, this.injector)).replaceEmoji(builder, (int) this.nameTextView.measureText(name));
        }

        this.nameTextView.setText(name);
        this.nameTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Steps run in a fixed order: tile and name, presence, status lines, checkbox and its click
     * handling, chevron, username, call buttons, invite button, undo button, then background and
     * name color. The username step reads the status text's visibility, so the status step must
     * stay ahead of it.
     */
    public static void bind(ContactPickerListItem item) {
        // 0 is View.VISIBLE and 8 below is View.GONE; these three views are shown on every bind.
        item.userTile.setVisibility(0);
        item.nameTextView.setVisibility(0);
        item.statusText.setVisibility(0);
        User user = item.contactRow.user;
        UserTileView userTileView = item.userTile;
        // Tile parameters are built once and passed to whichever factory branch applies.
        ItemViewData tileFactoryParams = item.paramsFactory.createParams(user, false, 0, "unknown");
        UserTileParams tileParams;
        // SMS-type users with a linked user get a tile from the linked user's name, and those
        // without one get an SMS tile. Every other user gets a regular user tile.
        if (User.isSmsType(user.type)) {
            User linkedUser = user.linkedUser;
            if (linkedUser == null) {
                tileParams = UserTileParams.fromSmsUser(user, tileFactoryParams);
            } else {
                tileParams = UserTileParams.fromName(linkedUser.name, tileFactoryParams);
            }
        } else {
            tileParams = UserTileParams.fromUser(user, tileFactoryParams);
        }
        userTileView.setParams(tileParams);
        item.userTile.setBadgeBackgroundColor(item.backgroundColor);
        item.bindNameText();
        item.nearbyFriendWaveButton.setWaveState(item.contactRow.source);
        // Clears the wave click listener so a listener from an earlier binding does not persist.
        item.nearbyFriendWaveButton.setOnWaveViewClickListener(null);
        item.montagePreviewStub.hide();

        UserRowItem presenceRow = item.contactRow;
        boolean shouldShowPresence = false;
        // Presence is considered only when the row's source is NOT_AVAILABLE and the user is not
        // SMS-type. It is then ruled out for plain rows, selectable auto-complete rows,
        // single-tap-send rows and pickable rows, and also when availabilityChecker reports the
        // key gated. Example: a non-SMS, non-pickable two-line row with that source and an ungated
        // key sets shouldShowPresence.
        if (presenceRow.source == MessageSendState.NOT_AVAILABLE
                && !User.isSmsType(presenceRow.user.type)) {
            Integer position = presenceRow.position;
            if (position != Constants.ROW_PLAIN
                    && (position != Constants.ROW_SELECTABLE || presenceRow.info != ContactsSection.AUTO_COMPLETE)
                    && position != Constants.ROW_SINGLE_TAP_SEND
                    && !((PickerRow) presenceRow).pickable) {
                if (!item.availabilityChecker.isGated("unknown")) {
                    shouldShowPresence = true;
                }
            }
        }
        if (!shouldShowPresence) {
            item.presenceIndicator.setVisibility(8);
        } else {
            boolean statusAlreadySet = false;
            // Only users of this type are made visible here. Presence-text rows get a fixed text
            // color and NONE status, and other rows show the icon according to the row's pinned
            // flag.
            if (item.contactRow.user.type == UserType.FACEBOOK) {
                item.presenceIndicator.setVisibility(0);
                UserRowItem facebookRow = item.contactRow;
                if (facebookRow.position == Constants.ROW_PRESENCE_TEXT) {
                    item.presenceIndicator.setTextColor(ColorResolver.getColor(item.getContext(), R.color.neue_presence_text_color));
                    item.presenceIndicator.setStatus(PresenceStatus.NONE);
                    statusAlreadySet = true;
                } else {
                    item.presenceIndicator.setShowIcon(facebookRow.pinned);
                }
            }
            // Reached for rows that are not presence-text and for other user types. After the
            // status is set to NONE, the indicator is hidden when its status field reads NONE and
            // shown otherwise.
            if (!statusAlreadySet) {
                PresenceIndicatorView indicator = item.presenceIndicator;
                PresenceStatus noStatus = PresenceStatus.NONE;
                indicator.setStatus(noStatus);
                if (indicator.status == noStatus) {
                    indicator.setVisibility(8);
                } else {
                    indicator.setVisibility(0);
                }
            }
        }

        User user2 = item.contactRow.user;
        // The status line is single-line. formattedPhoneNumber ends up holding whatever status
        // text the row gets, not only phone numbers.
        item.statusText.setSingleLine(true);
        UserType userType = user2.type;
        String statusType = null;
        CharSequence formattedPhoneNumber;
        // Self-profile rows show the view-profile label in link color, and nearby-friends and
        // new-phone-contacts rows show nothing. Two-line rows show the subtitle, and all other
        // rows show it too unless it is hidden or null.
        if (userType == UserType.FACEBOOK) {
            UserRowItem facebookRow = item.contactRow;
            SectionType section = facebookRow.info;
            if (section == ContactsSection.SELF_PROFILE) {
                Context context = item.getContext();
                String string = context.getResources().getString(R.string.view_profile_label);
                SpannableString spannableString = new SpannableString(string);
                // The span covers the whole label; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColor(context, R.color.fbui_text_link)), 0, spannableString.length(), 33);
                formattedPhoneNumber = spannableString;
            } else if (section == ContactsSection.NEARBY_FRIENDS
                    || section == ContactsSection.NEW_PHONE_CONTACTS) {
                formattedPhoneNumber = null;
            } else if (facebookRow.position == Constants.ROW_TWO_LINE) {
                formattedPhoneNumber = item.getTwoLineText();
            } else if (user2.subtitleHidden || user2.subtitle == null) {
                formattedPhoneNumber = null;
            } else {
                formattedPhoneNumber = user2.subtitle;
            }
        } else {
            boolean isSmsUser = User.isSmsType(userType);
            if (isSmsUser) {
                SectionType sectionNode = item.contactRow.info;
                boolean shouldPreferPhoneNumberParser = false;
                // Search-result, more-people and universal-search sections let a nameless,
                // unlinked SMS contact fall back to a generic non-contact label.
                if (sectionNode == ContactsSection.SEARCH_RESULT
                        || sectionNode == ContactsSection.UNIVERSAL_SEARCH_MORE_PEOPLE_RESULT) {
                    shouldPreferPhoneNumberParser = true;
                }
                if (sectionNode == ContactsSection.UNIVERSAL_SEARCH_RESULT) {
                    shouldPreferPhoneNumberParser = true;
                }
                ContactTextFormatter contactTextFormatter = (ContactTextFormatter) ServiceLocator2.getScoped(1, 24594, item.injector);
                Preconditions.checkArgument(isSmsUser);
                boolean nameIsEmpty = Strings.isNullOrEmpty(user2.name.getFullName());
                formattedPhoneNumber = null;
                // With no name and no linked user, text appears only in those search sections: the
                // email variant for EMAIL users and the phone variant for all others.
                if (nameIsEmpty && user2.linkedUser == null) {
                    if (shouldPreferPhoneNumberParser) {
                        if (user2.type.equals(UserType.EMAIL)) {
                            formattedPhoneNumber = contactTextFormatter.context.getString(R.string.status_text_for_non_contact_sms_email);
                        } else {
                            formattedPhoneNumber = contactTextFormatter.context.getString(R.string.status_text_for_non_contact_sms_phone_number);
                        }
                    }
                } else if (user2.type.equals(UserType.PHONE_NUMBER)) {
                    UserPhoneNumber userPhoneNumber = user2.getPrimaryPhoneNumber();
                    if (userPhoneNumber != null) {
                        formattedPhoneNumber = contactTextFormatter.phoneNumberFormatter.format(userPhoneNumber.number);
                    }
                } else if (user2.type.equals(UserType.EMAIL)) {
                    formattedPhoneNumber = user2.getPrimaryEmail();
                }
                // A type label is added only when there is status text and a full name. Since the
                // name is then non-empty, the inner test depends only on the user type: EMAIL
                // users get email_type, and others get the label for their primary number's type.
                if (!StringUtil.isEmpty(formattedPhoneNumber)
                        && !StringUtil.isEmpty(user2.name.getFullName())) {
                    ContactTextFormatter contactTextFormatter2 = (ContactTextFormatter) ServiceLocator2.getScoped(1, 24594, item.injector);
                    if (!user2.type.equals(UserType.EMAIL) || Strings.isNullOrEmpty(user2.name.getFullName())) {
                        UserPhoneNumber userPhoneNumber2 = user2.getPrimaryPhoneNumber();
                        if (userPhoneNumber2 != null) {
                            int phoneType = userPhoneNumber2.type;
                            // Number types 1, 2 and 3 map to the home, mobile and work labels; any
                            // other type, or no primary number, leaves the label null. Example: a
                            // named contact whose primary number has type 2 shows its formatted
                            // number plus the mobile label.
                            if (phoneType == 1) {
                                statusType = contactTextFormatter2.context.getString(R.string.phone_number_type_home);
                            } else if (phoneType == 2) {
                                statusType = contactTextFormatter2.context.getString(R.string.phone_number_type_mobile);
                            } else if (phoneType == 3) {
                                statusType = contactTextFormatter2.context.getString(R.string.phone_number_type_work);
                            } else {
                                statusType = null;
                            }
                        } else {
                            statusType = null;
                        }
                    } else {
                        statusType = contactTextFormatter2.context.getString(R.string.email_type);
                    }
                }
            } else {
                // Users that are neither this main type nor SMS-type get no status text.
                formattedPhoneNumber = null;
            }
        }
        item.statusText.setText(formattedPhoneNumber);
        // Each status view is shown only when its text is non-empty, so a null from any branch
        // above hides it.
        item.statusText.setVisibility(!TextUtils.isEmpty(formattedPhoneNumber) ? 0 : 8);
        item.statusTypeText.setText(statusType);
        item.statusTypeText.setVisibility(!TextUtils.isEmpty(statusType) ? 0 : 8);

        item.updatePickedCheckbox();

        UserRowItem actionsRow = item.contactRow;
        RowActionsListener rowActionsListener = actionsRow.actions;
        // With a RowActionsListener, checkbox taps go to a ContactCheckListener built for this
        // item. Without one, the checkbox gets no listener and becomes non-clickable, so a
        // listener from a previous row is dropped.
        if (rowActionsListener != null) {
            item.pickedCheckbox.setOnClickListener(new ContactCheckListener(item, rowActionsListener));
            item.pickedCheckbox.setClickable(true);
        } else {
            boolean pickable = ((PickerRow) actionsRow).pickable;
            item.pickedCheckbox.setOnClickListener(null);
            item.pickedCheckbox.setClickable(false);
        }
        // Only self-profile rows show the row arrow, using the broadcast_chevron image.
        boolean isSelfProfile = item.contactRow.info == ContactsSection.SELF_PROFILE;
        if (isSelfProfile) {
            item.rowArrow.setImageResource(R.drawable.broadcast_chevron);
        }
        item.rowArrow.setVisibility(isSelfProfile ? 0 : 8);
        item.adminOwnerSubtitleStub.hide();
        item.matchedUserBubbleStub.hide();

        // New-phone-contacts rows and rows without pickerRowEnabled hide the username. Otherwise
        // user.username is bound with addAt set, and the status line's visibility decides whether
        // a separator follows it.
        if (item.contactRow.info != ContactsSection.NEW_PHONE_CONTACTS) {
            item.waveSentTextStub.hide();
            if (item.contactRow.pickerRowEnabled) {
                if (!StringUtil.isEmpty(null)) {
                    boolean statusTextIsVisible =
                            item.statusText.getVisibility() == View.VISIBLE
                                    || item.adminOwnerSubtitleStub.isVisible();
                    bindUsername(user.getDisplayName(), item.usernameStub, statusTextIsVisible, false);
                } else {
                    boolean statusTextIsVisible =
                            item.statusText.getVisibility() == View.VISIBLE
                                    || item.adminOwnerSubtitleStub.isVisible();
                    bindUsername(user.username, item.usernameStub, statusTextIsVisible, true);
                }
            } else {
                item.usernameStub.hide();
            }
        } else {
            item.usernameStub.hide();
        }

        // The call buttons and participant call state are hidden on every bind, and nothing later
        // in bind shows them again.
        item.infoButton.setVisibility(View.GONE);
        item.voipCallButton.setVisibility(View.GONE);
        item.voipVideoCallButton.setVisibility(View.GONE);
        item.participantCallStateStub.hide();
        // Invite rows show an invite button that is enabled only while the row is unselected.
        // Selected rows read invited_header_title and unselected ones invite_recipient_button. Its
        // click handler is a RowClickListener built around this item.
        if (item.contactRow.position == Constants.ROW_INVITE) {
            item.inviteButton.setVisibility(View.VISIBLE);
            boolean isSelected = item.contactRow.isSelected();
            item.inviteButton.setEnabled(!isSelected);
            TextView textView3 = item.inviteButton;
            Resources resources = item.getResources();
            int i = R.string.invited_header_title;
            if (!isSelected) {
                i = R.string.invite_recipient_button;
            }
            textView3.setText(resources.getString(i));
            item.setPropagateToRowClickOnClickListener(item.inviteButton);
        } else {
            item.inviteButton.setVisibility(View.GONE);
        }

        // Single-tap-send rows take the undo button from its stub and show it, passing the row and
        // its rowState as the undo listener. Other rows hide the stub.
        if (item.contactRow.position == Constants.ROW_SINGLE_TAP_SEND) {
            ContactPickerSingleTapActionButton undoButton = (ContactPickerSingleTapActionButton) item.singleTapUndoStub.getView();
            undoButton.setVisibility(0);
            UserRowItem undoRow = item.contactRow;
            undoButton.setOnUndoButtonActionListener(undoRow.rowState);
            undoButton.setRow(undoRow);
        } else {
            item.singleTapUndoStub.hide();
        }

        item.accessoryButtonStub.hide();
        item.setUpLightweightActionsWaveButton(user);
        // The background is cleared and the name color is set last, so within bind this primary
        // text color replaces the one bindNameText chose.
        ViewUtils.setBackground(item, null);
        item.nameTextView.setTextColor(((MigColorScheme) ServiceLocator2.getScoped(5, 16783, item.injector)).getPrimaryTextColor());
    }

    /**
     * Builds the username line from the username_at_symbol string when addAt is true, then the
     * username. When hasStatusText is true it appends empty_space, username_bullet, empty_space
     * and an empty suffix. The stub is hidden instead when addAt is true and the username is
     * blank, or when the result is blank. Example: addAt true and hasStatusText false give the
     * at-symbol string followed by the username, with nothing after it.
     */
    public static void bindUsername(String username, LazyViewStub usernameStub, boolean hasStatusText, boolean addAt) {
        // Before inflation view is null, so the stub itself supplies the Context for resources.
        View view = usernameStub.view;
        if (view == null) {
            view = usernameStub.stub;
        }
        Resources resources = view.getContext().getResources();
        String suffix = hasStatusText ? "" : null;
        String usernameText;
        if (addAt && StringUtil.isBlank(username)) {
            usernameText = null;
        } else {
            StringBuilder usernameTextBuilder = new StringBuilder();

            if (addAt) {
                usernameTextBuilder.append(resources.getString(R.string.username_at_symbol));
            }

            usernameTextBuilder.append(username);

            if (suffix != null) {
                usernameTextBuilder.append(resources.getString(R.string.empty_space));
                usernameTextBuilder.append(resources.getString(R.string.username_bullet));
                usernameTextBuilder.append(resources.getString(R.string.empty_space));
                usernameTextBuilder.append(suffix);
            }

            usernameText = usernameTextBuilder.toString();
        }
        if (StringUtil.isBlank(usernameText)) {
            usernameStub.hide();
            return;
        }
        ((BetterTextView) usernameStub.getView()).setText(usernameText);
        View view2 = usernameStub.view;
        if (view2 == null) {
            view2 = usernameStub.stub;
        }
        TextView view3 = (BetterTextView) usernameStub.getView();
        // Style and font padding are reapplied on every call, before the stub is shown.
        view3.setTextAppearance(view2.getContext(), R.style.UsernameText_ContactPicker);
        view3.setIncludeFontPadding(false);
        usernameStub.show();
    }

    /**
     * Returns the user's subtitle, or null when it is absent.
     */
    private CharSequence getTwoLineText() {
        String twoLineText = this.contactRow.user.subtitle;
        if (twoLineText != null) {
            return twoLineText;
        }
        return null;
    }

    /**
     * Builds the tinted camcorder icon once and keeps it in the shared IconCache; later calls
     * return the cached drawable.
     */
    private Drawable getVideoIcon() {
        IconCache iconCache1 = this.iconCache;
        if (iconCache1.videoIcon == null) {
            iconCache1.videoIcon = iconCache1.tinter.getTintedDrawable(((IconResolver) ServiceLocator2.getScoped(0, 16715, iconCache1.injector)).getIcon(IconType.CAMCORDER, Constants.ICON_VARIANT), iconCache1.tintColor);
        }
        return iconCache1.videoIcon;
    }

    /**
     * SMS-type users get a newly built call drawable, tinted with a fixed color, on every call.
     * Other users get the phone icon, which is built once and cached in IconCache.
     */
    private Drawable getColoredVoipIcon() {
        if (User.isSmsType(this.contactRow.user.type)) {
            return new DrawableFactory(getContext()).getTintedDrawable(R.drawable.msgr_ic_call, ColorResolver.getColor(getContext(), R.color.QPInterstitialPrimaryButtonTextColor));
        }
        IconCache iconCache1 = this.iconCache;
        if (iconCache1.phoneIcon == null) {
            iconCache1.phoneIcon = iconCache1.tinter.getTintedDrawable(((IconResolver) ServiceLocator2.getScoped(0, 16715, iconCache1.injector)).getIcon(IconType.PHONE, Constants.ICON_VARIANT), iconCache1.tintColor);
        }
        return iconCache1.phoneIcon;
    }

    public UserRowItem getContactRow() {
        return this.contactRow;
    }

    /**
     * Needs a bound row; reads the id directly from its user.
     */
    public String getUserId() {
        return this.contactRow.user.id;
    }

    /**
     * Saves the accessory button's enabled state only if its stub has been inflated. Otherwise it
     * stores UNSET, so restoring leaves the stub alone.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        ContactPickerListItem$SavedState contactPickerListItem$SavedState = new ContactPickerListItem$SavedState(parcelable);
        LazyViewStub lazyViewStub = this.accessoryButtonStub;
        if (lazyViewStub.isInflated()) {
            contactPickerListItem$SavedState.accessoryButtonEnabled = TriState.valueOf(((Button) lazyViewStub.getView()).isEnabled());
            return contactPickerListItem$SavedState;
        }
        contactPickerListItem$SavedState.accessoryButtonEnabled = TriState.UNSET;
        return contactPickerListItem$SavedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // States not created by onSaveInstanceState go to the superclass unchanged.
        if (!(parcelable instanceof ContactPickerListItem$SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }

        ContactPickerListItem$SavedState contactPickerListItem$SavedState = (ContactPickerListItem$SavedState) parcelable;
        super.onRestoreInstanceState(contactPickerListItem$SavedState.getSuperState());
        // UNSET skips the accessory button; a set value enables or disables it through the stub's
        // view.
        if (contactPickerListItem$SavedState.accessoryButtonEnabled.isSet()) {
            ((Button) this.accessoryButtonStub.getView()).setEnabled(contactPickerListItem$SavedState.accessoryButtonEnabled.asBoolean());
        }
    }

    private void setPropagateToRowClickOnClickListener(Button button) {
        button.setOnClickListener(new RowClickListener(this, this));
    }

    /**
     * Returns early when the color is unchanged. Otherwise it stores the color and runs a full
     * bind, which needs contactRow to be set.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (this.backgroundColor == backgroundColor) {
            return;
        }
        this.backgroundColor = backgroundColor;
        bind(this);
    }

    /**
     * Binding entry point: storing the row triggers a full bind at once.
     */
    public void setContactRow(UserRowItem contactRow) {
        this.contactRow = contactRow;
        bind(this);
    }

    /**
     * Returns early when the color is unchanged. A new theme color reruns only the name coloring
     * and checkbox steps, not the full bind, and needs contactRow to be set.
     */
    public void setThemeColor(int themeColor) {
        if (this.themeColor == themeColor) {
            return;
        }

        this.themeColor = themeColor;
        bindNameText();
        updatePickedCheckbox();
    }

    /**
     * Hides the wave stub when the user's name is empty; for other users the stub is left as it
     * was.
     */
    private void setUpLightweightActionsWaveButton(User user) {
        if (user.name.isEmpty()) {
            this.lightweightWaveStub.hide();
        }
    }

}
