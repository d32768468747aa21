/*
 * Builds the view for one page of the avatar pager. It inflates a layout, puts it inside a new
 * FrameLayout, and shows an AvatarComponentProps component in the layout's LithoView. The image
 * URI for the component comes from the fragment's arguments, which AvatarPagerAdapter fills under
 * the key image_uri.
 */
package app.feed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

// contains avatar nux pager fragment contents
public final class AvatarEditorNuxFragment extends BaseFragment {
    public static final String __redex_internal_original_name =
            "com.facebook.fbavatar.FbAvatarEditorNuxFragment";

    @Override
    public final View A0q(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The inflated layout is added to this FrameLayout rather than to container, because
        // inflate is called with attachToRoot false.
        ViewGroup result = new FrameLayout(requireContext());
        View mainLayout = inflater.inflate(
                R.layout.fb_avatar_editor_nux_fragment_layout,
                container,
                false);

        // The cast assumes the view with this id in the layout is a LithoView.
        LithoView lithoView = (LithoView) ViewUtils.requireViewById(
                mainLayout,
                R.id.fb_avatar_editor_nux);
        ComponentContext2 componentContext = new ComponentContext2(getContext());
        ComponentBuilderCBuilderShape2_0S0400000 componentBuilderCBuilderShape2_0S0400000 =
                new ComponentBuilderCBuilderShape2_0S0400000(50);
        ComponentBuilderCBuilderShape2_0S0400000.
                A0q(componentBuilderCBuilderShape2_0S0400000,
                        componentContext,
                        new AvatarComponentProps(componentContext.androidContext));
        // With no bundle the URI stays an empty string; a bundle lacking image_uri makes getString
        // return null instead.
        BaseBundle bundle = this.A0A;
        String imageUri = "";
        if (bundle != null) {
            imageUri = bundle.getString("image_uri");
        }
        AvatarComponentProps nuxComponentProps =
                (AvatarComponentProps)componentBuilderCBuilderShape2_0S0400000.A03;
        nuxComponentProps.imageUri = imageUri;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000
                .A00).set(0);
        // Runs after the URI is stored and bit 0 of the builder's BitSet is set, and gets 1, that
        // BitSet and the builder's string array.
        ComponentUtils2.checkRequiredProps(1,
                (BitSet)componentBuilderCBuilderShape2_0S0400000.A00,
                (String[])componentBuilderCBuilderShape2_0S0400000.A01);
        // The props are read back from the builder after the check, and that object is what the
        // LithoView is given.
        nuxComponentProps = (AvatarComponentProps)componentBuilderCBuilderShape2_0S0400000.A03;
        lithoView.setComponent(nuxComponentProps);
        result.addView(mainLayout);
        return result;
    }
}
