/*
 * Shows a menu of notification actions built from the option rows in a story's sub-items. Nothing
 * is shown unless hasAllOptionSets accepts the story and it has sub-items. A mobile config flag
 * then chooses a bottom-sheet menu, which also needs an Activity, or a NotifDialog filled through
 * a dialog controller. Both paths filter options with shouldShowOption, label them with
 * getActionText, pick icons by the option's type name, attach click listeners that share one
 * NotifActionParams, and add a NotifMenuComponentSpec header holding the story.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLNotifOptionRowSetDisplayStyle;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public final class NotifMenuLauncher {
    /**
     * The view is handed to every click listener, and in the dialog path it also supplies the
     * context.
     */
    public static void showNotifMenu(ComponentContext2 componentContext2, View view, StoryData storyData, NotifBinder notifBinder, NotificationActionIcons notificationActionIcons, NotificationsRowWithActionHelper notificationsRowWithActionHelper, EventItemHelper eventItemHelper, CallerContext callerContext) {
        String actionUrl = storyData.getActionUrl();
        String imageUrl = storyData.getImageUrl();
        // Built once and shared by every item's click listener in either path.
        NotifActionParams actionParams = new NotifActionParams(notificationsRowWithActionHelper, actionUrl, imageUrl, eventItemHelper);
        // Cast before any menu is built; a binder of another type throws ClassCastException here.
        NotifViewBinder notifViewBinder = (NotifViewBinder) notifBinder;
        if (NotificationActionIcons.hasAllOptionSets(storyData)) {
            // True selects the bottom sheet, false the dialog controller. With the flag true but
            // no sub-items, nothing is shown, because the else branch is not reached.
            if (((NotifExperimentConfig) ServiceLocator2.get(2, 26129, notificationActionIcons.mScopedProvider)).mobileConfig.getBoolean(288497248247646L)) {
                if (storyData.getSubItems() != null) {
                    // If findContextOfType returns null, the method ends without showing anything.
                    Activity activity = (Activity) ContextUtil.findContextOfType(componentContext2.androidContext, Activity.class);
                    if (activity != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator items = storyData.getSubItems().iterator();
                        while (items.hasNext()) {
                            GSTModel item = (GSTModel) items.next();
                            // Sub-items without the model at 1181, whose list 311 holds the
                            // options, or without the object at 100, read as display settings, add
                            // no items.
                            if (!(item.getModel(1181) == null || item.getModelObject(100) == null)) {
                                Iterator it = item.getModel(1181).getModelList(311).iterator();
                                while (it.hasNext()) {
                                    GSTModel option = (GSTModel) it.next();
                                    GSTModelShape1S0000000 displaySettings = (GSTModel) item.getModelObject(100);
                                    // Fallback value passed to getEnum when reading the display
                                    // style.
                                    GraphQLNotifOptionRowSetDisplayStyle graphQLNotifOptionRowSetDisplayStyle = GraphQLNotifOptionRowSetDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    // The style is read twice, once for the null check and once
                                    // for shouldShowOption. For example, two sub-items with three
                                    // options each, of which four pass, give four menu items.
                                    if ((GraphQLNotifOptionRowSetDisplayStyle) displaySettings.getEnum(109780401, graphQLNotifOptionRowSetDisplayStyle) != null
                                            && NotificationActionIcons.shouldShowOption((GraphQLNotifOptionRowSetDisplayStyle) ((GSTModel) item.getModelObject(100)).getEnum(109780401, graphQLNotifOptionRowSetDisplayStyle), option, storyData)) {
                                        // NAVICON stays when the option has no model at 240 or its
                                        // type name is not a key of STYLE_BY_ACTION.
                                        IconName iconName = IconName.NAVICON;
                                        if (!(option.getModel(240) == null || !NotificationActionIcons.STYLE_BY_ACTION.containsKey(option.getModel(240).getTypeName()))) {
                                            iconName = (IconName) NotificationActionIcons.STYLE_BY_ACTION.get(option.getModel(240).getTypeName());
                                        }
                                        MenuItemBuilder menuItemBuilder = ComponentBuilderFactory3.create(componentContext2).setTitle(NotificationActionIcons.getActionText(option)).setIcon(ComponentBinder.wrap(ActionIconBuilder.create(componentContext2).setIconName(iconName).build()));
                                        // Each listener captures its own option, so a click acts
                                        // on the row it was built from.
                                        menuItemBuilder.setClickListener(new NotifMenuItemClickListener(notificationActionIcons, view, storyData, option, actionParams, notifViewBinder));
                                        arrayList.add(menuItemBuilder.build());
                                    }
                                }
                            }
                        }
                        // The list is not checked for emptiness, so the sheet is still shown with
                        // only the header when no option passed.
                        ImmutableList copyOf = ImmutableList.copyOf(arrayList);
                        MenuSection menuSection = MenuBuilder.create(componentContext2).buildSection(copyOf);
                        DialogBuilder2 dialogBuilder = BottomSheetBuilder.create(componentContext2).forActivity(activity);
                        dialogBuilder.menuSection = menuSection;
                        // The header spec is created through this builder; after A8z the spec is
                        // reached through A03 to set storyData.
                        ComponentBuilderCBuilderShape4_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(565);
                        ComponentBuilderCBuilderShape4_0S0400000.A8z(componentBuilder, componentContext2, new NotifMenuComponentSpec(componentContext2.androidContext));
                        ((NotifMenuComponentSpec) componentBuilder.A03).storyData = storyData;
                        ((BitSet) componentBuilder.A00).set(0);
                        // Bit 0 is set right after storyData is assigned and before checkArgs
                        // receives the bitset with a count of 1. Without the set call, that bit
                        // would be clear when checked.
                        ComponentUtils2.checkArgs(1, (BitSet) componentBuilder.A00, (String[]) componentBuilder.A01);
                        dialogBuilder.headerComponent = (NotifMenuComponentSpec) componentBuilder.A03;
                        // The caller context is attached before show.
                        dialogBuilder.withCallerContext(callerContext).show();
                        return;
                    }
                }
            } else if (storyData.getSubItems() != null) {
                // The controller comes from a provider in the scoped provider and is bound to the
                // anchor view's context.
                APAProviderShape0S0000000 assistedProvider = (APAProviderShape0S0000000) ServiceLocator2.get(0, 42193, notificationActionIcons.mScopedProvider);
                Context context = view.getContext();
                NotifDialogController dialogController = assistedProvider.getDialogController(context);
                Iterator items = storyData.getSubItems().iterator();
                while (items.hasNext()) {
                    GSTModel item = (GSTModel) items.next();
                    // Same skip rule as the bottom-sheet path: items without the model at 1181 or
                    // the object at 100 contribute nothing.
                    if (!(item.getModel(1181) == null || item.getModel(1181) == null || item.getModelObject(100) == null)) {
                        Iterator it2 = item.getModel(1181).getModelList(311).iterator();
                        while (it2.hasNext()) {
                            GSTModel option = (GSTModel) it2.next();
                            GSTModel displaySettings = (GSTModel) item.getModelObject(100);
                            GraphQLNotifOptionRowSetDisplayStyle graphQLNotifOptionRowSetDisplayStyle2 = GraphQLNotifOptionRowSetDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            // Here the display style goes straight to shouldShowOption, with no
                            // separate null check.
                            if (NotificationActionIcons.shouldShowOption((GraphQLNotifOptionRowSetDisplayStyle) displaySettings.getEnum(109780401, graphQLNotifOptionRowSetDisplayStyle2), option, storyData)) {
                                ActionItem actionItem = new ActionItem(dialogController, 0, 0, NotificationActionIcons.getActionText(option));
                                // The icon is set only when ICON_BY_ACTION has a resource for the
                                // option's type name; otherwise the item has no icon resource set.
                                if (!(option.getModel(240) == null || !NotificationActionIcons.ICON_BY_ACTION.containsKey(option.getModel(240).getTypeName()))) {
                                    actionItem.setIconResource(((Integer) NotificationActionIcons.ICON_BY_ACTION.get(option.getModel(240).getTypeName())).intValue());
                                }
                                // Unlike the bottom-sheet listener, this one also receives the
                                // view's context.
                                actionItem.clickListener = new NotifActionItemClickListener(notificationActionIcons, context, view, storyData, option, actionParams, notifViewBinder);
                                dialogController.addItem(actionItem);
                            }
                        }
                    }
                }
                // The header is built on a new ComponentContext2 over the view's context, not the
                // caller's componentContext2, and is wrapped in a LithoView for setHeaderView.
                ComponentContext2 componentContext22 = new ComponentContext2(context);
                ComponentBuilderCBuilderShape4_0S0400000 componentBuilder2 = new ComponentBuilderCBuilderShape4_0S0400000(565);
                ComponentBuilderCBuilderShape4_0S0400000.A8z(componentBuilder2, componentContext22, new NotifMenuComponentSpec(componentContext22.androidContext));
                ((NotifMenuComponentSpec) componentBuilder2.A03).storyData = storyData;
                ((BitSet) componentBuilder2.A00).set(0);
                ComponentUtils2.checkArgs(1, (BitSet) componentBuilder2.A00, (String[]) componentBuilder2.A01);
                dialogController.setHeaderView(LithoView.create(componentContext22, (NotifMenuComponentSpec) componentBuilder2.A03));
                // Shown even if no option passed the filter, leaving only the header.
                new NotifDialog(context, dialogController).show();
            }
        }
    }
}
