/*
 * Builds the report-a-problem settings screen as a Litho tree in code and sets the finished tree
 * on a LithoView that becomes the content view. A full-size container with the app-bar background
 * and unclipped children holds a navigation bar, a separator and the report-problem component. The
 * navigation bar's title comes from the upper-cased user-setting string, and its back listener is
 * built around this activity. Both fields stay null until onActivityCreate fills them, and
 * componentContext is created before anything that depends on it.
 */
package com.facebook.lasso.ui.usersetting;

import app.feed.ComponentContext2;
import app.feed.ContainerBuilder;
import app.feed.ContainerFactory;
import app.feed.NavigationBarComponent;
import app.feed.ReportProblemBackListener;
import app.feed.ReportProblemComponent;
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

public class ReportProblemUserSettingActivity extends FbFragmentActivity {

  public LithoView lithoView = null;
  public ComponentContext2 componentContext = null;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    // The window is checked for null before the status bar is made transparent, and the rest of
    // the setup runs either way.
    if (getWindow() != null) {
      TransparentStatusBar.enableTransparentStatusBar(getWindow(), false);
    }
    componentContext = new ComponentContext2(this);
    String titleText = componentContext.getAndroidContext().getString(R.string.kototoro_user_setting_text).toUpperCase(Locale.getDefault());
    lithoView = new LithoView(componentContext);
    ContainerBuilder contBuilder = ContainerFactory.create(componentContext);
    contBuilder.setWidthPercent(100);
    contBuilder.setHeightPercent(100);
    contBuilder.setBackgroundColorRes(R.color.app_bar_bg_color);
    contBuilder.setClipChildren(false);
    ComponentBuilderCBuilderShape4_0S0400000 navC = new ComponentBuilderCBuilderShape4_0S0400000(542);
    // A8c ties navC to componentContext and a fresh NavigationBarComponent, which is then reached
    // through navC.A03 to set the title and the back listener.
    ComponentBuilderCBuilderShape4_0S0400000.A8c(navC, componentContext, new NavigationBarComponent());
    navC.A0l(55.0F);
    // Each required prop is flagged in the builder's BitSet once it has been assigned.
    ((NavigationBarComponent) navC.A03).title = titleText;
    ((BitSet) navC.A00).set(1);
    ReportProblemBackListener listener = new ReportProblemBackListener(this);
    ((NavigationBarComponent) navC.A03).backListener = listener;
    ((BitSet) navC.A00).set(0);
    contBuilder.addChild(navC);
    contBuilder.addComponent(UserSettingRootComponent.buildSeparator(componentContext));
    ComponentBuilderCBuilderShape4_0S0200000 reportProblemComponent = new ComponentBuilderCBuilderShape4_0S0200000(48);
    ComponentBuilderCBuilderShape4_0S0200000.A0n(reportProblemComponent, componentContext, new ReportProblemComponent(componentContext.scopedContext));
    contBuilder.addChild(reportProblemComponent);
    lithoView.setComponent(contBuilder.component);
    setContentView(lithoView);
  }
}
