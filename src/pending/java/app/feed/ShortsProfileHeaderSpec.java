/*
 * Builds a Litho profile header for several kinds of short-video profile (Lasso profile, hashtag,
 * soundtrack or library music, Facebook user) and handles taps on it. onCreateLayout reads the
 * profileModel and profileType props and picks the label, icon, image, count text and buttons for
 * that type. It attaches click handlers under numeric event ids, and onEvent switches on those
 * same ids to open apps, the camera, a bottom-sheet menu or the activity log. Both methods pull
 * services from the ScopedProvider2 built in the constructor, using index/id pairs. The static
 * helpers map type strings to labels and counts, and open Lasso only after an install check.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ShortsProfileHeaderSpec extends Component {
    /**
     * Caller context passed to every build(CONTEXT) call and to the bottom sheet shown from
     * onEvent.
     */
    public static final CallerContext CONTEXT = CallerContext.A09("ShortFormVideoProfileHeaderComponentSpec");
    /**
     * Gray image background with FULL corner radii and clip-to-outline; used for every non-hashtag
     * type except the two music types.
     */
    public static final CachedLayout s_color;
    /**
     * Same gray color as s_color but without radii or clipping; used for LIBRARY_MUSIC and
     * LASSO_UGC_SOUNDTRACK images.
     */
    public static final CachedLayout s_color2;
    /**
     * Service scope built once per component from the context's locator; onCreateLayout and
     * onEvent both resolve their services from it by index/id pairs.
     */
    public ScopedProvider2 componentContext;

    /**
     * Profile data behind the name, image, bio, counts and the id field 3355 used for launching
     * and menu checks.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProfileModel profileModel;

    /**
     * Selects every type-dependent branch. Must be non-null, because onCreateLayout calls
     * type.equals and Java's switch on a null String throws.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileType;
    /**
     * Compared in the menu handler against the profile's field 3355 to decide between the
     * own-profile menu and the report/message menu.
     */
    public LazyProvider2 userIdSupplier;

    static {
        // Both cached layouts are built once per class load and shared by all instances, so
        // per-layout work never rebuilds them.
        CachedLayoutBuilder clippedBuilder = CachedLayout.newBuilder();
        clippedBuilder.setCornerRadii(CornerRadii2.FULL);
        clippedBuilder.setColor(R.color.fds_gray_95);
        clippedBuilder.shouldClipToOutline = true;
        s_color = clippedBuilder.build();
        CachedLayoutBuilder plainBuilder = CachedLayout.newBuilder();
        plainBuilder.setColor(R.color.fds_gray_95);
        s_color2 = plainBuilder.build();
    }

    /**
     * The name passed to super identifies the component; the locator from the context feeds both
     * providers, so they must be created here before any layout or event runs.
     */
    public ShortsProfileHeaderSpec(Context context) {
        super("FbShortsProfileHeaderComponent");

        InjectorContext locator = ServiceLocator2.get(context);

        componentContext = new ScopedProvider2(11, locator);
        userIdSupplier = ExperimentProvider.getProvider(locator);
    }

    /**
     * Fixed two-color top-left to bottom-right gradient. The corner value is in dp and is
     * converted through DensityUtil.toPx: the action button passes 6 and the hashtag tile passes
     * 66.
     */
    public static Drawable createGradientBackground(int corner) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {-7732997, -130863});
        drawable.setCornerRadius(DensityUtil.toPx(corner));

        return drawable;
    }

    /**
     * Maps a profile type to the action button's string resource; both music types share
     * use_this_sound. Any other type, VIEWER and MUSIC included, yields -1.
     */
    public static int getActionLabelRes(String type) {
        switch(type) {
            case "LASSO_PROFILE":
            return R.string.view_in_lasso_app;
            case "HASHTAG":
            return R.string.create_video;
            case "LASSO_UGC_SOUNDTRACK":
            case "LIBRARY_MUSIC":
            return R.string.use_this_sound;
            case "FACEBOOK_USER_PROFILE":
            return R.string.view_fb_user_profile;
            default:
            return -1;
        }
    }

    /**
     * Reads the count for a type from that type's sub-model: A3k(15) on the AHd result. A missing
     * sub-model, a null AHd result or an unknown type gives 0, so for example a HASHTAG profile
     * with no hashtag model shows a count of 0 rather than failing.
     */
    public static int getProfileCount(ProfileModel profile, String type) {
        switch(type) {
            case "LASSO_UGC_SOUNDTRACK":
            case "LIBRARY_MUSIC":
            if (profile.getMusicModel() == null ||
                    profile.getMusicModel().AHd(115) == null) {
                return 0;
            }
            return profile.getMusicModel().AHd(115).A3k(15);
            case "LASSO_PROFILE":
            if (profile.getLassoModel() == null
                    || profile.getLassoModel().AHd(783) == null) {
                return 0;
            }
            return profile.getLassoModel().AHd(783).A3k(15);
            case "HASHTAG":
            if (profile.getHashtagModel() == null
                    || profile.getHashtagModel().AHd(673) == null) {
                return 0;
            }
            return profile.getHashtagModel().AHd(673).A3k(15);
            case "FACEBOOK_USER_PROFILE":
            if (profile.getUserModel() == null ||
                    profile.getUserModel().AHd(461) == null) {
                return 0;
            }
            return profile.getUserModel().AHd(461).A3k(15);
            default:
            return 0;
        }
    }

    /**
     * When Lasso is not installed, shows the install dialog whatever the type. Otherwise only
     * VIEWER, HASHTAG, MUSIC and UGC_SOUNDTRACK are forwarded, with field 3355 as the id; any
     * other type does nothing. Callers pass these short names, not the profile type strings.
     */
    public static void openLassoProfile(Context context, ProfileModel profile, LassoInstaller lassoInstaller, String type) {
        if (!LassoInstaller.isLassoInstalled(context)) {
            (new LassoInstallDialog(context, "")).show();
        } else {
            switch(type) {
                case "VIEWER":
                case "HASHTAG":
                case "MUSIC":
                case "UGC_SOUNDTRACK":
                lassoInstaller.openLassoProfile(context, profile.getStringField(3355), type);
                break;
                default:
                break;
            }
        }

    }
    /**
     * Layout: a root container holding imageArea (image or hashtag tile plus name and stats text)
     * and then actionRow (the main button, plus an options button for FACEBOOK_USER_PROFILE). The
     * root gets 20 vertical and 16 horizontal padding.
     */
    @Override
    public final Component onCreateLayout(ComponentContext2 context) {
        ProfileModel profile = this.profileModel;
        String type = this.profileType;

        ScopedProvider2 scopedProvider = this.componentContext;
        AvatarItemBinder avatarItemBinder = (AvatarItemBinder)ServiceLocator2.getService(
                0, 9118, scopedProvider
        );
        CountFormatter countFormatter = (CountFormatter)ServiceLocator2.getService(
            4, 16679, scopedProvider
        );
        Component buttonComponent;
        ColumnBuilder actionRow = RowComponent.create(context);

        // Only FACEBOOK_USER_PROFILE takes this branch and later gets the options button. Every
        // other type gets the gradient ComponentBuilder5 button instead.
        boolean isOwner = type.equals("FACEBOOK_USER_PROFILE");
        if (isOwner) {
            ButtonBuilder actionButton = ButtonBuilders.create(context);
            actionButton.setTextRes(getActionLabelRes(type));
            actionButton.setWidth(ButtonWidth.FLEXIBLE);
            // Event id 826868437 carries the ComponentContext2 as params[0]; onEvent casts
            // params[0] back, so the array layout must match there. The gradient button uses the
            // same id and parameters.
            actionButton.setClickHandler(ComponentEventDispatcher.createEventHandler(ShortsProfileHeaderSpec.class, context, 826868437, new Object[]{context}));
            actionButton.setPadding(Edge.VERTICAL, 8.0F);
            actionButton.setPadding(Edge.RIGHT, 8.0F);
            buttonComponent = actionButton.build(CONTEXT);
        } else {
            ComponentBuilderCBuilderShape1_0S0200000 actionButton2 = ComponentBuilder5.create(context);
            // The label comes from getActionLabelRes, so a type not in that switch passes -1 here.
            actionButton2.ACb(getActionLabelRes(type), 14);
            actionButton2.ACa(20.0F, 8);
            actionButton2.ACa(6.0F, 4);
            actionButton2.ACa(17.0F, 11);
            actionButton2.ACb(ColorResolver3.resolve(context.androidContext, ColorUsage.ALWAYS_WHITE), 1);
            actionButton2.A1f(Edge.VERTICAL, 8.0F);
            actionButton2.A0j(1.0F);
            actionButton2.A0l(40.0F);
            Context androidContext = context.androidContext;

            // The leading icon depends on the type: the Lasso app icon for LASSO_PROFILE, a camera
            // for hashtag and both music types, and null otherwise so no icon shows.
            switch(type) {
                case "LASSO_PROFILE":
                    ((ComponentBuilder5) actionButton2.A00).leadingIcon = avatarItemBinder.getIconDrawable(androidContext, IconName.APP_LASSO, IconStyle.FILLED, IconSize.SIZE_16);
                    break;
                case "HASHTAG":
                case "LASSO_UGC_SOUNDTRACK":
                case "LIBRARY_MUSIC":
                    ((ComponentBuilder5) actionButton2.A00).leadingIcon = avatarItemBinder.getIconDrawable(androidContext, IconName.CAMERA, IconStyle.FILLED, IconSize.SIZE_16);
                    break;
                default:
                    ((ComponentBuilder5) actionButton2.A00).leadingIcon = null;
                    break;
            }

            Drawable background = createGradientBackground(6);
            actionButton2.A1L(background);
            actionButton2.ACU(ComponentEventDispatcher.createEventHandler(ShortsProfileHeaderSpec.class, context, 826868437, new Object[]{context}));
            // The custom typeface is optional here: when it is null the button keeps its default
            // font.
            Typeface typeface = FontLoader.getTypeface(context.androidContext);
            if (typeface != null) {
                actionButton2.ACc(typeface);
            }

            // The built component is read from the builder's A00 field, the same object whose
            // leadingIcon was set above.
            buttonComponent = (ComponentBuilder5) actionButton2.A00;
        }

        actionRow.addChild(buttonComponent);
        if (isOwner) {
            ButtonBuilder optionsButton = ButtonBuilders.create(context);
            optionsButton.setIcon(IconName.DOTS_3_HORIZONTAL);
            optionsButton.setStyle(ButtonStyle.SECONDARY);
            optionsButton.setWidth(ButtonWidth.CONSTRAINED);
            optionsButton.setContentDescription(R.string.profile_menu_button_content_description);
            // Id -697871412 opens the profile menu in onEvent.
            optionsButton.setClickHandler(ComponentEventDispatcher.createEventHandler(ShortsProfileHeaderSpec.class, context, -697871412, new Object[]{context}));

            // A second handler, id 1520333336, is attached through BaseComponent.wrap and routes
            // to the activity-log case in onEvent. The test key lets tests find this button.
            ComponentEvent activityLogHandler = ComponentEventDispatcher.createEventHandler(ShortsProfileHeaderSpec.class, context, 1520333336, new Object[]{context});
            BaseComponent.wrap(optionsButton).setOnClickHandler(activityLogHandler);
            BaseComponent.wrap(optionsButton).setTestKey("profile_menu_button_view_tag");

            Component optionsComponent = optionsButton.build(CONTEXT);
            actionRow.addChild(optionsComponent);
        }
        ContainerBuilder container = ContainerFactory.create(context);

        ComponentBuilderCBuilderShape1_0S0400000 nameText = DefaultLayoutBuilder.create(context);
        nameText.ADX(profile.getStringField(3373707), 2);
        nameText.AD2(20.0F, 16);
        nameText.AD2(24.0F, 13);
        nameText.AD4(ColorResolver3.resolve(context.androidContext, ColorUsage.PRIMARY_TEXT), 31);

        // The bold typeface is checked for null before it is applied to the name text.
        Typeface typeface = FontLoader.getStyledTypeface(context.androidContext, FontStyle.BOLD);
        Preconditions6.checkNotNull(typeface);

        nameText.AD5(typeface);

        nameText.A1f(Edge.BOTTOM, 4.0F);
        container.addChild(nameText.ACg());

        TextBuilder statsText = LayoutFactory.create(context);
        // The bio counts only when the bio model exists and AHs(461) is not empty per
        // StringUtil.isEmpty. Otherwise description stays null and the bio-less plural string is
        // used.
        String description = null;
        if (profile.getBioModel() != null) {
            if (!StringUtil.isEmpty(profile.getBioModel().AHs(461))) {
                description = profile.getBioModel().AHs(461);
            }
        }

        String statsLine;
        if (description == null) {

            // getQuantityString picks the plural form from the raw count and fills in the
            // formatted count. For example, a count of 1 selects the singular form in English,
            // while the text shows whatever countFormatter returns for 1.
            statsLine = context.getResources().getQuantityString(R.plurals.profile_description_without_bio_text, getProfileCount(profile, type), new Object[]{countFormatter.format(getProfileCount(profile, type))});
        } else {
            // The bio plural takes two arguments, the formatted count and the bio text. The
            // quantity is still the raw count from getProfileCount, which is computed again for
            // each use.
            statsLine = context.getResources().getQuantityString(R.plurals.profile_description, getProfileCount(profile, type), new Object[]{countFormatter.format(getProfileCount(profile, type)), description != null ? description : null});
        }

        TextBuilder configuredText = statsText.setText(statsLine).setTextStyle(TextStyle2.BODY3);
        // The built style sets maxLines to 1, so a long bio line is cut to one line instead of
        // pushing the action row down.
        TooltipStyleBuilder tooltipStyle = TooltipStyle.newBuilder();
        tooltipStyle.maxLines = 1;

        Typed2 styleType = tooltipStyle.build();
        configuredText.setStyle(styleType);
        container.addChild(configuredText.build(CONTEXT));

        // The left margin separates the text column from the 56-unit image or tile added before it
        // in imageArea.
        container.setMargin(Edge.LEFT, 12.0F);


        ColumnBuilder imageArea = RowComponent.create(context); // only contains image and title info area
        Component iconOrImageComponent;

        // Hashtag profiles have no image, so they get a 56x56 gradient tile with a centered white
        // outline hashtag icon. Every other type loads an image from a URI.
        if (type.equals("HASHTAG")) {
            ContainerBuilder containerBuilder = ContainerFactory.create(context);
            containerBuilder.setHeight(56.0F);
            containerBuilder.setWidth(56.0F);
            containerBuilder.setBackground(createGradientBackground(66));
            containerBuilder.setAlignItems(Alignment2.CENTER);
            containerBuilder.setJustifyContent(JustifyContent.CENTER);

            ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(context);
            iconBuilder.A1t(PositionType.ABSOLUTE);
            iconBuilder.A0l(47.0F);
            iconBuilder.A0z(25.0F);
            Drawable drawable = avatarItemBinder.getIconDrawable(context.androidContext, IconName.HASHTAG, IconStyle.OUTLINE, IconSize.SIZE_24);
            iconBuilder.ACd(drawable);
            iconBuilder.ACb(ColorResolver3.resolve(context.androidContext, ColorUsage.ALWAYS_WHITE), 2);
            containerBuilder.addChildBuilder(iconBuilder);
            iconOrImageComponent = containerBuilder.component;

        } else {
            // For example, LASSO_PROFILE gets the rounded, clipped s_color background, while
            // LIBRARY_MUSIC gets the plain s_color2.
            CachedLayout outlinedBackground = (!type.equals("LIBRARY_MUSIC") && !type.equals("LASSO_UGC_SOUNDTRACK")) ? s_color : s_color2;
            ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = ComponentBuilder6.create(context);
            imageBuilder.A0l(56.0F);
            imageBuilder.A0z(56.0F);
            imageBuilder.ACh(CONTEXT);

            // The URI string is AHs(500) of the typed field when both the field and that value are
            // non-null, and "" otherwise.
            imageBuilder.ACe(UriUtil.parse(
                    (GSTModelShape1S0000000) profile.getTypedField(1782764648, GSTModelShape1S0000000.class, 554159179) != null
                            && ((GSTModelShape1S0000000) profile.
                                    getTypedField(1782764648, GSTModelShape1S0000000.class, 554159179)).
                                    AHs(500) != null
                            ?
                            ((GSTModelShape1S0000000) profile.
                                    getTypedField(1782764648, GSTModelShape1S0000000.class, 554159179)).
                                    AHs(500)
                            :
                            ""
            ));
            imageBuilder.ACj(outlinedBackground);
            // The built image component is read from the builder's A01 field.
            iconOrImageComponent = (ComponentBuilder6) imageBuilder.A01;
        }

        imageArea.addChild(iconOrImageComponent);

        imageArea.addChildBuilder(container);

        // Centering aligns the image and the two text lines vertically; the bottom margin spaces
        // imageArea from the action row added after it.
        imageArea.setMargin(Edge.BOTTOM, 8.0F);

        imageArea.setAlignItems(Alignment2.CENTER);

        ContainerBuilder root = ContainerFactory.create(context);
        // Children appear in the order added, so the profile info sits above the action buttons.
        root.addChildBuilder(imageArea);
        root.addChildBuilder(actionRow);
        root.setPadding(Edge.VERTICAL, 20.0F);
        root.setPadding(Edge.HORIZONTAL, 16.0F);

        return root.component;
    }

    /**
     * Runs the click handlers created in onCreateLayout, matched by event id, and every case
     * returns null. Each case reads the ComponentContext2 from params[0]. The first two cast
     * event.instance back to this class to reach its props, but resolve services through this
     * instance's componentContext.
     */
    @Override
    public final Object onEvent(ComponentEvent event, Object state) {
        switch (event.id) {
            case 826868437: {
                ComponentInstance e = event.instance;
                ComponentContext2 context = (ComponentContext2)event.params[0];
                ShortsProfileHeaderSpec component = (ShortsProfileHeaderSpec) e;
                ProfileModel profile = component.profileModel;
                String type = component.profileType;
                ScopedProvider2 scopedProvider = this.componentContext;
                // Services are resolved on each tap rather than cached. The logger comes from the
                // loggingContext's own provider.
                LassoInstaller lassoInstaller = (LassoInstaller) ServiceLocator2.getService(
                        3, 41079, scopedProvider
                );
                ActionDispatcher2 actionDispatcher = (ActionDispatcher2) ServiceLocator2.getService(
                        6, 42483, scopedProvider
                );
                LoggingContext loggingContext = (LoggingContext) ServiceLocator2.getService(
                        5, 8913, scopedProvider
                );
                FeatureGate3 featureGate = (FeatureGate3) ServiceLocator2.getService(
                        10, 8918, scopedProvider
                );
                IMContextualProfileLauncher IMContextProfile = (IMContextualProfileLauncher) ServiceLocator2.getService(
                        9, 41831, scopedProvider
                );

                ((FunnelLogger) ServiceLocator2.getService(
                        0, 8752, loggingContext.loggerProvider
                )).logEvent(AnalyticsEvent7.CLICK, "tap_on_view_full_profile");
                Context androidContext = context.androidContext;

                // Maps the profile type to the short type name that openLassoProfile accepts:
                // LIBRARY_MUSIC to MUSIC, LASSO_UGC_SOUNDTRACK to UGC_SOUNDTRACK, HASHTAG to
                // HASHTAG, LASSO_PROFILE to VIEWER. Unknown types only log the click.
                switch (type) {
                    case "LIBRARY_MUSIC":
                        // When the gate is enabled, music taps open the camera with the profile's
                        // id and empty lists instead of Lasso. Guava's checkNotNull throws a
                        // NullPointerException if field 3355 is null.
                        if (featureGate.isEnabled()) {
                            ImmutableList emptyList = ImmutableList.of();
                            String userId = profile.getStringField(3355);
                            Preconditions.checkNotNull(userId);
                            IMContextProfile.launchCamera(androidContext, emptyList, emptyList, userId, true, "tap_creation_button_in_short_form_video_music_profile");
                            return null;
                        }

                        openLassoProfile(androidContext, profile, lassoInstaller, "MUSIC");
                        return null;
                    case "LASSO_UGC_SOUNDTRACK":
                        openLassoProfile(androidContext, profile, lassoInstaller, "UGC_SOUNDTRACK");
                        return null;
                    case "HASHTAG":
                        // With the gate on, hashtag taps open the camera with an empty id string
                        // rather than a profile id.
                        if (featureGate.isEnabled()) {
                            ImmutableList emptyList = ImmutableList.of();
                            IMContextProfile.launchCamera(androidContext, emptyList, emptyList, "", true, "tap_creation_button_in_short_form_video_hashtag_profile");
                            return null;
                        }

                        openLassoProfile(androidContext, profile, lassoInstaller, "HASHTAG");
                        return null;
                    case "FACEBOOK_USER_PROFILE":
                        // Facebook user profiles skip the Lasso install check entirely and open
                        // through the action dispatcher.
                        actionDispatcher.openProfile(androidContext, profile.getStringField(3355));
                        return null;
                    case "LASSO_PROFILE":
                        openLassoProfile(androidContext, profile, lassoInstaller, "VIEWER");
                        return null;
                }

                return null;

            }
            case -697871412: {
                ComponentInstance e = event.instance;
                ComponentContext2 context = (ComponentContext2) event.params[0];
                ImmutableList.Builder items;
                ShortsProfileHeaderSpec component = (ShortsProfileHeaderSpec) e;
                ProfileModel profile = component.profileModel;
                ScopedProvider2 scopedProvider = this.componentContext;
                ActionDispatcher2 actionDispatcher = (ActionDispatcher2) ServiceLocator2.getService(
                        6, 42483, scopedProvider
                );
                BrowserLauncher browserLauncher = (BrowserLauncher) ServiceLocator2.getService(
                        1, 9058, scopedProvider
                );
                LoggingContext loggingContext = (LoggingContext) ServiceLocator2.getService(
                        5, 8913, scopedProvider
                );
                LazyProvider2 userIdSupplier = component.userIdSupplier;
                IntentRouter intentRouter = (IntentRouter) ServiceLocator2.getService(
                        8, 25556, scopedProvider
                );
                ProfileReporter profileReporter = (ProfileReporter) ServiceLocator2.getService(
                        7, 42036, scopedProvider
                );
                FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getService(
                        0, 8752, loggingContext.loggerProvider
                );

                // The tap is logged before the menu is built, so it is recorded even when no
                // activity is found below.
                funnelLogger.logEvent(AnalyticsEvent7.CLICK, "tap_on_profile_menu_button");

                // When the current user id equals the profile's field 3355, the menu offers view
                // profile and view activity log. A null supplier result or a different id gives
                // the report and message items instead.
                if (userIdSupplier.get() != null && ((String)userIdSupplier.get()).equals(profile.getStringField(3355))) {
                    items = ImmutableList.builder();
                    MenuItemBuilder viewProfile = ComponentBuilderFactory3.create(context).
                            setTitleRes(
                                    R.string.view_fb_user_profile).
                            setIconBinder(
                                    ComponentBinder.bind(
                                            ActionIconBuilder.create(context).
                                                    setIcon(IconName.PROFILE).build()
                                    )
                            );

                    viewProfile.setClickListener(new ViewProfileListener(actionDispatcher, context, profile));
                    items.add(viewProfile.build());

                    MenuItemBuilder viewActivityLog = ComponentBuilderFactory3.create(context).
                            setTitleRes(R.string.view_fb_user_activity_log).
                            setIconBinder(
                                ComponentBinder.bind(
                                    ActionIconBuilder.create(context).setIcon(IconName.LIST_BULLET).build()
                                )
                            );

                    viewActivityLog.setClickListener(new ViewActivityLogListener(browserLauncher, context));
                    items.add(viewActivityLog.build());
                } else {
                    items = ImmutableList.builder();
                    MenuItemBuilder reportUser = ComponentBuilderFactory3.create(context)
                            .setTitleRes(R.string.report_fb_shorts_user)
                            .setIconBinder(ComponentBinder.bind(
                                    ActionIconBuilder.create(context)
                                            .setIcon(IconName.REPORT)
                                            .build()
                            ));
                    reportUser.setClickListener(
                            new ReportUserListener(
                                    profile,
                                    intentRouter,
                                    context
                            )
                    );

                    items.add(reportUser.build());
                    MenuItemBuilder messageUser = ComponentBuilderFactory3.create(context)
                            .setTitleRes(R.string.message_fb_shorts_user)
                            .setIconBinder(ComponentBinder.bind(
                                    ActionIconBuilder.create(context)
                                            .setIcon(IconName.APP_MESSENGER)
                                            .build()
                            ));
                    messageUser.setClickListener(
                            new MessageUserListener(
                                    profileReporter, profile
                            )
                    );

                    items.add(messageUser.build());
                }

                // A bottom sheet needs an Activity. If the context does not resolve to one, the
                // items built above are dropped and nothing is shown.
                Activity activity = ActivityResolver.resolve(context.androidContext);
                if (activity == null) {
                    return null;
                }

                DialogBuilder2 bottomSheet = BottomSheetBuilder.create(context).setActivity(activity);
                // The menu receives the items as one immutable list, in the order they were added.
                bottomSheet.menu = MenuBuilder.create(context).setItems(items.build());

                bottomSheet.setCallerContext(CONTEXT).show();
                return null;
            }
            // Reached from the options button's second handler; opens the activity-log route
            // through the interstitial controller.
            case 1520333336: {
                ComponentContext2 context = (ComponentContext2)event.params[0];
                InterstitialController2 controller = (InterstitialController2)ServiceLocator2.getService(
                        2, 16963, this.componentContext
                );

                controller.open(context.androidContext, ActivityLogRoute.ROUTE, ActivityLogRoute.class);
                return null;
            }
            // Forwards the event held in state, using the context in params[0], and then falls
            // through to default to return null.
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2)event.params[0], (ComponentEvent2)state);
            default:
                return null;
        }
    }
}
