/*
 * Builds the edit-profile screen as a component tree (a header with back and save controls, a
 * round profile picture, then handle, name and bio inputs) and handles the events those children
 * raise. populateState seeds the state container from myProfileId (used as the starting handle),
 * myUserId (the starting name) and userBio, with the picture-changed and can-save flags false, and
 * onCreateLayout renders from that state. Each text change recomputes the can-save flag through
 * updateSaveState and dispatchCanSave, then queues an async update that stores the new text. Save
 * validates the handle and passes the values to the host fragment, and back asks for confirmation
 * while can-save is set.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.lasso.profile.editprofile.EditProfileFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class EditProfileComponent extends Component {
    /**
     * Passed to the image controller builder in onCreateLayout with the profile picture request;
     * built once per class load.
     */
    public static final CallerContext callerContext;

    static {
        callerContext = CallerContext.A09("EditProfileComponentSpec");
    }

    /**
     * Host wrapper whose fragment receives the save and back actions in onEvent; the layout never
     * reads it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EditProfileFragmentRef host;
    /**
     * Starting bio; it seeds the bio state and is the baseline that updateSaveState compares
     * edited bio text against.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String userBio;
    /**
     * Starting handle: seeds the handle state and is the baseline for the handle comparison,
     * despite its name.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String myProfileId;
    /**
     * Starting full name: seeds the name state and is the baseline for the name comparison,
     * despite its name.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String myUserId;
    /**
     * URI loaded into the round profile image on every layout pass.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profilePictureUri;
    /**
     * Supplies a fresh controller builder on each layout pass; set up by the constructor from the
     * context's service locator.
     */
    public LazyProvider2<DraweeControllerBuilder2> profileImageControllerBuilder;
    /**
     * Live values: subtitle holds the handle, description the name, title the bio, isExpanded
     * whether a new picture was picked, isChecked whether saving is allowed.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public MutableComponentState state;

    /**
     * The first three strings are the starting handle, name and bio and the next three are the
     * edited values; expanded is the picture-changed flag. Saving is allowed only when the edited
     * handle and name are both non-empty and at least one field differs or a picture was picked.
     * Example: start "amy"/"Amy"/"hi", edit handle to "amy2" gives true; edit handle to "" gives
     * false even though it changed.
     */
    public static void updateSaveState(ComponentContext c, String handle, String name, String bio, String handle2, String name2, String bio2, boolean expanded) {
        boolean nonEmptyHandle = !handle2.isEmpty();
        boolean nonEmptyName = !name2.isEmpty();
        boolean handleChanged = !handle2.equals(handle);
        boolean nameChanged = !name2.equals(name);
        // A null edited bio counts as unchanged, so it alone can never enable saving; handle2 and
        // name2 get no such check and must be non-null.
        boolean bioChanged = bio2 != null && !bio2.equals(bio);
        boolean changed = handleChanged || nameChanged || bioChanged || expanded;
        dispatchCanSave(c, changed && nonEmptyHandle && nonEmptyName);
    }

    /**
     * Queues state update 0 carrying the flag, which becomes isChecked and drives the save
     * button's alpha and the back confirmation.
     */
    public static void dispatchCanSave(ComponentContext c, boolean dispatchStateChange) {
        // With no scope the component is not attached to a tree, so there is nothing to update and
        // the flag is dropped.
        if (c.scope == null) {
            return;
        }

        StateUpdate stateUpdate = new StateUpdate(0, dispatchStateChange);
        c.updateStateAsync(stateUpdate, "updateState:EditProfileComponent.updateUserCanSave");
    }

    /**
     * Reads the state once at the start, so a layout pass reflects the state as of that moment;
     * later async updates trigger a new pass.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        String str = this.profilePictureUri;
        LazyProvider2<DraweeControllerBuilder2> provider = this.profileImageControllerBuilder;
        MutableComponentState mutableComponentState = this.state;

        CharSequence charSequence = mutableComponentState.subtitle;
        CharSequence charSequence2 = mutableComponentState.description;
        CharSequence charSequence3 = mutableComponentState.title;
        boolean isChecked = mutableComponentState.isChecked;

        // The root container stacks, in order: header row, picture container, handle row plus
        // divider, name row plus divider, bio row plus divider.
        ContainerBuilder root = ContainerFactory.create(c);

        ColumnBuilder headerRow = RowComponent.create(c);
        ComponentBuilderCBuilderShape1_0S0200000 backButton = ComponentBuilder5.create(c);
        backButton.ACb(R.drawable.lasso_icons_chevron_left_outline_36_black, 11);

        backButton.ACb(R.attr.fds_usage_black_fix_me, 3);

        // Each handler id passed here must match a case in onEvent: 1278281154 is back, 127252204
        // save, -2136404216 picture, 1189716290 handle text, 1398664447 name text and 1239134838
        // bio text; a mismatch makes the event fall through to the default case and do nothing.
        backButton.ACU(ComponentEventDispatcher.newEventHandler(EditProfileComponent.class, c, 1278281154, new Object[] { c }));
        headerRow.child(backButton);

        ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentBuilder.create(c);
        titleText.ACk(R.string.edit_profile_title, 17);
        titleText.ACj(14.0f, 11);
        titleText.A19(R.dimen.abc_dialog_padding_top_material);
        titleText.ACk(1, 20);
        headerRow.child(titleText);

        ComponentBuilderCBuilderShape0_0S0400000 saveText = TextComponentBuilder.create(c);
        saveText.ACk(R.string.edit_profile_save_button_text, 17);
        saveText.ACj(14.0f, 11);
        saveText.ACk(R.color.kototoro_theme_purple, 16);
        saveText.A19(R.dimen.abc_dialog_padding_top_material);
        saveText.ACk(1, 20);

        // The save button is dimmed while there is nothing to save.
        float alpha = 1.0f;
        if (!isChecked) {
            alpha = 0.3f;
        }
        saveText.A0b(alpha);

        // The save handler itself rechecks isChecked, so tapping the dimmed button has no effect.
        saveText.ACU(ComponentEventDispatcher.newEventHandler(EditProfileComponent.class, c, 127252204, new Object[] { c }));
        headerRow.child(saveText);
        headerRow.justifyContent(JustifyContent.SPACE_BETWEEN);
        headerRow.alignItems(Alignment2.CENTER);
        headerRow.heightDip(55.0f);
        headerRow.paddingRes(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        root.child(headerRow.component);

        ContainerBuilder imageContainer = ContainerFactory.create(c);

        ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ImageComponent.create(c);
        imageBuilder.ACV(null);
        DraweeControllerBuilder2 controllerBuilder = provider.get();
        controllerBuilder.setUri(str);
        controllerBuilder.setCallerContext(callerContext);
        imageBuilder.ADF(controllerBuilder.build());
        // Rounding as a circle with a 40dp radius matches the 80 by 80 size set below, so the
        // picture shows as a full circle.
        CornerRadii cornerRadii = new CornerRadii();
        cornerRadii.roundAsCircle = true;
        cornerRadii.setRadius(DimensionUtil.dpToPx(c.androidContext, 40.0f));
        imageBuilder.ADD(cornerRadii);
        imageBuilder.A0z(80.0f);
        imageBuilder.A0l(80.0f);

        ImageComponent imageComponent = (ImageComponent) imageBuilder.A03;
        imageComponent.overlayImage = ((ComponentUtils2) imageBuilder).resourceResolver.resolveDrawable(R.color.black_20a);
        ImageComponent imageComponent2 = (ImageComponent) imageBuilder.A03;
        imageComponent2.overlayImage = ((ComponentUtils2) imageBuilder).resourceResolver.resolveDrawable(R.drawable.lasso_icons_plus_outline_36_white);

        // Tapping the picture requests storage permission if needed and then opens the system
        // image picker.
        imageBuilder.ACU(ComponentEventDispatcher.newEventHandler(EditProfileComponent.class, c, -2136404216, new Object[] { c }));
        imageContainer.child(imageBuilder.ACo());
        imageContainer.alignItems(Alignment2.CENTER);
        imageContainer.paddingRes(Edge.VERTICAL, R.dimen.abc_edit_text_inset_top_material);
        root.child(imageContainer.component);

        ColumnBuilder handleRow = RowComponent.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 handleLabel = TextComponentBuilder.create(c);

        handleLabel.ACk(R.string.edit_profile_user_handle_label_text, 17);
        handleLabel.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        handleLabel.ACm(Typeface.DEFAULT_BOLD);
        handleLabel.A1m(Edge.LEFT, R.dimen.abc_floating_window_z);
        handleLabel.A1I(R.dimen.browser_ad_image_max_height);
        handleLabel.A0k(0.0f);
        handleLabel.A1m(Edge.VERTICAL, R.dimen.abc_edit_text_inset_top_material);
        handleRow.child(handleLabel.ACd());

        ComponentBuilderCBuilderShape0_0S0200000 handleInput = TextInput.create(c);
        handleInput.ACg(R.dimen.abc_text_size_menu_header_material, 5);
        handleInput.ACg(R.string.edit_profile_user_handle_hint_text, 2);
        ColorStateList handleHintColors = ColorStateList.valueOf(c.getColor(R.color.comment_composer_hint_text_color));

        TextInput textInput = (TextInput) handleInput.A01;
        textInput.hintColorStateList = handleHintColors;
        // Seeded from state.subtitle, the current handle text, so a relayout keeps what the user
        // typed.
        textInput.initialText = charSequence;
        handleInput.ACl(ComponentEventDispatcher.newEventHandler(EditProfileComponent.class, c, 1189716290, new Object[] { c }));
        TextInput textInput2 = (TextInput) handleInput.A01;
        textInput2.maxLines = 1;
        // 6 is EditorInfo.IME_ACTION_DONE and 1 is InputType.TYPE_CLASS_TEXT, giving a single-line
        // text field whose keyboard shows a done action; the name and bio inputs use the same
        // values.
        textInput2.imeOptions = 6;
        textInput2.inputType = 1;
        textInput2.typeface = Typeface.DEFAULT;
        handleInput.A1m(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        // HandleInputFilter runs before the length filter, which then caps the handle at 18
        // characters.
        handleInput.ACh(new HandleInputFilter());
        handleInput.ACh(new InputFilter.LengthFilter(18));
        handleInput.A13(0);
        handleInput.A0j(1.0f);

        handleRow.child(handleInput.ACb());
        handleRow.paddingRes(Edge.TOP, R.dimen.action_button_optional_padding_right);
        root.child(handleRow.component);

        ComponentBuilderCBuilderShape0_0S0400000 handleDivider = DividerBuilder.create(c);
        handleDivider.ACk(c.getColor(R.color.fds_gray_90), 1);
        handleDivider.A19(R.dimen.address_type_ahead_text_view_border_stroke);
        handleDivider.A1m(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        root.child(handleDivider.ACc());

        ColumnBuilder nameRow = RowComponent.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 nameLabel = TextComponentBuilder.create(c);

        nameLabel.ACk(R.string.edit_profile_user_name_label_text, 17);
        nameLabel.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        nameLabel.ACm(Typeface.DEFAULT_BOLD);
        nameLabel.A1m(Edge.LEFT, R.dimen.abc_floating_window_z);
        nameLabel.A1m(Edge.VERTICAL, R.dimen.abc_edit_text_inset_top_material);
        nameLabel.A1I(R.dimen.browser_ad_image_max_height);
        nameLabel.A0k(0.0f);
        nameRow.child(nameLabel.ACd());

        ComponentBuilderCBuilderShape0_0S0200000 nameInput = TextInput.create(c);
        nameInput.ACg(R.dimen.abc_text_size_menu_header_material, 5);
        nameInput.ACg(R.string.edit_profile_user_name_hint_text, 2);
        ColorStateList nameHintColors = ColorStateList.valueOf(c.getColor(R.color.comment_composer_hint_text_color));

        TextInput textInput3 = (TextInput) nameInput.A01;
        textInput3.hintColorStateList = nameHintColors;
        // Seeded from state.description, the current name text; unlike the handle, the name gets
        // no input filters or length cap.
        textInput3.initialText = charSequence2;
        nameInput.ACl(ComponentEventDispatcher.newEventHandler(EditProfileComponent.class, c, 1398664447, new Object[] { c }));
        TextInput textInput4 = (TextInput) nameInput.A01;
        textInput4.maxLines = 1;
        textInput4.imeOptions = 6;
        textInput4.inputType = 1;
        textInput4.typeface = Typeface.DEFAULT;
        nameInput.A1m(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        nameInput.A13(0);
        nameInput.A0j(1.0f);

        nameRow.child(nameInput.ACb());
        root.child(nameRow.component);

        ComponentBuilderCBuilderShape0_0S0400000 nameDivider = DividerBuilder.create(c);
        nameDivider.ACk(c.getColor(R.color.fds_gray_90), 1);
        nameDivider.A19(R.dimen.address_type_ahead_text_view_border_stroke);
        nameDivider.A1m(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        root.child(nameDivider.ACc());

        ColumnBuilder bioRow = RowComponent.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 bioLabel = TextComponentBuilder.create(c);

        bioLabel.ACk(R.string.edit_profile_user_bio_label_text, 17);
        bioLabel.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        bioLabel.ACm(Typeface.DEFAULT_BOLD);
        bioLabel.A1m(Edge.LEFT, R.dimen.abc_floating_window_z);
        bioLabel.A1m(Edge.VERTICAL, R.dimen.abc_edit_text_inset_top_material);
        bioLabel.A1I(R.dimen.browser_ad_image_max_height);
        bioLabel.A0k(0.0f);
        bioRow.child(bioLabel.ACd());

        ComponentBuilderCBuilderShape0_0S0200000 bioInput = TextInput.create(c);
        bioInput.ACg(R.dimen.abc_text_size_menu_header_material, 5);
        bioInput.ACg(R.string.edit_profile_user_bio_hint_text, 2);
        ColorStateList bioHintColors = ColorStateList.valueOf(c.getColor(R.color.comment_composer_hint_text_color));

        TextInput textInput5 = (TextInput) bioInput.A01;
        textInput5.hintColorStateList = bioHintColors;
        // Seeded from state.title, the current bio text; this input is multiline and capped at 195
        // characters below.
        textInput5.initialText = charSequence3;
        bioInput.ACl(ComponentEventDispatcher.newEventHandler(EditProfileComponent.class, c, 1239134838, new Object[] { c }));
        TextInput textInput6 = (TextInput) bioInput.A01;
        textInput6.multiline = true;
        textInput6.imeOptions = 6;
        textInput6.inputType = 1;
        textInput6.typeface = Typeface.DEFAULT;
        bioInput.A1m(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        bioInput.ACh(new InputFilter.LengthFilter(195));
        bioInput.A13(0);
        bioInput.A0j(1.0f);

        bioRow.child(bioInput.ACb());
        root.child(bioRow.component);

        ComponentBuilderCBuilderShape0_0S0400000 bioDivider = DividerBuilder.create(c);
        bioDivider.ACk(c.getColor(R.color.fds_gray_90), 1);
        bioDivider.A19(R.dimen.address_type_ahead_text_view_border_stroke);
        bioDivider.A1m(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        root.child(bioDivider.ACc());

        return root.component;
    }

    /**
     * Each new instance starts with its own empty state container and a provider bound to the
     * context's service locator.
     */
    public EditProfileComponent(Context context) {
        super("EditProfileComponent");
        this.profileImageControllerBuilder = DraweeControllerBuilder2.newProvider(ServiceLocator2.get(context));
        this.state = new MutableComponentState();
    }

    /**
     * Fills the state container with starting values before the first layout; each holder is set
     * and then read straight back.
     */
    @Override
    public final void populateState(ComponentContext c) {
        final StateHolder2<String> handleHolder = new StateHolderImpl<String>();
        final StateHolder2<String> nameHolder = new StateHolderImpl<String>();
        final StateHolder2<Boolean> pictureChangedHolder = new StateHolderImpl<Boolean>();
        final StateHolder2<String> bioHolder = new StateHolderImpl<String>();
        final StateHolder2<Boolean> canSaveHolder = new StateHolderImpl<Boolean>();

        String str = this.myProfileId;
        String str2 = this.myUserId;
        String str3 = this.userBio;

        handleHolder.set(str);
        nameHolder.set(str2);
        // A freshly opened screen has no picked picture and nothing to save, so both flags start
        // false.
        pictureChangedHolder.set(Boolean.valueOf(false));
        bioHolder.set(str3);
        canSaveHolder.set(Boolean.valueOf(false));

        Object obj;
        // A null starting value leaves the matching state field as the fresh container had it
        // instead of overwriting it with null.
        if ((obj = handleHolder.value) != null) {
            this.state.subtitle = (CharSequence) obj;
        }
        if ((obj = nameHolder.value) != null) {
            this.state.description = (CharSequence) obj;
        }
        if ((obj = pictureChangedHolder.value) != null) {
            // Default isExpanded state to false.
            this.state.isExpanded = (Boolean) obj;
        }
        if ((obj = bioHolder.value) != null) {
            this.state.title = (CharSequence) obj;
        }
        if ((obj = canSaveHolder.value) != null) {
            // Default isChecked state to false.
            this.state.isChecked = (Boolean) obj;
        }
    }

    /**
     * Copies all five state fields from the first container into the second, so a carried-over
     * state keeps text, flags and picture status together.
     */
    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        MutableComponentState mutableComponentState = (MutableComponentState) stateContainer;
        MutableComponentState mutableComponentState2 = (MutableComponentState) stateContainer2;
        mutableComponentState2.isChecked = mutableComponentState.isChecked;
        mutableComponentState2.title = mutableComponentState.title;
        mutableComponentState2.subtitle = mutableComponentState.subtitle;
        mutableComponentState2.description = mutableComponentState.description;
        mutableComponentState2.isExpanded = mutableComponentState.isExpanded;
    }

    /**
     * The copy gets a new, empty state container, so state updates on the copy cannot reach the
     * original's fields.
     */
    @Override
    public final Component makeCopy() {
        EditProfileComponent editProfileComponent = (EditProfileComponent) super.makeCopy();
        editProfileComponent.state = new MutableComponentState();
        return editProfileComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Dispatches on the handler id fixed in onCreateLayout; params[0] is always the
     * ComponentContext captured when the handler was created.
     */
    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        StateUpdate stateUpdate;
        String str;
        int navBarIconId;

        switch (componentEvent.id) {
            case -2136404216:
                ComponentContext componentContext = (ComponentContext) componentEvent.params[0];
                // Below API 23 storage permission is granted at install time, so only newer
                // versions check at runtime; 0 is PackageManager.PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT < 23 || PermissionUtil.checkSelfPermission(componentContext.androidContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    navBarIconId = 1;
                } else {
                    // After a permission request nothing else happens on this tap; the user must
                    // tap the picture again once permission is granted.
                    PermissionRequester.requestPermissions(ActivityResolver.findActivity(componentContext.androidContext), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    navBarIconId = 0;
                }
                if (navBarIconId != 0) {
                    // ACTION_PICK over external image media opens the gallery; the result returns
                    // under request code 5000 to whatever receives that activity's results.
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    Activity pickerActivity = ActivityResolver.findActivity(componentContext.androidContext);
                    if (pickerActivity != null) {
                        // The flags change as soon as the picker opens, whether or not the user
                        // then picks an image.
                        ActivityHost.getInstance().getLauncher().startActivityForResult(intent, 5000, pickerActivity);
                        if (componentContext.scope != null) {
                            // Update 2 takes no value and records that a new picture was chosen,
                            // which later lets the can-save rules pass on the picture alone.
                            StateUpdate stateUpdate2 = new StateUpdate(2);
                            componentContext.updateStateAsync(stateUpdate2, "updateState:EditProfileComponent.updateProfilePictureChanged");
                        }
                        // Forces can-save to true even if the handle or name is currently empty.
                        dispatchCanSave(componentContext, true);
                    }
                }
                return null;
            case -1048037474:
                // Forwards an error event to the shared dispatcher with the handler's context.
                ComponentEventDispatcher.dispatchError((ComponentContext) componentEvent.params[0], (ErrorEvent) obj);
                return null;
            case 127252204:
                ComponentInstance componentInstance = componentEvent.owner;
                Object[] objArr = componentEvent.params;
                ComponentContext componentContext2 = (ComponentContext) objArr[0];
                EditProfileFragmentRef editProfileFragmentRef = ((EditProfileComponent) componentInstance).host;

                MutableComponentState mutableComponentState = ((EditProfileComponent) componentInstance).state;
                boolean enabled = mutableComponentState.isChecked;
                CharSequence handleCharSeq = mutableComponentState.subtitle;
                CharSequence charSequence = mutableComponentState.description;
                CharSequence bioCharSeq = mutableComponentState.title;

                // When isChecked is false the tap does nothing, which matches the dimmed save
                // button.
                if (enabled) {
                    EditProfileFragment editProfileFragment = editProfileFragmentRef.fragment;
                    if (editProfileFragment.getContext() != null) {
                        Activity focusActivity = editProfileFragment.A0C();
                        if (!(focusActivity == null || focusActivity.getCurrentFocus() == null)) {
                            ((InputMethodManager) editProfileFragment.getContext().getSystemService("input_method")).hideSoftInputFromWindow(editProfileFragment.A0C().getCurrentFocus().getWindowToken(), 0);
                        }
                    }
                    // Validation order: empty, then shorter than 2, then any character that is not
                    // a letter, digit, '.', '-' or '_'. Example: "ab.c" passes; "a" is too short;
                    // "a b" fails on the space.
                    String handle = handleCharSeq.toString();
                    int messageId = 0;
                    boolean valid = false;
                    if (StringUtil.isEmpty(handle)) {
                        messageId = R.string.edit_profile_invalid_handle_name_empty;
                    } else if (ConnectivityUtils.length(handle) < 2) {
                        messageId = R.string.edit_profile_invalid_handle_name_too_short;
                    } else {
                        boolean hasIllegalCharacter = false;
                        int index = 0;
                        while (true) {
                            if (index >= ConnectivityUtils.length(handle)) {
                                break;
                            }
                            int codePointAt = handle.codePointAt(index);
                            if (!Character.isLetterOrDigit(codePointAt) && ".-_".indexOf(codePointAt) == -1) {
                                hasIllegalCharacter = true;
                                break;
                            }
                            index++;
                        }
                        if (hasIllegalCharacter) {
                            messageId = R.string.edit_profile_invalid_handle_name_illegal_characters;
                        } else {
                            valid = true;
                        }
                    }

                    // An invalid handle only shows a dialog with the matching message; nothing is
                    // saved and the state stays as it is.
                    if (!valid) {
                        AlertDialogBuilder2 builder2 = new AlertDialogBuilder2(componentContext2.androidContext);
                        builder2.setTitle(R.string.edit_profile_invalid_handle_name_dialog_title);
                        builder2.setMessage(messageId);
                        builder2.setPositiveButton(R.string.edit_profile_invalid_handle_name_dialog_positive_button_text, new DismissDialogListener());
                        builder2.create().show();
                    } else {
                        String userHandle = handleCharSeq.toString();
                        String userFullName = charSequence.toString();
                        String userBio = bioCharSeq.toString();
                        EditProfileFragment editProfileFragment2 = editProfileFragmentRef.fragment;
                        // Without a stored user id the save silently does nothing, and no progress
                        // dialog appears.
                        String userId = ((ProfileStore) ServiceLocator2.getScopedInstance(0, 41792, editProfileFragment2.injectionContext)).getUserId();
                        if (userId != null) {
                            if (editProfileFragment2.getContext() != null) {
                                // The progress dialog is stored on the fragment, which is expected
                                // to dismiss it when the save finishes.
                                editProfileFragment2.progressDialog = ProgressDialog2.show(editProfileFragment2.getContext(), editProfileFragment2.A05().getString(R.string.edit_profile_save_dialog_message));
                            }
                            // Uses the fragment's own profilePictureChanged flag, not this
                            // component's isExpanded; with a new picture the upload and profile
                            // update run on the updater's executor and report back through the
                            // callback.
                            if (editProfileFragment2.profilePictureChanged) {
                                ProfileUpdater profileUpdater = (ProfileUpdater) ServiceLocator2.getInstance(41557, editProfileFragment2.injectionContext);
                                profileUpdater.callback = new ProfileUpdateCallback(editProfileFragment2);
                                String str2 = editProfileFragment2.profilePictureUri;
                                profileUpdater.executor.execute(new ProfileUpdateTask(profileUpdater, str2, userHandle, userFullName, userBio, userId));
                            } else {
                                // Without a new picture the fragment saves the text fields
                                // directly, passing null in place of a picture.
                                editProfileFragment2.saveProfile(userHandle, userFullName, userBio, null);
                            }
                        }
                    }
                }
                return null;
            case 1189716290:
                Event3 event3 = (Event3) obj;
                ComponentInstance componentInstance2 = componentEvent.owner;
                Object[] objArr2 = componentEvent.params;
                ComponentContext ownerHandle = (ComponentContext) objArr2[0];

                // Hold a reference onto the latest text entered for handle.
                String x = event3.text;

                EditProfileComponent editProfileComponent2 = (EditProfileComponent) componentInstance2;
                String statecomponentstate1 = editProfileComponent2.myProfileId;
                String statecomponentstate2 = editProfileComponent2.myUserId;
                String statecomponentstate3 = editProfileComponent2.userBio;

                MutableComponentState mutableComponentState3 = editProfileComponent2.state;
                CharSequence charSequence3 = mutableComponentState3.description;
                CharSequence charSequence8 = mutableComponentState3.title;
                boolean enabled2 = mutableComponentState3.isExpanded;
                // Compares the new handle against the starting values using the current name and
                // bio from state; those two state fields must be non-null here.
                updateSaveState(ownerHandle, statecomponentstate1, statecomponentstate2, statecomponentstate3, x, charSequence3.toString(), charSequence8.toString(), enabled2);

                // A second can-save update is queued after the first. It needs a non-empty handle
                // and name, plus a handle, name or bio that differs from its starting value or a
                // picked picture.
                boolean dispatchStateChange = !x.isEmpty() && (!x.equals(statecomponentstate1) || !charSequence3.toString().equals(statecomponentstate2) || !charSequence8.toString().equals(statecomponentstate3) || enabled2) && charSequence3.length() != 0;
                dispatchCanSave(ownerHandle, dispatchStateChange);

                // Dispatch handle state update.
                if (ownerHandle.scope != null) {
                    // Update 1 stores the new handle text; it is queued after the can-save
                    // updates, so the stored text catches up once the queue is processed.
                    stateUpdate = new StateUpdate(1, x);
                    str = "updateState:EditProfileComponent.updateUserHandle";
                    ownerHandle.updateStateAsync(stateUpdate, str);
                }
                return null;
            case 1239134838:
                Event3 event4 = (Event3) obj;
                ComponentInstance componentInstance3 = componentEvent.owner;
                Object[] objArr3 = componentEvent.params;
                ComponentContext ownerHandle3 = (ComponentContext) objArr3[0];

                // Hold a reference onto the latest text entered for profile bio.
                String y = event4.text;

                EditProfileComponent editProfileComponent3 = (EditProfileComponent) componentInstance3;
                String stateComponentOwnerText2 = editProfileComponent3.myProfileId;
                String stateComponentOwnerText8 = editProfileComponent3.myUserId;
                String stateComponentOwnerText9 = editProfileComponent3.userBio;
                MutableComponentState mutableComponentState5 = editProfileComponent3.state;
                CharSequence mutableStateSubtitleCharSequence = mutableComponentState5.subtitle;
                CharSequence mutableStateDescriptionCharSequence = mutableComponentState5.description;
                boolean isProfileImageUpdateEnabled = mutableComponentState5.isExpanded;
                // The bio case runs only updateSaveState and then stores the new bio as update 4.
                updateSaveState(ownerHandle3, stateComponentOwnerText2, stateComponentOwnerText8, stateComponentOwnerText9, mutableStateSubtitleCharSequence.toString(), mutableStateDescriptionCharSequence.toString(), y, isProfileImageUpdateEnabled);

                if (ownerHandle3.scope != null) {
                    stateUpdate = new StateUpdate(4, y);
                    str = "updateState:EditProfileComponent.updateUserBio";
                    ownerHandle3.updateStateAsync(stateUpdate, str);
                }
                return null;
            // While saving is allowed, back first asks whether to discard the changes; otherwise
            // it leaves at once.
            case 1278281154: // Back click.
                ComponentInstance componentInstance6 = componentEvent.owner;
                Object[] objArr6 = componentEvent.params;
                ComponentContext ownerContext6 = (ComponentContext) objArr6[0];
                EditProfileComponent editProfileComponent6 = (EditProfileComponent) componentInstance6;
                EditProfileFragmentRef host = editProfileComponent6.host;
                boolean mutableStateChecked = editProfileComponent6.state.isChecked;
                if (mutableStateChecked) {
                    AlertDialogBuilder2 builder2 = new AlertDialogBuilder2(ownerContext6.androidContext);
                    builder2.setTitle(R.string.edit_profile_alert_dialog_title);
                    builder2.setMessage(R.string.edit_profile_alert_dialog_messsage);
                    // Confirming hands the host to DiscardChangesListener; cancelling only
                    // dismisses the dialog and keeps the screen open.
                    builder2.setPositiveButton(R.string.kototoro_request_activity_log_positive_action, new DiscardChangesListener(host));
                    builder2.setNegativeButton(R.string.kototoro_request_activity_log_negative_action, new DismissDialogListener());
                    builder2.create().show();
                } else {
                    // The fragment may be detached, in which case it has no activity and the back
                    // tap is ignored.
                    Activity backActivity = host.fragment.A0C();
                    if (backActivity != null) {
                        backActivity.onBackPressed();
                    }
                }
                return null;
            case 1398664447:
                Event3 event5 = (Event3) obj;
                ComponentInstance componentInstance7 = componentEvent.owner;
                Object[] objArr8 = componentEvent.params;
                ComponentContext c3 = (ComponentContext) objArr8[0];

                // Hold a reference onto the latest text entered for full name.
                String x3 = event5.text;

                EditProfileComponent editProfileComponent7 = (EditProfileComponent) componentInstance7;
                String statecomponentstate9 = editProfileComponent7.myProfileId;
                String statecomponentstate10 = editProfileComponent7.myUserId;
                String statecomponentstate11 = editProfileComponent7.userBio;
                MutableComponentState mutableComponentState7 = editProfileComponent7.state;
                CharSequence charSequence14 = mutableComponentState7.subtitle;
                CharSequence charSequence10 = mutableComponentState7.title;
                boolean enabled3 = mutableComponentState7.isExpanded;
                updateSaveState(c3, statecomponentstate9, statecomponentstate10, statecomponentstate11, charSequence14.toString(), x3, charSequence10.toString(), enabled3);

                // The second can-save update uses the same rules as updateSaveState; here the
                // non-empty check on the new text tests the name, and the length check tests the
                // current handle.
                boolean dispatchCanSave = !x3.isEmpty() && (!x3.equals(statecomponentstate10) || !charSequence14.toString().equals(statecomponentstate9) || !charSequence10.toString().equals(statecomponentstate11) || enabled3) && charSequence14.length() != 0;
                dispatchCanSave(c3, dispatchCanSave);

                if (c3.scope != null) {
                    // Update 3 stores the new full name text.
                    stateUpdate = new StateUpdate(3, x3);
                    str = "updateState:EditProfileComponent.updateUserName";
                    c3.updateStateAsync(stateUpdate, str);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Returning true makes the framework call populateState and keep the state container across
     * updates.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }
}
