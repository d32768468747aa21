/*
 * Typed read-only view over a model tree. Each accessor passes a fixed int key to one of the
 * inherited getters for a string, boolean, int, double, time, tree or tree-list value, and nothing
 * is cached or computed here. Tree and tree-list reads also pass a model class and a second int.
 * The values come from the state given to the superclass constructor.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeBasic;
import com.facebook.graphservice.modelutil.GSTModelShapeExtended;
import com.google.common.collect.ImmutableList;

/**
 * Media model whose accessors read tree fields keyed by the hash of the GraphQL field name.
 */
public final class NestedMediaModel extends GSTModelShape1S0000000 implements NestedMediaFields, ModelValue {
    /**
     * Reads a nested tree and casts it to the basic shape; the same pattern is used by every
     * single-tree accessor below except Python.
     */
    @Override
    public final GSTModelShapeBasic getAlbum() {
        return (GSTModelShapeBasic) getTreeValue(92896879, GSTModelShapeBasic.class, -1227182466);
    }

    /**
     * Reads a list of plain values by key, unlike the tree-list accessors, which also pass a class
     * and a second int.
     */
    @Override
    public final ImmutableList getDiscoverPageCuration() {
        return getListValue(-991618892);
    }

    @Override
    public final String getStringField1115260129() {
        return getStringValue(1115260129);
    }

    @Override
    public final GSTModelShapeBasic getModelField374652181() {
        return (GSTModelShapeBasic) getTreeValue(374652181, GSTModelShapeBasic.class, 1246934331);
    }

    /**
     * The canViewer accessors each return one stored boolean read by its key; no permission logic
     * runs here.
     */
    @Override
    public final boolean canViewerAddTags() {
        return getBooleanValue(1632901653);
    }

    @Override
    public final boolean canViewerDelete() {
        return getBooleanValue(-1891131831);
    }

    @Override
    public final boolean canViewerDownload() {
        return getBooleanValue(1585574);
    }

    @Override
    public final boolean canViewerEdit() {
        return getBooleanValue(-283503064);
    }

    @Override
    public final boolean canViewerMakeCoverPhoto() {
        return getBooleanValue(1304586743);
    }

    @Override
    public final boolean canViewerReport() {
        return getBooleanValue(-1490194990);
    }

    @Override
    public final boolean canViewerShare() {
        return getBooleanValue(-185619583);
    }

    @Override
    public final boolean getBooleanField1429850646() {
        return getBooleanValue(1429850646);
    }

    @Override
    public final boolean canViewerSuggestLocation() {
        return getBooleanValue(538575150);
    }

    @Override
    public final boolean canViewerUntag() {
        return getBooleanValue(-183576061);
    }

    @Override
    public final GSTModelShapeBasic getModelField755205047() {
        return (GSTModelShapeBasic) getTreeValue(755205047, GSTModelShapeBasic.class, -509294705);
    }

    /**
     * Read through getTimeValue, which returns a long, not through the int getter.
     */
    @Override
    public final long getCreatedTime() {
        return getTimeValue(2003148228);
    }

    @Override
    public final GSTModelShapeBasic getModelFieldNeg227809387() {
        return (GSTModelShapeBasic) getTreeValue(-227809387, GSTModelShapeBasic.class, -1983010902);
    }

    @Override
    public final String getStringFieldNeg1088092761() {
        return getStringValue(-1088092761);
    }

    @Override
    public final boolean getBooleanFieldNeg1356632292() {
        return getBooleanValue(-1356632292);
    }

    @Override
    public final GSTModelShapeBasic getModelFieldNeg589485252() {
        return (GSTModelShapeBasic) getTreeValue(-589485252, GSTModelShapeBasic.class, -419013464);
    }

    @Override
    public final GSTModelShapeBasic getModelField902857559() {
        return (GSTModelShapeBasic) getTreeValue(902857559, GSTModelShapeBasic.class, 2005717396);
    }

    @Override
    public final GSTModelShapeBasic getFeedback() {
        return (GSTModelShapeBasic) getTreeValue(-191501435, GSTModelShapeBasic.class, 1776348886);
    }

    /**
     * Read as a double; the only other double accessor is the one keyed 1245059952.
     */
    @Override
    public final double getDoubleFieldNeg1421482361() {
        return getDoubleValue(-1421482361);
    }

    @Override
    public final GSTModelShapeBasic getModelFieldNeg2138648753() {
        return (GSTModelShapeBasic) getTreeValue(-2138648753, GSTModelShapeBasic.class, 162724635);
    }

    @Override
    public final String getStringField1799469729() {
        return getStringValue(1799469729);
    }

    /**
     * The five image accessors differ only in their key and pass the same class and second int.
     * Their declared return type is Object, so callers must cast to use the basic shape.
     */
    @Override
    public final Object getImage() {
        return (GSTModelShapeBasic) getTreeValue(100313435, GSTModelShapeBasic.class, 537206042);
    }

    @Override
    public final Object getImageHigh() {
        return (GSTModelShapeBasic) getTreeValue(-878520931, GSTModelShapeBasic.class, 537206042);
    }

    @Override
    public final Object getImageLow() {
        return (GSTModelShapeBasic) getTreeValue(-859619335, GSTModelShapeBasic.class, 537206042);
    }

    @Override
    public final Object getImageMedium() {
        return (GSTModelShapeBasic) getTreeValue(1989309616, GSTModelShapeBasic.class, 537206042);
    }

    @Override
    public final Object getImageThumbnail() {
        return (GSTModelShapeBasic) getTreeValue(734993873, GSTModelShapeBasic.class, 537206042);
    }

    @Override
    public final GSTModelShapeBasic getModelField615713325() {
        return (GSTModelShapeBasic) getTreeValue(615713325, GSTModelShapeBasic.class, -2121697766);
    }

    @Override
    public final int getIntField1855965803() {
        return getIntValue(1855965803);
    }

    @Override
    public final int getIntField1657871849() {
        return getIntValue(1657871849);
    }

    @Override
    public final GSTModelShapeBasic getModelFieldNeg817986221() {
        return (GSTModelShapeBasic) getTreeValue(-817986221, GSTModelShapeBasic.class, 1412943886);
    }

    @Override
    public final boolean getBooleanField983912371() {
        return getBooleanValue(983912371);
    }

    /**
     * One of the fields checked together with the playable URL, image and type name when deciding
     * whether an attachment is video.
     */
    @Override
    public final boolean isPlayable() {
        return getBooleanValue(1144109571);
    }

    @Override
    public final boolean getBooleanFieldNeg277555832() {
        return getBooleanValue(-277555832);
    }

    @Override
    public final boolean getBooleanFieldNeg680529681() {
        return getBooleanValue(-680529681);
    }

    @Override
    public final GSTModelShapeBasic getModelFieldNeg912751042() {
        return (GSTModelShapeBasic) getTreeValue(-912751042, GSTModelShapeBasic.class, -89441717);
    }

    @Override
    public final boolean getBooleanField230575960() {
        return getBooleanValue(230575960);
    }

    @Override
    public final GSTModelShapeBasic getModelFieldNeg1391638125() {
        return (GSTModelShapeBasic) getTreeValue(-1391638125, GSTModelShapeBasic.class, -1933974226);
    }

    /**
     * The only accessor that reads its tree as GSTModelShapeExtended instead of the basic shape,
     * and its declared return type is Object.
     */
    @Override
    public final Object Python() {
        return (GSTModelShapeExtended) getTreeValue(954925063, GSTModelShapeExtended.class, -1548508359);
    }

    @Override
    public final GSTModelShapeBasic getModelField523198058() {
        return (GSTModelShapeBasic) getTreeValue(523198058, GSTModelShapeBasic.class, 396648617);
    }

    @Override
    public final double getDoubleField1245059952() {
        return getDoubleValue(1245059952);
    }

    @Override
    public final GSTModelShapeBasic getModelField19173916() {
        return (GSTModelShapeBasic) getTreeValue(19173916, GSTModelShapeBasic.class, 489143109);
    }

    @Override
    public final GSTModelShapeBasic getOwner() {
        return (GSTModelShapeBasic) getTreeValue(106164915, GSTModelShapeBasic.class, 1624965332);
    }

    @Override
    public final GSTModelShapeBasic getModelField759953503() {
        return (GSTModelShapeBasic) getTreeValue(759953503, GSTModelShapeBasic.class, 1215766097);
    }

    /**
     * Returns an ImmutableList of trees read as the basic shape, using a key plus a second int,
     * like the single-tree accessors.
     */
    @Override
    public final ImmutableList getModelListFieldNeg1984421965() {
        return getTreeListValue(-1984421965, GSTModelShapeBasic.class, 601902265);
    }

    /**
     * Read as an int, so the duration is stored in milliseconds within int range.
     */
    @Override
    public final int getPlayableDurationInMs() {
        return getIntValue(115581542);
    }

    /**
     * Returns the stored string as is; a playable URL is one of the fields checked together when
     * deciding whether an attachment is video.
     */
    @Override
    public final String getPlayableUrl() {
        return getStringValue(752641086);
    }

    @Override
    public final String getStringField1879474642() {
        return getStringValue(1879474642);
    }

    @Override
    public final GSTModelShapeBasic getPrivacyScope() {
        return (GSTModelShapeBasic) getTreeValue(1971977949, GSTModelShapeBasic.class, -706949509);
    }

    /**
     * The second tree-list accessor, following the same pattern as the one keyed -1984421965.
     */
    @Override
    public final ImmutableList getModelListField1014553961() {
        return getTreeListValue(1014553961, GSTModelShapeBasic.class, -863936348);
    }

    @Override
    public final boolean getBooleanFieldNeg1755990684() {
        return getBooleanValue(-1755990684);
    }

    @Override
    public final boolean getBooleanField885170776() {
        return getBooleanValue(885170776);
    }

    @Override
    public final boolean getBooleanField713562471() {
        return getBooleanValue(713562471);
    }

    @Override
    public final boolean getBooleanFieldNeg371390359() {
        return getBooleanValue(-371390359);
    }

    @Override
    public final boolean getBooleanField2080421538() {
        return getBooleanValue(2080421538);
    }

    @Override
    public final String getStringField456319409() {
        return getStringValue(456319409);
    }

    @Override
    public final String getStringFieldNeg1847603386() {
        return getStringValue(-1847603386);
    }

    @Override
    public final int getIntFieldNeg81160311() {
        return getIntValue(-81160311);
    }

    @Override
    public final GSTModelShapeBasic getModelField284529301() {
        return (GSTModelShapeBasic) getTreeValue(284529301, GSTModelShapeBasic.class, -1252465456);
    }

    @Override
    public final GSTModelShapeBasic getTags() {
        return (GSTModelShapeBasic) getTreeValue(3552281, GSTModelShapeBasic.class, 1105349932);
    }

    /**
     * Returns the stored string without parsing it as a URI.
     */
    @Override
    public final String getUrl() {
        return getStringValue(116079);
    }

    @Override
    public final GSTModelShapeBasic getModelField912705522() {
        return (GSTModelShapeBasic) getTreeValue(912705522, GSTModelShapeBasic.class, 467391648);
    }

    /**
     * Uses key 3355, the same key FeedImagePreloader reads as the asset id from a 3D object.
     */
    @Override
    public final String getId() {
        return getStringValue(3355);
    }

    /**
     * Read as a plain int, like the other int accessors.
     */
    @Override
    public final int getLoopCount() {
        return getIntValue(801632180);
    }

    /**
     * Passes both arguments unchanged to the superclass, which holds all of the state this view
     * reads.
     */
    public NestedMediaModel(int i, int[] iArr) {
        super(i, iArr);
    }
}
