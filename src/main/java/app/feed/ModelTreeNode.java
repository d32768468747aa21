/*
 * Model node that holds author, main and source model references and passes its type tag flags and
 * tag array straight to AudienceOptionData.
 */
package app.feed;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelTreeNode extends AudienceOptionData implements Tree, GraphQLObject {
    public GSTModelShape1S0000000 authorModel;
    public GSTModelShape0S0100000 mainModel;
    public GSTModelShape1S0000000 sourceModel;

    public ModelTreeNode(int typeTagFlags, int[] typeTags) {
        super(typeTagFlags, typeTags);
    }
}
