package app.feed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Loads drawable resources (binding 17021): a drawable XML whose root is {@code <keyframes asset="...">}
 * loads as an AssetBackedDrawable of that asset; any other drawable loads as Android inflates it.
 */
public final class DrawableLoader {
    public Drawable loadDrawable(Resources resources, int resourceId, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        resources.getValue(resourceId, value, true);
        if (value.string != null && value.string.toString().endsWith(".xml")) {
            try (XmlResourceParser parser = resources.getXml(resourceId)) {
                int type;
                while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                    // Skips to the root element.
                }
                if (type == XmlPullParser.START_TAG && "keyframes".equals(parser.getName())) {
                    return new AssetBackedDrawable(parser.getAttributeValue(null, "asset"));
                }
            } catch (XmlPullParserException | IOException e) {
                throw new Resources.NotFoundException("Unreadable drawable 0x" + Integer.toHexString(resourceId));
            }
        }
        return resources.getDrawable(resourceId, theme);
    }
}
