/*
 * A vertical label that shows an app's icon, title, description and an install button. initViews
 * inflates the layout, finds the four child views, sets the localized default button text and
 * attaches an InstallClickListener built with this view. The setters then fill or replace what
 * those views show. The package name is only stored here, in a public field.
 */
package com.facebook.instantarticles.view;

import app.feed.ServiceLocator2;
import X.ImageLoader;
import X.InstallClickListener;
import app.feed.StringUtil;
import app.feed.ViewFinder;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

public class AppInstallView extends CustomLinearLayout implements CallerContextable {
    /**
     * Shared by all instances and passed with each icon request.
     */
    public static final CallerContext callerContext = CallerContext.of(AppInstallView.class, "unknown");
    public TextView descriptionView;
    public FbDraweeView iconView;
    public TextView installButton;
    public ImageLoader mImageLoader;
    public String packageName;
    public TextView titleView;

    public AppInstallView(Context context) {
        super(context);
        initViews();
    }

    public AppInstallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppInstallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        this.mImageLoader = ImageLoader.getInstance(ServiceLocator2.get(getContext()));
        // 1 is LinearLayout.VERTICAL, so the children stack top to bottom.
        setOrientation(1);
        // The children must be inflated before the ViewFinder lookups below, or they would not be
        // found.
        setContentView(R.layout.app_install_label_view);
        this.iconView = (FbDraweeView) ViewFinder.find(this, R.id.app_install_label_view_app_icon);
        this.titleView = (TextView) ViewFinder.find(this, R.id.app_install_label_view_title);
        this.descriptionView = (TextView) ViewFinder.find(this, R.id.app_install_label_view_description);
        this.installButton = (TextView) ViewFinder.find(this, R.id.app_install_label_view_install_button);
        // Sets a localized default that setInstallButtonText can replace later.
        setInstallButtonText(getResources().getString(R.string.ia_install_now));
        // Calling setInstallButtonClickListener again replaces this listener, since a view keeps
        // only one click listener.
        setInstallButtonClickListener(new InstallClickListener(this));
    }

    public void setAppPackageName(String packageName2) {
        this.packageName = packageName2;
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setDescription(String description) {
        this.descriptionView.setText(description);
    }

    public void setAppIcon(String appIconUrl) {
        // A null or empty URL leaves the current icon in place rather than clearing it.
        if (!StringUtil.isEmpty(appIconUrl)) {
            this.iconView.setImageURI(Uri.parse(appIconUrl), callerContext);
        }
    }

    public void setInstallButtonText(String text) {
        // A null text keeps the current label.
        if (text != null) {
            this.installButton.setText(text);
        }
    }

    public void setInstallButtonClickListener(OnClickListener listener) {
        this.installButton.setOnClickListener(listener);
    }
}
