/*
 * Builds a MibMappedResult holding group info taken from three models in the result: an info
 * model, a data model and a list of admins. Group info is built only when both the data and info
 * models are present; otherwise groupInfo is set to null. Identity, name, joinability, photo and
 * logo come from data, and member count and description come from info.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShapeStandard;
import com.facebook.graphservice.modelutil.GSTModelShapeWrapper;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MibGroupInfoMapper implements MibMapper {

    @Override
    public final MibMappedResult convert(Object result) {
        MibMappedResult mappedResult = new MibMappedResult();
        // Each of the three reads wraps the same result value again and takes a different model
        // from it.
        final GSTModelShapeStandard info = (GSTModelShapeStandard) GSTModelShapeWrapper.fromValue((ModelValue) result).getModel(-2021799813, GSTModelShapeStandard.class, 1629803593);
        final GSTModelShapeStandard data = (GSTModelShapeStandard) GSTModelShapeWrapper.fromValue((ModelValue) result).getModel(-1195787365, GSTModelShapeStandard.class, 2104146014);
        final ImmutableCollection admins = GSTModelShapeWrapper.fromValue((ModelValue) result).getModelList(-253143335, GSTModelShapeStandard.class, 23355730);
        MibGroupInfo groupInfo = null;
        // If either model is missing, groupInfo stays null and the admins list is not read.
        if (data != null && info != null) {
            MibGroupInfoBuilder groupInfoBuilder = new MibGroupInfoBuilder();
            // The group id is assigned first and then passed with its field name to the builder
            // null check.
            BuilderChecks.checkNotNull(groupInfoBuilder.groupId = data.getStringValue(199), "groupId");
            groupInfoBuilder.name = data.getStringValue(283);
            groupInfoBuilder.isJoinable = data.getScalarValue(2);
            // The photo URL is null when the photo child is absent.
            groupInfoBuilder.photoUrl = data.getChild(647) != null ? data.getChild(647).getStringValue(190) : null;
            groupInfoBuilder.logo = (GSTModelShapeStandard) data.getModel(1739916687, GSTModelShapeStandard.class, -1548927719);
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Copies the admins into a new immutable list in their original order, for example
            // three admins become a three-item list.
            Iterator iterator = admins.iterator();
            while (iterator.hasNext()) {
                builder.add((GSTModelShapeStandard) iterator.next());
            }
            BuilderChecks.checkNotNull(groupInfoBuilder.threadAdmins = builder.build(), "threadAdmins");
            // Member count and description are read from info, not from data.
            groupInfoBuilder.memberCount = info.getIntValue(-2090671735);
            groupInfoBuilder.description = info.getString(-1179357276);
            groupInfo = new MibGroupInfo(groupInfoBuilder);
        }
        mappedResult.groupInfo = groupInfo;
        return mappedResult;
    }
}
