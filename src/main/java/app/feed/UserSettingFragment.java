/*
 * Builds the settings screen as a single LithoView: a full-size column with a navigation bar whose
 * back action finishes the activity, a separator, and the settings root component. The video
 * promotion default is read once from the settings service, when the view is created.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.litho.LithoView;

import java.util.Locale;

/**
 * The settings page: a navigation bar whose back closes the screen, a separator, then the settings
 * rows of UserSettingRootComponent, the video promotion toggle starting from the saved setting.
 */
public class UserSettingFragment extends BaseFragment {
    public LithoView lithoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComponentContext2 c = new ComponentContext2(getActivity());
        NavigationBarComponent bar = new NavigationBarComponent();
        // The title is upper-cased using the device's default locale.
        bar.title = getString(R.string.kototoro_user_settings_title).toUpperCase(Locale.getDefault());
        // getActivity() is called only when back is pressed, so the fragment must still be
        // attached at that point.
        bar.backListener = () -> getActivity().finish();
        UserSettingRootComponent settings = new UserSettingRootComponent(c.androidContext);
        settings.generalSettingsVisible = true;
        settings.videoPromotionDefault =
            ((VideoPromotionSettings) ServiceLocator2.getService(5, 41748, settings.dependencies)).isEnabled();
        ContainerBuilder column = ContainerFactory.create(c);
        column.setWidthPercent(100);
        column.setHeightPercent(100);
        column.addComponent(bar);
        column.addComponent(UserSettingRootComponent.buildSeparator(c));
        column.addComponent(settings);
        lithoView = new LithoView(c);
        lithoView.setComponent(column.component);
        return lithoView;
    }
}
