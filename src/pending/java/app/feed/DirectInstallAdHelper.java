/*
 * Turns feed ad data into an AttachmentInfo that describes an app-install ad, and decides whether
 * that ad can be installed directly on the device. Parsing starts at fromFeedUnit, fromAttachment
 * or fromFeedObject, and all three feed into fromModel, which reads many fields of the attachment
 * model and calls parseTextWithEntities for its two text blocks. The static parsers need no
 * instance and share no state. The instance methods isEligibleForInstall and isAttachmentEligible
 * pair a store-type test on the attachment with hasValidInstaller. That method inspects installed
 * packages through an InstallerInspector taken from the injector and ranks every installer it
 * finds.
 */
package app.feed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.BaseBundle;

import com.facebook.directinstall.intent.DirectInstallAppDetails;
import com.facebook.graphql.enums.GraphQLAppStoreAdInstallExperience;
import com.facebook.graphql.enums.GraphQLAppStoreApplicationInstallState;
import com.facebook.graphql.enums.GraphQLAppStoreDownloadConnectivityPolicy;
import com.facebook.graphql.enums.GraphQLDigitalGoodStoreType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DirectInstallAdHelper{
    /**
     * Set once by the constructor from the given context, so that hasValidInstaller can look up
     * its InstallerInspector on every call.
     */
    public ScopedProvider2 injector;

    public DirectInstallAdHelper(InjectorContext context){
        injector = new ScopedProvider2(3, context);
    }


    /**
     * Only a GraphQLStory with at least one attachment can give a result, and only its first
     * attachment is examined. If that attachment parses to null, the first of its sub-attachments
     * is tried instead; every other case returns null.
     */
    public static AttachmentInfo fromFeedUnit(FeedUnit feedUnit) {
        if (feedUnit instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) feedUnit;
            ImmutableList<GraphQLStoryAttachment> storyAttachments = story.getAttachments();

            if (!storyAttachments.isEmpty()) {
                AttachmentInfo root =
                        fromAttachment(storyAttachments.get(0), story, story.getTrackingCodes());
                if (root != null) {
                    return root;
                }

                ImmutableList<GraphQLStoryAttachment> subAttachments =
                        storyAttachments.get(0).getSubAttachments();

                // The fallback looks only at index 0, so later sub-attachments are never
                // considered.
                if (!subAttachments.isEmpty()) {
                    return fromAttachment(subAttachments.get(0), story, story.getTrackingCodes());
                }
            }
        }

        return null;
    }

    /**
     * A null attachment or story gives null. Otherwise the story's resolved actor and the
     * attachment's source tree are converted to static models and passed to fromModel with the
     * story id, so the returned info carries the story's id.
     */
    public static AttachmentInfo fromAttachment(
            GraphQLStoryAttachment attachment, GraphQLStory story,
            String trackingCodes) {
        if (attachment == null || story == null) {
            return null;
        }

        return fromModel(
                ModelConverter.toStaticActor(ActorResolver.resolveActor(story)),
                ModelConverter.toStaticModel(attachment.getSourceTree()), story.getId(),
                trackingCodes);
    }

    /**
     * Three gates come before any field is read: pageModel and attachmentModel must be non-null,
     * and the attachment must have its style tree, or null is returned. Absent strings are handled
     * field by field: link and title fall back to "", while appName and the other strings stay
     * null. The two entity lists become empty, never null, when their source lists are missing,
     * but previews and extraPreviews stay null in that case, so callers must null-check those two
     * and not the entity lists.
     */
    public static AttachmentInfo fromModel(
            Object pageModel, GSTModelShape1S0000000 attachmentModel,
            String storyId, String trackingCodes) {
        if (pageModel == null || attachmentModel == null) {
            return null;
        }

        GSTModelShape1S0000000 attachmentStyleInfo = attachmentModel.getTreeAt(1368);
        if (attachmentStyleInfo == null) {
            return null;
        }

        GSTModelShape1S0000000 appStoreInfo = (GSTModelShape1S0000000) attachmentModel.getTree(
                -1724546052, GSTModelShape1S0000000.class, 913785739);

        // Starts as "" so that the info never carries a null link.
        String link = "";
        if (attachmentModel.getStringAt(28) != null) {
            link = attachmentModel.getStringAt(28);
        }

        String appName = null;
        if (appStoreInfo != null) {
            appName = appStoreInfo.getStringAt(461);
        }

        String attributionPackage = attachmentModel.getString(900440639);
        ImmutableList<GSTModelShape1S0000000> screenshotModels =
                attachmentModel.getList(1133704324);
        ImmutableList<GraphQLDigitalGoodStoreType> digitalGoodStoreTypes =
                attachmentModel.getEnumListAt(412);

        ImmutableCollection<GSTModelShape1S0000000> context =
                attachmentModel.getTreeList(-509943672, GSTModelShape1S0000000.class, -114828075);

        // An entry is kept only when the model, its nested value and both strings are present; any
        // other entry is dropped without error. For example, three context models where one lacks
        // the string at 283 give a list of two entities, in their original order.
        ImmutableList<DirectInstallEntity> directInstallEntityContext;
        if (context == null) {
            directInstallEntityContext = ImmutableList.of();
        } else {
            List<DirectInstallEntity> entities = new ArrayList<>();
            Iterator<GSTModelShape1S0000000> it = context.iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 model = it.next();
                if (model != null && model.getFieldAt(123) != null
                        && GSTModelShape1S0000000.getStringOf(
                        (ModelValue) model.getFieldAt(123), 56) != null
                        && model.getStringAt(283) != null) {
                    entities.add(
                            new DirectInstallEntity(
                                    GSTModelShape1S0000000.getStringOf((ModelValue) model.getFieldAt
                                            (123), 56),
                                    model.getStringAt(283)));
                }
            }
            directInstallEntityContext = ImmutableList.copyOf(entities);
        }

        Integer gamePlayCount = attachmentModel.getIntValue(566073255);

        ImmutableCollection<GSTModelShape1S0000000> timeContext =
                attachmentModel.getTreeList(1488152040, GSTModelShape1S0000000.class, -22992804);

        // A timed entity needs both nested trees and all three strings they supply, while the time
        // value is read without a presence check.
        ImmutableList<DirectInstallTimedEntity> directInstallTimedEntityContext;
        if (timeContext == null) {
            directInstallTimedEntityContext = ImmutableList.of();
        } else {
            List<DirectInstallTimedEntity> entities = new ArrayList<>();
            Iterator<GSTModelShape1S0000000> it = timeContext.iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 model = it.next();
                if (model != null && model.getTreeAt(117) != null
                        && model.getTreeAt(117).getStringAt(283) != null
                        && model.getTreeAt(117).getFieldAt(123) != null
                        && GSTModelShape1S0000000.getStringOf(
                        (ModelValue) model.getTreeAt(117).getFieldAt(123), 56) != null
                        && model.getTreeAt(171) != null
                        && model.getTreeAt(171).getStringAt(461) != null) {
                    entities.add(
                            new DirectInstallTimedEntity(
                                    GSTModelShape1S0000000.getStringOf((ModelValue) model.getTreeAt(
                                            117).getFieldAt(123), 56),
                                    model.getTreeAt(117).getStringAt(283),
                                    model.getTimeValue(2003148228),
                                    model.getTreeAt(171).getStringAt(461)));
                }
            }
            directInstallTimedEntityContext = ImmutableList.copyOf(entities);
        }

        String clickProductTokenString = attachmentModel.getString(-928206555);
        String productSourceString = attachmentModel.getString(1447404028);
        String title = "";
        if (attachmentModel.getStringAt(198) != null) {
            title = attachmentModel.getStringAt(198);
        }

        int androidSdkVersion = attachmentModel.getIntValue(822846501);
        boolean isOnSale = attachmentModel.getBooleanValue(273552730);
        String category = attachmentModel.getString(-102670958);
        int downloadSize = attachmentModel.getIntValue(-102985484);
        String iconUrl = attachmentStyleInfo.getStringAt(199);
        String developerName = attachmentModel.getString(-827833461);
        attachmentModel.getEnum(
                -1328845587, GraphQLAppStoreApplicationInstallState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        String rating = attachmentModel.getString(460992547);
        String installs = attachmentModel.getString(-268837383);
        String contentRating = attachmentModel.getString(-1136768504);
        GraphQLAppStoreDownloadConnectivityPolicy connectivityPolicy = (GraphQLAppStoreDownloadConnectivityPolicy)
                attachmentModel.getEnum(
                        -831459709,
                        GraphQLAppStoreDownloadConnectivityPolicy.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

        GraphQLAppStoreAdInstallExperience adExperience = (GraphQLAppStoreAdInstallExperience)
                attachmentModel.getEnum(
                        -715164387,
                        GraphQLAppStoreAdInstallExperience.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

        GraphQLAppStoreAdInstallExperience familyAdExperience = (GraphQLAppStoreAdInstallExperience)
                attachmentModel.getEnum(
                        1387492273,
                        GraphQLAppStoreAdInstallExperience.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

        GraphQLAppStoreAdInstallExperience instantAppsAdExperience = (GraphQLAppStoreAdInstallExperience)
                attachmentModel.getEnum(
                        1670246089,
                        GraphQLAppStoreAdInstallExperience.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

        // The argument order must match AttachmentInfo's parameters exactly, because many
        // neighbouring arguments share the String type and a swap would still compile.
        AttachmentInfo info = new AttachmentInfo(
                link,
                appName,
                attributionPackage,
                screenshotModels,
                digitalGoodStoreTypes,
                directInstallEntityContext,
                gamePlayCount,
                directInstallTimedEntityContext,
                clickProductTokenString,
                productSourceString,
                title,
                storyId,
                androidSdkVersion,
                isOnSale,
                category,
                downloadSize,
                iconUrl,
                developerName,
                rating,
                installs,
                contentRating,
                trackingCodes,
                connectivityPolicy,
                adExperience,
                familyAdExperience,
                instantAppsAdExperience);

        // primaryText and secondaryText are set after construction and stay null when their trees
        // are absent, since parseTextWithEntities returns null for a null model.
        info.primaryText =
                parseTextWithEntities(
                        (GSTModelShape1S0000000) attachmentModel.getTree(
                                1287487953, GSTModelShape1S0000000.class, 994264360));

        info.secondaryText =
                parseTextWithEntities(
                        (GSTModelShape1S0000000) attachmentModel.getTree(
                                1158173974, GSTModelShape1S0000000.class, 994264360));

        ImmutableList<GSTModelShape1S0000000> previews =
                attachmentModel.getTreeList(
                        -2056019142, GSTModelShape1S0000000.class, 88387048);
        // Each preview tree is mapped through SummaryMapper and the results are copied into an
        // immutable list; a missing source list leaves the field null rather than empty.
        info.previews =
                previews == null
                        ? null
                        : ImmutableList.copyOf(
                        ArrayListFactory.transformList(
                                previews, new SummaryMapper()));

        ImmutableList<GSTModelShape1S0000000> extraPreviews =
                attachmentModel.getTreeList(
                        -467399044, GSTModelShape1S0000000.class, 88387048);
        info.extraPreviews =
                extraPreviews == null
                        ? null
                        : ImmutableList.copyOf(
                        ArrayListFactory.transformList(
                                extraPreviews, new SummaryMapper()));

        return info;
    }


    /**
     * The caller must pass a GSTModelShape1S0000000 or null, because the object is cast without a
     * check; null returns null. The same object serves as the page model and, through its nested
     * tree, as the attachment model, so fromModel returns null when that nested tree is missing.
     */
    public static AttachmentInfo fromFeedObject(
            Object feedObject,
            String feedStoryId,
            String trackingCodes) {
        if (feedObject == null) {
            return null;
        }

        if (!GSTModelShape1S0000000.hasTypeTag(feedObject, 1502368380)) {
            GSTModelShape1S0000000.hasTypeTag(feedObject, 705737152);
        }

        return fromModel(
                feedObject, ((GSTModelShape1S0000000) feedObject).getTreeAt(135), feedStoryId, trackingCodes);
    }

    /**
     * Returns null only for a null model; otherwise the text is always returned, with no entities
     * when the entity list is missing. Each usable entity adds one Entity built from its range
     * string and the nested string. Entities that lack either nested tree are skipped, so the
     * result can hold fewer entities than the source list.
     */
    public static DirectInstallAppDetails.TextWithEntities parseTextWithEntities(
            GSTModelShape1S0000000 model) {
        if (model == null) {
            return null;
        }

        DirectInstallAppDetails.TextWithEntities text =
                new DirectInstallAppDetails.TextWithEntities(model.getStringAt(461));
        ImmutableList<GSTModelShape1S0000000> entities =
                model.getTreeList(
                        -938283306,
                        GSTModelShape1S0000000.class,
                        -1936136062);
        if (entities == null) {
            return text;
        }
        for (GSTModelShape1S0000000 entity : entities) {
            if (entity.getTreeAt(410) == null
                    || entity.getTreeAt(410).getTreeAt(1452) == null) {
                continue;
            }

            GSTModelShape1S0000000 ranges = entity.getTreeAt(410);

            text.entities.add(
                    new DirectInstallAppDetails.TextWithEntities.Entity(
                            ranges.getStringAt(283),
                            ranges.getTreeAt(1452) == null
                                    ? null
                                    : ranges.getTreeAt(1452).getStringAt(500)));
        }

        return text;
    }


    /**
     * Collects up to three candidate installers: the system one, the carrier-preloaded one and one
     * from the inspector's other reader. Each becomes an InstallerStatus with a level and a set of
     * issues, and the statuses are sorted with the ranker's comparator. The first becomes the
     * summary and the rest become its alternatives. The result is true only when that best status
     * has no issues and has an enabled app manager with apiLevel of at least 4.
     */
    private boolean hasValidInstaller(){
        InstallerInspector inspector = (InstallerInspector) ServiceLocator2.getService(1, 24834, this.injector);
        InstallerRanker ranker = inspector.ranker;
        AppManagerInfo appManager = InstallerInspector.getAppManager(inspector);
        ArrayList<InstallerInfo> installers = new ArrayList<>();

        // Facebook system installer
        InstallerInfo systemInstaller = null;
        // The labelled block lets a missing package jump past the remaining system-installer
        // checks, which leaves systemInstaller null so that it is simply not added.
        systemCheck:
        {
            PackageInfo packageInfo;
            try {
                packageInfo = inspector.systemInstallerReader.packageManager.getPackageInfo("com.facebook.system", 4288);
            } catch (PackageManager.NameNotFoundException e) {
                break systemCheck;
            }

            // Signature type codes used below: 0 and 1 for the two known signatures, 2 for a match
            // with the platform package, and 3 for anything else, including zero or several
            // signatures.
            Signature[] signatures = packageInfo.signatures;
            Integer signatureType;
            if (signatures != null && signatures.length == 1) {
                Signature signature = signatures[0];
                if (KnownSignatures.PRIMARY_SIGNATURE.equals(signature)) {
                    signatureType = Constants.INT_0;
                } else if (KnownSignatures.SECONDARY_SIGNATURE.equals(signature)) {
                    signatureType = Constants.INT_1;
                } else {
                    // a package signed with the platform key counts as platform-signed
                    signatureType = Constants.INT_3;
                    try {
                        Signature[] platformSignatures =
                                inspector.systemInstallerReader.packageManager.getPackageInfo("android", 64).signatures;
                        if (platformSignatures != null && platformSignatures.length == 1
                                && platformSignatures[0].equals(signature)) {
                            signatureType = Constants.INT_2;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // If the platform package cannot be read, the installer is treated as
                        // unrecognised (3) rather than platform-signed.
                        signatureType = Constants.INT_3;
                    }
                }
            } else {
                signatureType = Constants.INT_3;
            }

            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    metaData.getInt("com.facebook.system.api.level", 1);
                }
            }

            // Each of the four permissions maps to one capability, and a missing permission just
            // leaves the set smaller; InstallerRanker.getIssues later receives this installer when
            // its issues are collected.
            HashSet<InstallerPermission> capabilities = new HashSet<>();
            Set<String> permissions = InstallerInspector.getPermissions(packageInfo);
            if (permissions.contains("android.permission.INSTALL_PACKAGES")) {
                capabilities.add(InstallerPermission.INSTALL);
            }
            if (permissions.contains("android.permission.DELETE_PACKAGES")) {
                capabilities.add(InstallerPermission.DELETE);
            }
            if (permissions.contains("android.permission.CHANGE_COMPONENT_ENABLED_STATE")) {
                capabilities.add(InstallerPermission.SET_COMPONENT_STATE);
            }
            if (permissions.contains("android.permission.REAL_GET_TASKS")) {
                capabilities.add(InstallerPermission.GET_RUNNING_APPS);
            }
            systemInstaller = new InstallerInfo(packageInfo.applicationInfo.enabled, signatureType,
                    packageInfo.versionCode, capabilities);
        }
        if (systemInstaller != null) {
            installers.add(systemInstaller);
        }

        // carrier-preloaded installer
        InstallerInfo preloadedInstaller = null;
        // Uses the same labelled-block pattern. The preloaded installer counts only when the
        // package exists, its metadata attribution string equals the expected value, and it
        // exposes a provider with the expected authority.
        preloadCheck:
        {
            PackageInfo packageInfo;
            try {
                packageInfo = inspector.preloadedInstallerReader.packageManager.getPackageInfo("com.LogiaGroup.LogiaDeck", 4232);
            } catch (PackageManager.NameNotFoundException e) {
                break preloadCheck;
            }

            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            boolean carrierAttributed = false;
            if (applicationInfo != null) {
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    carrierAttributed = "Verizon".equals(metaData.getString("CarrierAttribution"));
                }
            }

            if (carrierAttributed) {
                ProviderInfo[] providers = packageInfo.providers;
                boolean providerAvailable = false;
                if (providers != null) {
                    // The loop stops at the first provider with the expected authority. If that
                    // provider is disabled or not exported, later providers are not checked and
                    // the installer is rejected.
                    for (ProviderInfo provider : providers) {
                        if ("com.digitalturbine.ignite.installer".equals(provider.authority)) {
                            if (provider.enabled && provider.exported) {
                                providerAvailable = true;
                            }
                            break;
                        }
                    }
                }

                if (providerAvailable) {
                    HashSet<InstallerPermission> capabilities = new HashSet<>();
                    if (InstallerInspector.getPermissions(packageInfo).contains("android.permission.INSTALL_PACKAGES")) {
                        capabilities.add(InstallerPermission.INSTALL);
                    }
                    // This installer always gets signature type 5, and the install permission is
                    // the only capability checked for it.
                    preloadedInstaller = new InstallerInfo(packageInfo.applicationInfo.enabled, Constants.INT_5,
                            packageInfo.versionCode, capabilities);
                }
            }
        }
        if (preloadedInstaller != null) {
            installers.add(preloadedInstaller);
        }

        // The third candidate comes from the inspector's other reader; a null result adds nothing.
        InstallerInfo otherInstaller = inspector.otherInstallerReader.read();
        if (otherInstaller != null) {
            installers.add(otherInstaller);
        }

        ArrayList<InstallerStatus> statuses = new ArrayList<>();
        // With no app manager, no status can be healthy: each one gets APP_MANAGER_NOT_INSTALLED
        // and false for both flags, so the method ends up returning false. When there is no
        // installer either, one placeholder status with level 0 and both missing-component issues
        // is added.
        if (appManager == null) {
            if (installers.isEmpty()) {
                HashSet<InstallerIssue> issues = new HashSet<>();
                issues.add(InstallerIssue.APP_MANAGER_NOT_INSTALLED);
                issues.add(InstallerIssue.INSTALLER_NOT_INSTALLED);
                statuses.add(new InstallerStatus(null, null, Constants.INT_0, false, false, issues, new ArrayList<>()));
            } else {
                for (InstallerInfo installer : installers) {
                    HashSet<InstallerIssue> issues = new HashSet<>();
                    issues.add(InstallerIssue.APP_MANAGER_NOT_INSTALLED);
                    issues.addAll(InstallerRanker.getIssues(installer));
                    Integer level;
                    // Here the level depends only on the installer's signature type: 0 and 1 map
                    // to 1, 2 to 3, 4 to 2, 5 to 4, and 3 or any other value to 0. Neither reader
                    // block in this method assigns type 4.
                    switch (installer.signatureType.intValue()) {
                        case 0:
                        case 1:
                            level = Constants.INT_1;
                            break;
                        case 2:
                            level = Constants.INT_3;
                            break;
                        case 4:
                            level = Constants.INT_2;
                            break;
                        case 5:
                            level = Constants.INT_4;
                            break;
                        default:
                            level = Constants.INT_0;
                            break;
                    }
                    statuses.add(new InstallerStatus(installer, null, level, false, false, issues, new ArrayList<>()));
                }
                // Sorting puts the comparator's preferred status at index 0, which the summary
                // below relies on.
                Collections.sort(statuses, ranker.comparator);
            }
        } else {
            // With an app manager but no installer, the single status records
            // INSTALLER_NOT_INSTALLED plus any app manager problems, and it is never healthy
            // because both flags are passed as false.
            if (installers.isEmpty()) {
                HashSet<InstallerIssue> issues = new HashSet<>();
                ArrayList<InstallerStatus> alternatives = new ArrayList<>();
                issues.add(InstallerIssue.INSTALLER_NOT_INSTALLED);
                HashSet<InstallerIssue> appManagerIssues = new HashSet<>();
                if (!appManager.enabled) {
                    appManagerIssues.add(InstallerIssue.APP_MANAGER_DISABLED);
                }
                if (appManager.signatureType == Constants.INT_2) {
                    appManagerIssues.add(InstallerIssue.APP_MANAGER_BAD_SIGNATURE);
                }
                issues.addAll(appManagerIssues);
                statuses.add(new InstallerStatus(null, appManager, Constants.INT_0, false, false, issues, alternatives));
            } else {
                for (InstallerInfo installer : installers) {
                    HashSet<InstallerIssue> issues = new HashSet<>();
                    // The app manager issues are worked out again for each installer and are the
                    // same every time, so every status carries them.
                    HashSet<InstallerIssue> appManagerIssues = new HashSet<>();
                    if (!appManager.enabled) {
                        appManagerIssues.add(InstallerIssue.APP_MANAGER_DISABLED);
                    }
                    if (appManager.signatureType == Constants.INT_2) {
                        appManagerIssues.add(InstallerIssue.APP_MANAGER_BAD_SIGNATURE);
                    }
                    issues.addAll(appManagerIssues);
                    issues.addAll(InstallerRanker.getIssues(installer));

                    // match the app manager's signature against the installer's
                    Integer level;
                    InstallerIssue problem = null;
                    // The level and an extra issue come from the pair of signature types. For
                    // example, app manager 0 with installer 1 gives level 1 plus INCOMPATIBLE. App
                    // manager 1 with installer 2 gives level 3 and counts as compatible only when
                    // versionCode is at least 63328846, so a versionCode of 63000000 adds
                    // INCOMPATIBLE. An app manager of type 2 or of an unknown type gives level 0
                    // whatever the installer is.
                    switch (appManager.signatureType.intValue()) {
                        case 0:
                            switch (installer.signatureType.intValue()) {
                                case 0:
                                    level = Constants.INT_1;
                                    break;
                                case 1:
                                    level = Constants.INT_1;
                                    problem = InstallerIssue.INCOMPATIBLE;
                                    break;
                                case 2:
                                    level = Constants.INT_3;
                                    break;
                                case 3:
                                    level = Constants.INT_0;
                                    problem = InstallerIssue.INSTALLER_BAD_SIGNATURE;
                                    break;
                                case 4:
                                    level = Constants.INT_2;
                                    problem = InstallerIssue.INCOMPATIBLE;
                                    break;
                                case 5:
                                    level = Constants.INT_4;
                                    problem = InstallerIssue.INCOMPATIBLE;
                                    break;
                                default:
                                    level = Constants.INT_0;
                                    problem = InstallerIssue.UNRECOGNIZED_CONFIGURATION;
                                    break;
                            }
                            break;
                        case 1:
                            switch (installer.signatureType.intValue()) {
                                case 0:
                                    level = Constants.INT_1;
                                    problem = InstallerIssue.INCOMPATIBLE;
                                    break;
                                case 1:
                                    level = Constants.INT_1;
                                    break;
                                case 2:
                                    level = Constants.INT_3;
                                    // installer builds below this version are incompatible
                                    if (installer.versionCode < 63328846) {
                                        problem = InstallerIssue.INCOMPATIBLE;
                                    }
                                    break;
                                case 3:
                                    level = Constants.INT_0;
                                    problem = InstallerIssue.INSTALLER_BAD_SIGNATURE;
                                    break;
                                case 4:
                                    level = Constants.INT_2;
                                    break;
                                case 5:
                                    level = Constants.INT_4;
                                    break;
                                default:
                                    level = Constants.INT_0;
                                    problem = InstallerIssue.UNRECOGNIZED_CONFIGURATION;
                                    break;
                            }
                            break;
                        case 2:
                            level = Constants.INT_0;
                            problem = InstallerIssue.APP_MANAGER_BAD_SIGNATURE;
                            break;
                        default:
                            level = Constants.INT_0;
                            problem = InstallerIssue.UNRECOGNIZED_CONFIGURATION;
                            break;
                    }
                    if (problem != null) {
                        issues.add(problem);
                    }

                    // isPresent is true when no collected issue is a presence issue. isHealthy
                    // requires no issue of any kind, so a healthy status is always present as
                    // well.
                    HashSet<InstallerIssue> presenceIssues = new HashSet<>();
                    for (InstallerIssue issue : issues) {
                        if (issue.isPresenceIssue) {
                            presenceIssues.add(issue);
                        }
                    }
                    statuses.add(new InstallerStatus(installer, appManager, level, presenceIssues.isEmpty(),
                            issues.isEmpty(), issues, new ArrayList<>()));
                }
                Collections.sort(statuses, ranker.comparator);
            }
        }

        // the best ranked status keeps the others as alternatives
        InstallerStatus best = statuses.get(0);
        statuses.remove(0);
        InstallerStatus summary = new InstallerStatus(best.installer, best.appManager, best.level, best.isPresent,
                best.isHealthy, best.issues, statuses);
        // Only a healthy best status can pass, and it must also carry an enabled app manager whose
        // apiLevel is 4 or more; any other outcome returns false.
        if (summary.isHealthy) {
            AppManagerInfo summaryAppManager = summary.appManager;
            if (summaryAppManager != null && summaryAppManager.enabled && summaryAppManager.apiLevel >= 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a null attachment, for one whose model cannot be converted, and for one
     * without the style tree. Otherwise the ad must not use the GOOGLE_PLAY install experience,
     * and its store types must include FB_ANDROID_STORE. An unset or unrecognised experience value
     * passes the first test.
     */
    public static boolean isFbAndroidStoreAttachment(GraphQLStoryAttachment attachment) {
        if (attachment != null) {
            GSTModelShape1S0000000 attachmentModel =
                    ModelConverter.toStaticModel(attachment.getSourceTree());

            if (attachmentModel == null || attachmentModel.getTreeAt(1368) == null) {
                return false;
            }

            GraphQLAppStoreAdInstallExperience adInstallExperience = (GraphQLAppStoreAdInstallExperience) attachmentModel.getEnum(
                    -715164387,
                    GraphQLAppStoreAdInstallExperience.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (adInstallExperience != GraphQLAppStoreAdInstallExperience.GOOGLE_PLAY
                    && attachmentModel.getEnumListAt(412).contains(GraphQLDigitalGoodStoreType.FB_ANDROID_STORE)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the same store test as isFbAndroidStoreAttachment, but to info that has already been
     * parsed, together with the installer check. Because && evaluates left to right,
     * hasValidInstaller does its package lookups before root is checked for null.
     */
    public final boolean isEligibleForInstall(AttachmentInfo root){
        return hasValidInstaller() && (root != null) && (root.adExperience != GraphQLAppStoreAdInstallExperience.GOOGLE_PLAY) && root.storeTypes.contains(GraphQLDigitalGoodStoreType.FB_ANDROID_STORE);
    }

    /**
     * Accepts the attachment when it or its first sub-attachment passes the store test, and only
     * then runs the installer check. A null attachment gives false without any package lookups.
     */
    public final boolean isAttachmentEligible(GraphQLStoryAttachment graphQLStoryAttachment) {
        if(graphQLStoryAttachment != null){
            if (!isFbAndroidStoreAttachment(graphQLStoryAttachment)) {
                ImmutableList<GraphQLStoryAttachment> subAttachments = graphQLStoryAttachment.getSubAttachments();
                if (subAttachments.isEmpty() || !isFbAndroidStoreAttachment(subAttachments.get(0))) {
                    return false;
                }
            }
            return hasValidInstaller();
        }
        return false;
    }

}
