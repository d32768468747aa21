package com.facebook.graphql.modelutil;

import app.feed.ModelData;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Builds model data from a GraphQL object. Each factory passes a type tag to the constructor,
 * copies fields into numbered slots or keyed entries, and calls snapshot() last.
 */
public class GQLTypeModelMBuilder extends ModelData {

    /**
     * Copies the fields of a comment into a new builder.
     */
    public static GQLTypeModelMBuilder fromComment(GraphQLComment comment) {
        // The source object is passed only when isValid() returns true, otherwise null. The copies
        // below still read from comment in either case.
        GQLTypeModelMBuilder typeMbuilder = new GQLTypeModelMBuilder(199770217,
                comment.isValid() ? comment : null);
        typeMbuilder.setIntField(comment.getCount(), 4);
        // Typed reads take a field key, the expected class, a type tag and a position. The cast
        // must match the class passed.
        typeMbuilder.setStory((GraphQLStory) comment.getModelValue(-1842344294, GraphQLStory.class, -541423194, 2), 0);
        typeMbuilder.appendFieldByIndexAlt(comment.getFirstList(), 2);
        typeMbuilder.putValue(-1406328437, comment.getFirstModel());
        typeMbuilder.putValue(3029410, comment.getFourthModel());
        typeMbuilder.bindEntitiesField(comment.getFirstText(), 9);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(1906270271, 38), 16);
        // Keyed writes reuse the key of the matching read, so the entry is stored under the key it
        // was read with.
        typeMbuilder.putBoolean(-1576092154, comment.getBooleanValue(-1576092154, 90));
        typeMbuilder.setBooleanByIndex(comment.getFirstFlag(), 35);
        typeMbuilder.setBooleanByIndex(comment.getSecondFlag(), 38);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-185619583, 35), 72);
        typeMbuilder.setBooleanByIndex(comment.getThirdFlag(), 76);
        typeMbuilder.putEnum(-1223175434, comment.getFirstEnum());
        // Comments fill slots 0, 1 and 2 in that order. Stories use slots 0 and 9.
        typeMbuilder.setComment(comment.getFirstComment(), 0);
        typeMbuilder.putValue(-1721636507, comment.getSecondModel());
        typeMbuilder.setComment(comment.getSecondComment(), 1);
        typeMbuilder.putEnum(1343946778, comment.getSecondEnum());
        typeMbuilder.putEnum(-132843058, comment.getFourthEnum());
        typeMbuilder.bindFieldByIndex(comment.getFirstString(), 56);
        typeMbuilder.setLongField(comment.getLongValue(), 4);
        typeMbuilder.setIntValue(comment.getFirstNumber(), 3);
        typeMbuilder.applyShortFieldKeyFromIndex(comment.getFirstTree(), 3);
        typeMbuilder.setFeedback(comment.getFeedback());
        typeMbuilder.putEntryList(373310922, comment.getSecondList());
        typeMbuilder.applyFieldKeyFromIndex(comment.getSecondTree(), 111);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-5042527, 50), 118);
        typeMbuilder.bindFieldByIndex(comment.getSecondString(), 155);
        typeMbuilder.bindFieldByIndex(comment.getStringValue(-1029753481, 77), 156);
        typeMbuilder.appendFieldByIndex(comment.getThirdList(), 45);
        typeMbuilder.applyFieldKeyFromIndex(comment.getThirdTree(), 131);
        typeMbuilder.applyFieldKeyFromIndex(comment.getFourthTree(), 142);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(1065073335, 61), 134);
        typeMbuilder.setBooleanByIndex(comment.getFourthFlag(), 182);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-524107635, 18), 237);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-32419420, 89), 270);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-1916847195, 80), 282);
        typeMbuilder.setIntField(comment.getIntValue(934441885, 76), 32);
        typeMbuilder.setStringFieldByIndex(comment.getThirdString(), 6);
        typeMbuilder.applyFieldKeyFromIndex(comment.getFifthTree(), 161);
        typeMbuilder.setIntField(comment.getIntValue(-1079991052, 32), 33);
        typeMbuilder.applyFieldKeyFromIndex(comment.getSixthTree(), 166);
        typeMbuilder.putValue(-1270842393,
                (GQLTypeModelWTree) comment.getModelValue(-1270842393, GQLTypeModelWTree.class,
                -1113733231, 68));
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(230575960, 57), 297);
        typeMbuilder.putValue(-906087558, comment.getThirdModel());
        typeMbuilder.setStory(comment.getStory(), 9);
        typeMbuilder.bindEntitiesField(comment.getSecondText(), 46);
        typeMbuilder.putValue(-158729314, comment.getFifthModel());
        typeMbuilder.putEnum(-681246118, comment.getFifthEnum());
        typeMbuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) comment.getModelValue(947624312, GQLTypeModelWTree.class,
                1090048553, 31), 265);
        // Both feedback reads share one type tag but differ in key and position, so they land
        // under distinct keys.
        typeMbuilder.putValue(185114843, (GraphQLFeedback) comment.getModelValue(185114843, GraphQLFeedback.class, -1096498488, 67));
        typeMbuilder.setActor(comment.getActor(), 8);
        typeMbuilder.putValue(1297789242, (GraphQLFeedback) comment.getModelValue(1297789242, GraphQLFeedback.class, -1096498488, 58));
        typeMbuilder.setComment(comment.getThirdComment(), 2);
        typeMbuilder.setStringFieldByIndex(comment.getFourthString(), 15);
        typeMbuilder.putInt(1662174270, comment.getIntValue(1662174270, 23));
        typeMbuilder.setStringFieldByIndex(comment.getFifthString(), 18);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-217316670, 83), 374);
        typeMbuilder.putValue(-1354297236, comment.getSixthModel());
        typeMbuilder.appendFieldByIndex(comment.getModelListValue(1302011274, GraphQLMedia.class, 995505444, 86), 93);
        typeMbuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) comment.getModelValue(752413951, GQLTypeModelWTree.class,
                1670815897, 85), 322);
        typeMbuilder.setBooleanByShortIndex(comment.getFifthFlag(), 16);
        typeMbuilder.appendFieldByIndex(comment.getFourthList(), 95);
        typeMbuilder.setIntField(comment.getIntValue(1690252778, 24), 72);
        typeMbuilder.applyFieldKeyFromIndex(comment.getSeventhTree(), 332);
        typeMbuilder.bindEntitiesField(comment.getThirdText(), 73);
        typeMbuilder.putBoolean(143667788, comment.getBooleanValue(143667788, 33));
        typeMbuilder.setIntValue(comment.getSecondNumber(), 14);
        typeMbuilder.bindFieldByIndex(comment.getStringValue(116079, 27), 361);
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(598109379, 82), 381);
        typeMbuilder.putEnum(-1474949079, comment.getThirdEnum());
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(119281852, 28), 395);

        // Every field is set before this call. New copies belong above it, as in both factories.
        typeMbuilder.snapshot();
        return typeMbuilder;
    }

    /**
     * Copies the fields of an inline activity into a new builder.
     */
    public static GQLTypeModelMBuilder fromInlineActivity(GraphQLInlineActivity activity) {
        // Same pattern with a different type tag. The source is again kept only when valid.
        GQLTypeModelMBuilder typeMbuilder = new GQLTypeModelMBuilder(826394684,
                activity.isValid() ? activity : null);
        typeMbuilder.putValue(1643923931, (GraphQLNode) activity.getModelValue(1643923931, GraphQLNode.class, 1815767364, 6));
        // Slot 155 has a different source in each factory: string key 3355 here, and
        // getSecondString() in fromComment.
        typeMbuilder.bindFieldByIndex(activity.getStringValue(3355, 1), 155);
        typeMbuilder.putValue(-1023368385, activity.getPrimaryModel());
        typeMbuilder.putValue(848199015, activity.getSecondaryModel());
        typeMbuilder.applyShortFieldKeyFromIndex(activity.getTree(), 18);
        // String key 116079 goes to slot 361 in both factories. Only the read position differs: 27
        // there, 5 here.
        typeMbuilder.bindFieldByIndex(activity.getStringValue(116079, 5), 361);

        typeMbuilder.snapshot();
        return typeMbuilder;
    }
}
