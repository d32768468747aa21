/*
 * Builds the more-settings screen as a Litho component tree in code and shows it through a
 * LithoView. A full-size container with the app-bar background and unclipped children gets a
 * navigation bar, a separator and then the additional settings component. The navigation bar is
 * titled with an upper-cased string resource, and its back listener is built around this activity.
 * componentContext must exist before the title, the LithoView and every builder, because all of
 * them are derived from it.
 */
package com.facebook.lasso.ui.usersetting;

import app.feed.AdditionalSettingsComponent;
import app.feed.AdditionalSettingsBackListener;
import app.feed.ComponentContext2;
import app.feed.ContainerBuilder;
import app.feed.ContainerFactory;
import app.feed.NavigationBarComponent;
import app.feed.TransparentStatusBar;
import app.feed.UserSettingRootComponent;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;
import java.util.Locale;

public class AdditionalUserSettingActivity extends FbFragmentActivity {

  public LithoView lithoView;

  public ComponentContext2 componentContext;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    TransparentStatusBar.enableTransparentStatusBar(getWindow(), false);
    componentContext = new ComponentContext2(this);
    // Upper-casing uses the device's default locale, so the title follows the casing rules of the
    // user's language.
    String titleText = componentContext.getAndroidContext().getString(R.string.kototoro_user_setting_more_button_text).toUpperCase(Locale.getDefault());
    lithoView = new LithoView(componentContext);
    ContainerBuilder contBuilder = ContainerFactory.create(componentContext);
    contBuilder.setWidthPercent(100);
    contBuilder.setHeightPercent(100);
    contBuilder.setBackgroundColorRes(R.color.app_bar_bg_color);
    contBuilder.setClipChildren(false);
    // After A8c binds navC to componentContext and a new NavigationBarComponent, navC.A03 is read
    // back as that component to set its props.
    ComponentBuilderCBuilderShape4_0S0400000 navC = new ComponentBuilderCBuilderShape4_0S0400000(542);
    ComponentBuilderCBuilderShape4_0S0400000.A8c(navC, componentContext, new NavigationBarComponent());
    navC.A0l(55.0F);
    // Each required prop is flagged in the builder's BitSet once it has been assigned.
    ((NavigationBarComponent) navC.A03).title = titleText;
    ((BitSet) navC.A00).set(1);
    AdditionalSettingsBackListener listener = new AdditionalSettingsBackListener(this);
    ((NavigationBarComponent) navC.A03).backListener = listener;
    ((BitSet) navC.A00).set(0);
    // The order of the addChild and addComponent calls fixes the order of the nav bar, separator
    // and content inside the container.
    contBuilder.addChild(navC);
    contBuilder.addComponent(UserSettingRootComponent.buildSeparator(componentContext));
    ComponentBuilderCBuilderShape4_0S0200000 additionalSettingsComp = new ComponentBuilderCBuilderShape4_0S0200000(47);
    ComponentBuilderCBuilderShape4_0S0200000.A0m(additionalSettingsComp, componentContext, new AdditionalSettingsComponent(componentContext.scopedContext));
    contBuilder.addChild(additionalSettingsComp);
    lithoView.setComponent(contBuilder.component);
    setContentView(lithoView);
  }
}
