/*
 * Wraps one member entry from a graph query result as a GroupMemberItem. The constructor caches
 * the user node, both admin types and the selected flag; admin type and selection can later change
 * through setters, while the other getters read the model or user node on each call. Identity
 * comes from the user node's id: equals, hashCode and matchesUserId all go through getId, so two
 * wrappers with the same user id compare equal even if other fields differ.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupMemberMuteAction;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class GroupMemberModel implements GroupMemberItem {
    public final GSTModelShape1S0000000 model;
    public final Object userNode;
    /**
     * Starts from the model and is overwritten by setAdminType, so after an admin-type event it
     * may no longer match the model's own field.
     */
    public GraphQLGroupAdminType adminType;
    public GraphQLGroupAdminType secondaryAdminType;
    /**
     * Mutable selection state, initialised from a model flag and false when the model is null.
     */
    public boolean selected;

    public GroupMemberModel(GSTModelShape1S0000000 memberModel) {
        this.model = memberModel;
        this.userNode = memberModel.getTreeField(50);
        this.adminType = this.model.getAdminTypeField(0);
        this.secondaryAdminType = this.model.getAdminTypeField(1);
        GSTModelShape1S0000000 source = this.model;
        boolean z = source != null && source.getBooleanField(105);
        this.selected = z;
    }

    @Override
    public final boolean canMessage() {
        // Messaging needs all three: the member is a friend, the nested tree is present, and its
        // flag is true; a missing tree gives false.
        return isFriend() && this.model.getTreeField(1684) != null && this.model.getTreeField(1684).getBooleanField(25);
    }

    @Override
    public final Long getJoinTime() {
        if (this.model == null) {
            return null;
        }
        // Returns null only when there is no model; otherwise it returns the model's long field.
        return this.model.getLongField(0);
    }

    @Override
    public final GraphQLGroupAdminType getAdminType() {
        return this.adminType;
    }

    @Override
    public final boolean isFriend() {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.model;
        return gSTModelShape1S0000000 != null && gSTModelShape1S0000000.getBooleanField(20);
    }

    @Override
    public final boolean canBlock() {
        return this.model.getBooleanField(43);
    }

    @Override
    public final boolean canRemove() {
        return this.model.getBooleanField(44);
    }

    @Override
    public final Object getPageNode() {
        // Always null here; isPage likewise always returns false for this type.
        return null;
    }

    @Override
    public final Object getUserNode() {
        return this.userNode;
    }

    @Override
    public final Integer getInviteType() {
        Object node = this.userNode;
        if (node != null && TreeJNI.getTypeName((TreeModel) node) != null) {
            String typeName = TreeJNI.getTypeName((TreeModel) this.userNode);
            // Hash-based string switch over the node's GraphQL type name
            int index = -1;
            int hashCode = typeName.hashCode();
            if (hashCode != 1476491891) {
                if (hashCode == 2135465544 && typeName.equals("GroupInvite")) {
                    index = 0;
                }
            } else if (typeName.equals("GroupUserInvite")) {
                index = 1;
            }
            // A null user node, a null type name, or any name other than the two listed yields
            // NO_INVITE.
            if (index == 0) {
                return Constants.GROUP_INVITE;
            }
            if (index == 1) {
                return Constants.GROUP_USER_INVITE;
            }
        }
        return Constants.NO_INVITE;
    }

    @Override
    public final GSTModelShape1S0000000 getInvitedBy() {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.model;
        if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000.getTreeField(50) != null) {
            // Null when either the model or its user tree is missing; otherwise returns a tree
            // nested under the user tree.
            return this.model.getTreeField(50).getTreeField(770);
        }
        return null;
    }

    @Override
    public final String getPrimaryLabel() {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.model;
        if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000.getTreeField(767) != null) {
            // The primary and secondary labels come from two string fields of the same nested tree
            // and are both null when that tree is absent.
            return this.model.getTreeField(767).getStringField(199);
        }
        return null;
    }

    @Override
    public final String getSecondaryLabel() {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.model;
        if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000.getTreeField(767) != null) {
            return this.model.getTreeField(767).getStringField(283);
        }
        return null;
    }

    @Override
    public final boolean isVerified() {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.model;
        return gSTModelShape1S0000000 != null && gSTModelShape1S0000000.getBooleanField(95);
    }

    @Override
    public final GroupAdminRole getAdminTypeEnum() {
        // ADMIN maps to GroupAdminRole.ADMIN and MODERATOR to GroupAdminRole.MODERATOR; every
        // other type, including null, returns null, so callers must null-check.
        GroupAdminRole groupAdminRole = GroupAdminRole.ADMIN;
        GraphQLGroupAdminType graphQLGroupAdminType = GraphQLGroupAdminType.ADMIN;
        GraphQLGroupAdminType graphQLGroupAdminType2 = this.adminType;
        GroupAdminRole groupAdminRole2 = null;
        if (graphQLGroupAdminType == graphQLGroupAdminType2) {
            return groupAdminRole;
        }
        if (GraphQLGroupAdminType.MODERATOR == graphQLGroupAdminType2) {
            groupAdminRole2 = GroupAdminRole.MODERATOR;
        }
        return groupAdminRole2;
    }

    @Override
    public final GraphQLGroupMemberMuteAction getMuteAction() {
        BaseTreeModel treeModel = this.model;
        if (treeModel == null) {
            return GraphQLGroupMemberMuteAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        // A null model gives UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the same value is passed as the
        // default to getEnumField, so callers see one value for both cases.
        return (GraphQLGroupMemberMuteAction) treeModel.getEnumField(-2112996483, GraphQLGroupMemberMuteAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final GraphQLGroupAdminType getSecondaryAdminType() {
        return this.secondaryAdminType;
    }

    @Override
    public final String getProfilePictureUri() {
        Object node = this.userNode;
        // Returns the picture's uri only when the user node has a profile picture; otherwise null.
        if (node != null && GSTModelShape1S0000000.readProfilePicture((TreeModel) node) != null) {
            return GSTModelShape1S0000000.readUri((TreeModel) GSTModelShape1S0000000.readProfilePicture((TreeModel) this.userNode));
        }
        return null;
    }

    @Override
    public final GroupMemberRowType getRowType() {
        return GroupMemberRowType.GroupMemberRow;
    }

    @Override
    public final boolean isNewMember() {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.model;
        return gSTModelShape1S0000000 != null && gSTModelShape1S0000000.getBooleanField(54);
    }

    @Override
    public final boolean isPage() {
        return false;
    }

    @Override
    public final boolean isInvited() {
        // True for either invite kind; depends entirely on getInviteType's type-name check.
        return getInviteType() != Constants.NO_INVITE;
    }

    @Override
    public final boolean matchesUserId(String str) {
        // Matches the user node's id exactly. A null argument never matches.
        return str != null && str.equals(getId());
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final void setAdminType(GraphQLGroupAdminType graphQLGroupAdminType) {
        this.adminType = graphQLGroupAdminType;
    }

    @Override
    public final void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses only getId; two distinct instances with null ids are never equal, though
        // an instance always equals itself.
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            String otherId = ((GroupMemberModel) obj).getId();
            if (getId() == null || !getId().equals(otherId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getId() {
        if (this.userNode == null) {
            return null;
        }
        return GSTModelShape1S0000000.readId((TreeModel) this.userNode);
    }

    @Override
    public final String getName() {
        if (this.userNode == null) {
            return null;
        }
        return GSTModelShape1S0000000.readName((TreeModel) this.userNode);
    }

    @Override
    public final int hashCode() {
        // Null ids hash to 0, consistent with equals because such instances only equal themselves.
        return getId() != null ? getId().hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Returns the name, which is null when the user node is missing.
        return getName();
    }

    @Override
    public final boolean canUnblock() {
        return false;
    }

    @Override
    public final Object getProfileNode() {
        return null;
    }

    @Override
    public final String getSectionTitle() {
        return null;
    }

    @Override
    public final boolean isLoadingRow() {
        return false;
    }
}
