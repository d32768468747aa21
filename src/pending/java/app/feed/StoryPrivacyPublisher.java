/*
 * Applied to a story result for the edit privacy activity, it publishes a Story tree carrying the
 * story's privacy scope through GraphQLConsistency and returns the input unchanged. Publishing
 * happens only for a non-null story while the activity's A09.A02 value is set; that value fills
 * field 1 of the new Story builder.
 */
package app.feed;

import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.privacy.edit.EditStoryPrivacyActivity;
import com.google.common.base.Function;

public final class StoryPrivacyPublisher implements Function {
    public final EditStoryPrivacyActivity activity;

    public StoryPrivacyPublisher(EditStoryPrivacyActivity editStoryPrivacyActivity) {
        this.activity = editStoryPrivacyActivity;
    }

    @Override
    public final Object apply(Object obj) {
        GSTModelShape1S0000000 story = (GSTModelShape1S0000000) obj;
        if (story != null) {
            EditStoryPrivacyActivity editStoryPrivacyActivity = this.activity;
            if (editStoryPrivacyActivity.A09.A02 != null) {
                GSMBuilderShape0S0000000 storyBuilder = (GSMBuilderShape0S0000000) GraphQLService2.getService().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 536048868);
                storyBuilder.A0D(editStoryPrivacyActivity.A09.A02, 1);
                // Reads the nested privacy scope; a null or invalid scope ends up as a null
                // privacy_scope on the published story.
                GSTModelShape1S0000000 privacyScope = story.AHd(1154).AHd(1423);
                GSTModelShape1S0000000 reinterpretedScope;
                // A valid JNI-backed tree is reinterpreted as the PrivacyScope model type, any
                // other valid Tree is copied into a new builder, and anything else becomes null.
                if (privacyScope instanceof TreeJNI && privacyScope.isValid()) {
                    reinterpretedScope = (GSTModelShape1S0000000) privacyScope.reinterpret(GSTModelShape1S0000000.class, 1902896017);
                } else {
                    // Rebuild the scope as a tree when it cannot be reinterpreted directly
                    TreeBuilderJNI scopeBuilder = null;
                    if (privacyScope != null && privacyScope instanceof Tree && privacyScope.isValid()) {
                        scopeBuilder = (GSMBuilderShape0S0000000) GraphQLService2.getService().newTreeBuilder("PrivacyScope", GSMBuilderShape0S0000000.class, 1902896017, privacyScope);
                    }
                    reinterpretedScope = scopeBuilder == null ? null : (GSTModelShape1S0000000) scopeBuilder.getResult(GSTModelShape1S0000000.class, 1902896017);
                }
                storyBuilder.setTree("privacy_scope", reinterpretedScope);
                // The built Story is published through the GraphQLConsistency looked up with the
                // activity's A06 provider.
                GSTModelShape1S0000000 updatedStory = (GSTModelShape1S0000000) storyBuilder.getResult(GSTModelShape1S0000000.class, 536048868);
                ((GraphQLConsistency) ServiceLocator2.getInstance(0, 8636, editStoryPrivacyActivity.A06)).publish(updatedStory);
            }
        }
        // Returns the input, null included, so this can sit in a transform chain without changing
        // the value.
        return story;
    }
}
