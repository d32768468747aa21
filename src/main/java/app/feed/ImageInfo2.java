/*
 * Copies width, height and a url out of an image model of either tree type; a null tree leaves 0,
 * 0 and null. The url is read only when the nested AEw(0) or AHd(414) node exists, so it can be
 * null while the sizes are set.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ImageInfo2 extends FormSectionHolder {
    public String url;
    public int width;
    public int height;

    public ImageInfo2(GQLTypeModelWTreeShape1S0000000 _tree) {
        if (_tree == null) {
            return;
        }
        this.width = _tree.ADN(128);
        this.height = _tree.ADN(181);
        if (_tree.AEw(0) != null) {
            this.url = _tree.AEw(0).ADU();
        }
    }

    public ImageInfo2(GSTModelShape1S0000000 _tree) {
        if (_tree == null) {
            return;
        }
        this.width = _tree.A3k(47);
        this.height = _tree.A3k(61);
        if (_tree.AHd(414) != null) {
            this.url = _tree.AHd(414).AHs(501);
        }
    }
}
