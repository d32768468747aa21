/*
 * Declares what a host for a contact point entry view must provide: showing and hiding progress,
 * errors and the view itself; reporting validity and a dependency count; setting or clearing the
 * contact point; attaching child, header and footer views; restoring saved state; receiving
 * activity results; and creating a row view for a fragment.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public interface ContactPointViewHost {
    void showProgress();

    void hideProgress();

    void showError();

    void clearError();

    void hide();

    boolean isValid();

    int getDependencyCount();

    void clearContactPoint();

    void setContactPoint(String str);

    void addView(View view);

    void addHeaderView(LinearLayout linearLayout);

    void addFooterView(LinearLayout linearLayout);
    void onRestoreState(Bundle outState);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    TitleBarButtonListener createRowView(BaseFragment baseFragment, ExpirationDialogController expirationDialogController);

    void showTextError(String msg);
}
