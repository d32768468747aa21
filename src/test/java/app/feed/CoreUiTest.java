/*
 * Covers four UI helpers. These are CountFormatter's shortened counts, BundleUtil's model storage
 * across a Bundle parcel round trip, ViewContext's dismiss veto, and DraweeControllerBuilder
 * loading a local image into an FbDraweeView. Each test builds its own context and objects, so the
 * tests share no state.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import com.facebook.drawee.fbpipeline.FbDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreUiTest {

    @Test
    public void countsShortenToThousandsMillionsAndBillionsCutNotRounded() {
        CountFormatter formatter = CountFormatter.getInstance(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
        assertEquals("999", formatter.format(999));
        // 1250 gives 1.2K and 1999999 gives 1.9M: the value is cut to one decimal and never
        // rounded up to 1.3K or 2.0M.
        assertEquals("1.2K", formatter.format(1_250));
        assertEquals("1.9M", formatter.format(1_999_999));
        // A whole value prints without a fraction, so 2000000000 gives 2B.
        assertEquals("2B", formatter.formatCount(2_000_000_000, 1));
        // A negative count keeps its sign in front of the shortened value.
        assertEquals("-1.5K", formatter.format(-1_500));
    }

    @Test
    public void aModelPutInABundleComesBackAfterTheBundleIsParcelled() {
        Object model = new Object();
        Bundle bundle = new Bundle();
        BundleUtil.putModel(bundle, "story", model);
        // A null model can be stored too, and it reads back as null.
        BundleUtil.putModel(bundle, "none", null);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // getModel returns the very instance that was put, even after the bundle was written to a
        // parcel and rebuilt from it.
        assertSame(model, BundleUtil.getModel(read, "story"));
        assertNull(BundleUtil.getModel(read, "none"));
    }

    @Test
    public void aPopoverStaysOpenWhileItsDismissListenerSaysNo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ViewContext popover = new ViewContext(activity, 0);
        popover.setContentView(new TextView(activity));
        boolean[] allow = {false};
        // The listener's return value decides whether dismiss closes the popover. The one-element
        // array lets the test flip that answer after registering.
        popover.setOnDismissListener(p -> allow[0]);
        popover.show();
        assertTrue(popover.isShowing);
        popover.dismiss();
        // The listener returned false, so the dismiss was refused and the popover is still
        // showing.
        assertTrue(popover.isShowing);
        allow[0] = true;
        popover.dismiss();
        assertFalse(popover.isShowing);
    }

    @Test
    public void aControllerFromTheBoundBuilderShowsTheImageOfItsUri() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "avatar.png");
        // A real 4x4 PNG in the cache directory gives the image pipeline a file it can decode.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DraweeControllerBuilder builder = DraweeControllerBuilder.get(ServiceLocator2.get(activity));
        FbDraweeView view = new FbDraweeView(activity);
        view.setController(builder.setUri(Uri.fromFile(file)).build());
        assertNotNull(view.getController());
        assertNotNull(view.getDrawable());
        // Clearing the controller must also clear the drawable it set.
        view.setController(null);
        assertNull(view.getDrawable());
    }
}
