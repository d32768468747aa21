package com.facebook.graphql.modelutil;

import app.feed.ModelData;
import com.facebook.graphql.enums.GraphQLCrowdsourcingOptInStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTaggableActivity;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.model.GraphQLWager;
import com.google.common.collect.ImmutableList;

/**
 * Builders filled from an existing model. Each factory copies the source's fields into a new
 * builder and calls snapshot before returning it.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {

    /**
     * Copies the viewer's fields into a new builder. Each keyed read passes the field key and a
     * source slot index, and model reads also pass the expected class and a type tag. Most values
     * are stored back under the key they were read with. A null viewer throws NullPointerException
     * at the isValid call.
     */
    public static GQLTypeModelMBuilderShape0S0000000 fromViewer(GraphQLViewer valid) {
        // The builder is seeded with the source only when the source reports itself valid, and
        // with null otherwise. The reads below still go to the source in both cases.
        GraphQLViewer valid2 = valid.isValid() ? valid : null;
        GQLTypeModelMBuilderShape0S0000000 b = new GQLTypeModelMBuilderShape0S0000000(-82459329, valid2);
        b.putValue(1091464861, (GraphQLUser) valid.getModel(1091464861, GraphQLUser.class, -1885602147, 0));
        // This value is stored by builder slot rather than by key: the actor read under 92645877
        // goes to slot 0. Calls to setStaticConfiguration, setBooleanByIndex and
        // applyFieldKeyFromIndex split the same way, so the key that was read and the position it
        // is stored at differ.
        b.setActor((GraphQLActor) valid.getModel(92645877, GraphQLActor.class, 482887193, 1), 0);
        b.putValue(858414311, valid.getLinkedModel());
        b.putValue(304123713, (GraphQLPage) valid.getModel(304123713, GraphQLPage.class, 423427227, 146));
        b.putEntryList(106129126, valid.getModelList(106129126, GraphQLPage.class, 423427227, 169));
        b.putValue(-2015701495, valid.getOwnedModel());
        ImmutableList list = valid.getList(947559550, 180);
        // Written straight into fieldValues instead of through a put helper, under the same key it
        // was read with.
        b.fieldValues.put(947559550, list);
        b.putValue(-1185004085, (GraphQLImage) valid.getModel(-1185004085, GraphQLImage.class, -1101815724, 206));
        b.putValue(-492659897, (GraphQLNativeTemplateScreenIntent) valid.getModel(-492659897, GraphQLNativeTemplateScreenIntent.class, -1813737181, 187));
        b.putValue(914572400, (GraphQLNativeTemplateScreenIntent) valid.getModel(914572400, GraphQLNativeTemplateScreenIntent.class, -1813737181, 207));
        b.putBoolean(1609955173, valid.getBooleanValue(1609955173, 40));
        b.putBoolean(1187342731, valid.getBooleanValue(1187342731, 190));
        b.putBoolean(112931818, valid.getBooleanValue(112931818, 211));
        b.putBoolean(-1105923178, valid.getBooleanValue(-1105923178, 210));
        b.putValue(1427026553, (GQLTypeModelWTreeShape1S0000000) valid.getModel(1427026553, GQLTypeModelWTreeShape1S0000000.class, -1262150165, 150));
        b.putValue(-387899448, valid.getSettingsModel());
        b.putEntryList(1736980703, valid.getModelList(1736980703, GQLTypeModelWTreeShape1S0000000.class, 1670815897, 44));
        // getEnumValue receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
        b.putEnum(-1976343538, (GraphQLCrowdsourcingOptInStatus) valid.getEnumValue(-1976343538, GraphQLCrowdsourcingOptInStatus.class, 52, GraphQLCrowdsourcingOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        b.putValue(-1203237741, (GraphQLPage) valid.getModel(-1203237741, GraphQLPage.class, 423427227, 6));
        b.putValue(-1840643062, valid.getConfigModel());
        b.putValue(-569496311, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-569496311, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 106));
        b.setStaticConfiguration(valid.getModelList(470927962, GQLTypeModelWTreeShape1S0000000.class, -1964582365, 67), 33);
        b.putEntryList(1523308558, valid.getModelList(1523308558, GQLTypeModelWTreeShape1S0000000.class, -1112834273, 107));
        b.putValue(-309929397, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-309929397, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 192));
        b.putBoolean(1474438876, valid.getBooleanValue(1474438876, 191));
        b.putEntryList(-80862535, valid.getModelList(-80862535, GraphQLStory.class, -541423194, 199));
        b.putInt(1001824296, valid.getIntValue(1001824296, 184));
        b.putEntryList(803547087, valid.getModelList(803547087, GQLTypeModelWTreeShape1S0000000.class, -727357811, 159));
        b.putEntryList(-1771068309, valid.getModelList(-1771068309, GraphQLImage.class, -1101815724, 128));
        b.putValue(143457332, (GQLTypeModelWTreeShape1S0000000) valid.getModel(143457332, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 200));
        b.putBoolean(-1594483309, valid.getBooleanValue(-1594483309, 15));
        b.putName(1635016956, valid.getStringValue(1635016956, 64));
        b.putValue(-1878854825, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-1878854825, GQLTypeModelWTreeShape1S0000000.class, 264703363, 212));
        b.putValue(-720739081, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-720739081, GQLTypeModelWTreeShape1S0000000.class, 399984657, 46));
        b.putValue(463373706, (GQLTypeModelWTreeShape1S0000000) valid.getModel(463373706, GQLTypeModelWTreeShape1S0000000.class, 264703363, 139));
        b.putEntryList(-1395870127, valid.getModelList(-1395870127, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 196));
        b.putBoolean(-1821756547, valid.getBooleanValue(-1821756547, 140));
        b.putBoolean(-947610820, valid.getBooleanValue(-947610820, 17));
        b.putBoolean(-884414021, valid.getBooleanValue(-884414021, 143));
        b.putBoolean(254638605, valid.getBooleanValue(254638605, 149));
        b.setBooleanByIndex(valid.getBooleanValue(-220546204, 18), 293);
        b.putValue(-806104880, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-806104880, GQLTypeModelWTreeShape1S0000000.class, -1500821413, 19));
        b.putEntryList(-771332401, valid.getModelList(-771332401, GQLTypeModelWTreeShape1S0000000.class, 567087113, 153));
        b.putValue(-708884863, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-708884863, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 138));
        b.putEntryList(308894958, valid.getModelList(308894958, GQLTypeModelWTreeShape1S0000000.class, 1670815897, 61));
        b.putValue(293412924, valid.getStatusModel());
        b.putEntryList(-38029441, valid.getModelList(-38029441, GQLTypeModelWTreeShape1S0000000.class, -1227942610, 203));
        b.putName(-1022277063, valid.getStringValue(-1022277063, 164));
        b.putValue(-839250181, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-839250181, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 176));
        b.putInt(2092123858, valid.getIntValue(2092123858, 57));
        b.putName(846969571, valid.getStringValue(846969571, 177));
        b.putName(-81237078, valid.getStringValue(-81237078, 161));
        b.putValue(484755678, (GQLTypeModelWTreeShape1S0000000) valid.getModel(484755678, GQLTypeModelWTreeShape1S0000000.class, -1227942610, 204));
        b.putInt(891848064, valid.getIntValue(891848064, 201));
        b.putName(-1506448029, valid.getStringValue(-1506448029, 97));
        b.applyFieldKeyFromIndex(valid.getTreeModel(), 193);
        b.putValue(240713414, (GraphQLNativeTemplateScreenIntent) valid.getModel(240713414, GraphQLNativeTemplateScreenIntent.class, -1813737181, 194));
        b.putValue(1102873840, (GraphQLNativeTemplateScreenIntent) valid.getModel(1102873840, GraphQLNativeTemplateScreenIntent.class, -1813737181, 195));
        b.putLabel(-388344514, valid.getStringValue(-388344514, 182));
        b.putInt(-945722034, valid.getIntValue(-945722034, 165));
        b.putLabel(-1990873751, valid.getStringValue(-1990873751, 178));
        b.putValue(1214742211, (GraphQLNativeTemplateScreenIntent) valid.getModel(1214742211, GraphQLNativeTemplateScreenIntent.class, -1813737181, 174));
        b.putName(-194661601, valid.getStringValue(-194661601, 23));
        b.putName(903478676, valid.getStringValue(903478676, 152));
        b.putValue(-726816378, (GraphQLAlbum) valid.getModel(-726816378, GraphQLAlbum.class, -990365378, 125));
        b.putEntryList(960736182, valid.getModelList(960736182, GraphQLPage.class, 423427227, 65));
        b.putValue(-1861208050, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-1861208050, GQLTypeModelWTreeShape1S0000000.class, -219497604, 94));
        b.putName(-1474724838, valid.getStringValue(-1474724838, 193));
        b.putBoolean(309636644, valid.getBooleanValue(309636644, 92));
        b.putEntryList(-2136707477, valid.getModelList(-2136707477, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 197));
        b.putEntryList(386883308, valid.getModelList(386883308, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 198));
        b.putEntryList(426828483, valid.getModelList(426828483, GQLTypeModelWTreeShape1S0000000.class, 59994420, 171));
        b.putValue(-1617447898, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-1617447898, GQLTypeModelWTreeShape1S0000000.class, 464552352, 208));
        b.putEntryList(-924544955, valid.getModelList(-924544955, GraphQLTaggableActivity.class, 1852726808, 25));
        b.putValue(-98691498, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-98691498, GQLTypeModelWTreeShape1S0000000.class, 1096155403, 76));
        b.putValue(278977850, (GQLTypeModelWTreeShape1S0000000) valid.getModel(278977850, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 205));
        b.putRecordList(-334875574, valid.getList(-334875574, 188));
        b.putBoolean(1820600633, valid.getBooleanValue(1820600633, 156));
        b.putInt(-129104635, valid.getIntValue(-129104635, 59));
        b.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) valid.getModel(1621168187, GQLTypeModelWTreeShape1S0000000.class, 59994420, 32), 348);
        b.putName(-1097219242, valid.getStringValue(-1097219242, 33));
        b.putValue(1129313434, (GQLTypeModelWTreeShape1S0000000) valid.getModel(1129313434, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 158));
        b.putValue(-422593238, (GQLTypeModelWTreeShape1S0000000) valid.getModel(-422593238, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 151));
        // Called only after every field above has been copied, so the snapshot includes all of
        // them.
        b.snapshot();
        return b;
    }

    /**
     * Same copy pattern for a wager, with fewer fields. The longs at source indexes 0 and 5 go to
     * builder slots 7 and 23, and the boolean at index 1 goes to slot 99. None of these are stored
     * under their keys.
     */
    public static GQLTypeModelMBuilderShape0S0000000 fromWager(GraphQLWager valid) {
        // As in fromViewer, an invalid wager seeds the builder with null, but its fields are still
        // read.
        GraphQLWager valid2 = valid.isValid() ? valid : null;
        GQLTypeModelMBuilderShape0S0000000 b = new GQLTypeModelMBuilderShape0S0000000(-1261263513, valid2);
        b.setLongField(valid.getLongValue(1725551537, 0), 7);
        b.setBooleanByIndex(valid.getBooleanValue(57337045, 1), 99);
        b.putBoolean(2141778274, valid.getBooleanValue(2141778274, 2));
        // Text and items come from dedicated getters rather than keyed reads, so no key or source
        // index is passed for them.
        b.bindFieldByIndex(valid.getText(), 155);
        b.putName(-1030340122, valid.getStringValue(-1030340122, 4));
        b.setLongField(valid.getLongValue(-1573145462, 5), 23);
        b.bindFieldByIndex(valid.getStringValue(116079, 6), 361);
        b.appendFieldByIndexAlt(valid.getItems(), 21);
        b.snapshot();
        return b;
    }

}
