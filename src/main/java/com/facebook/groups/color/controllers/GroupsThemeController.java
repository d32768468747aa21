package com.facebook.groups.color.controllers;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.feed.AbstractFutureCallback;
import app.feed.BaseFragment;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.TaskRunner3;
import app.feed.TitleBar;

import X.GroupThemeListener;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/**
 * A group screen's theme: the group's theme colour (FetchThemeColor, by the group's id) put on the
 * screen's title bar once it is in. The colour is kept, so a second load only applies it again.
 */
public class GroupsThemeController {
    public final InjectorContext injector;
    public final Fragment fragment;
    /** The group whose theme this is. */
    public String A0C;
    /** The group's theme colour, null until it is in. */
    public Integer themeColor;
    /** The bar that takes the colour; null for the screen's title bar. */
    public View navigationBar;
    /** The group's model with its theme, null until it is in; the listener hears when it is. */
    public GSTModelShape theme;
    public GroupThemeListener listener;

    /** The provider of theme controllers for group screens (binding 41935). */
    public static APAProviderShape0S0000000 getProvider(InjectorContext injector) {
        return (APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 41935, injector);
    }

    public GroupsThemeController(InjectorContext injector, Fragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }

    /**
     * Fetches the theme of groupId for the controller's screen (again when forceFetch, or the
     * group changed); onLoaded runs once the colour is applied (may be null).
     */
    public static void loadTheme(GroupsThemeController controller, String groupId, Runnable onLoaded, boolean forceFetch) {
        if (controller.themeColor != null && !forceFetch && groupId != null && groupId.equals(controller.A0C)) {
            controller.applyTheme(onLoaded);
            return;
        }
        controller.A0C = groupId;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(262);
        query.addStringVariable(groupId, 55);
        TaskRunner3.getInstance(controller.injector).execute("groups_theme_color_" + groupId,
                GraphQLService2.getInstance(controller.injector).query(GraphQLRequest2.create(query)), new AbstractFutureCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Object group = result == null ? null : ((GraphQLResult) result).data;
                        if (group instanceof TreeJNI) {
                            controller.theme = ((TreeJNI) group).reinterpret(GSTModelShape.class);
                        }
                        String color = group instanceof TreeJNI ? ((TreeJNI) group).getStringValue(TreeJNI.keyOf("theme_color")) : null;
                        if (color != null) {
                            try {
                                controller.themeColor = Color.parseColor(color);
                            } catch (IllegalArgumentException e) {
                                controller.themeColor = null;
                            }
                        }
                        controller.applyTheme(onLoaded);
                        if (controller.theme != null && controller.listener != null) {
                            controller.listener.onThemeChanged(controller.theme);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The screen keeps its default colours.
                        controller.applyTheme(onLoaded);
                    }
                });
    }

    /**
     * Themes a bar of the controller's screen with its group's colour: navigationBar, or the
     * screen's title bar for barStyle 7 (or no bar given).
     */
    public static void apply(GroupsThemeController controller, View navigationBar, int barStyle) {
        controller.navigationBar = barStyle == 7 ? null : navigationBar;
        loadTheme(controller, controller.A0C, null, false);
    }

    /** Puts the theme colour, once known, on the bar (else the title bar) of the controller's screen. */
    public void applyTheme(Runnable onLoaded) {
        Object bar = navigationBar != null ? navigationBar : BaseFragment.componentOf(fragment, TitleBar.class);
        if (themeColor != null && bar instanceof View) {
            ((View) bar).setBackgroundColor(themeColor);
            // On the group's colour the bar's title and back arrow are white, as on the app's dark bars.
            if (bar instanceof LegacyNavigationBar) {
                ((LegacyNavigationBar) bar).setTitleColor(Color.WHITE);
                ((LegacyNavigationBar) bar).setUpButtonColor(Color.WHITE);
            }
        }
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
