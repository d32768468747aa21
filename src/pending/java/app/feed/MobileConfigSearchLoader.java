/*
 * Loads a flat list of searchable strings describing config state on a background thread, ordered
 * as universes, then gatekeepers, then params. Each start of loading forces a fresh load. That
 * load refreshes the config holder, fetches and parses QE info, and merges it with the entries in
 * qeParams. If fetching or parsing fails and allowEmpty is false, a snackbar appears on the host
 * activity and an empty list is returned. With allowEmpty true, loading continues with whatever
 * data is available.
 */
package app.feed;

import android.content.Context;
import android.util.Pair;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.troubleshooting.MobileConfigQEInfoManagerHolder;
import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MobileConfigSearchLoader extends AsyncLoader {
    public ConfigProvider4 configHolder;
    public Context hostContext;
    public MobileConfigSnapshot qeParams;
    public ConfigRefresher configRefresher;
    public final boolean allowEmpty;

    public MobileConfigSearchLoader(Context context, ConfigProvider4 configProvider,
            MobileConfigSnapshot mobileConfigParams, ConfigRefresher mobileConfigRefresher,
            boolean allowEmptyResults) {
        super(context);
        this.hostContext = context;
        this.configHolder = configProvider;
        this.qeParams = mobileConfigParams;
        this.configRefresher = mobileConfigRefresher;
        this.allowEmpty = allowEmptyResults;
    }



    @Override
    public void onStartLoading() {
        super.onStartLoading();
        // Because the load is forced on every start, no earlier result is reused and
        // loadInBackground runs again each time.
        forceLoad();
    }


    @Override
    public void deliverResult(Object obj) {
        // The result must be a List, or this cast fails.
        super.deliverResult((List) obj);
    }

    @Override
    public Object loadInBackground() {
        List allUniverses;
        List allGks;
        List allParams;
        List allResults = new ArrayList();
        Set seenGks;
        // The QE info manager below is built from the holder cast to
        // MobileConfigManagerHolderImpl, so any other holder type yields an empty list with no
        // message.
        if (!(this.configHolder.get() instanceof MobileConfigManagerHolderImpl)) {
            return allResults;
        }
        this.configRefresher.refresh(this.configHolder);
        MobileConfigQEInfoManagerHolder mobileConfigInfoHolder =
                new MobileConfigQEInfoManagerHolder((MobileConfigManagerHolderImpl) this.configHolder.get());
        String qeInfo = mobileConfigInfoHolder.fetchSearchInfo();
        if (qeInfo == null && !this.allowEmpty) {
            // On this path hostContext must be a MobileConfigPreferenceActivity, or the cast
            // throws.
            MobileConfigFilterRow.makeSnackbar(
                    ((MobileConfigPreferenceActivity) this.hostContext),
                    "Failed to refresh config info! Check your connection and make sure you are logged in as an employee or test user.")
                    .show();
            return allResults;
        }
        QeInfoResponse qeInfoResponse = QeInfoResponse.parse(qeInfo);
        if (qeInfoResponse == null && !this.allowEmpty) {
            MobileConfigFilterRow.makeSnackbar(
                    ((MobileConfigPreferenceActivity) this.hostContext), "Failed to parse QE/GK Info.")
                    .show();
            return allResults;
        }


        // A null response with allowEmpty true leaves universes and gatekeepers empty, so only
        // params are listed.
        if (qeInfoResponse != null) {
            allUniverses = new ArrayList(qeInfoResponse.universes.size());
        } else {
            allUniverses = new ArrayList(0);
        }

        if (qeInfoResponse != null) {
            allGks = new ArrayList(qeInfoResponse.gatekeepers.size());
        } else {
            allGks = new ArrayList(0);
        }

        allParams = new ArrayList(this.qeParams.entries.size());

        if (qeInfoResponse != null) {
            Iterator universesIterator = qeInfoResponse.universes.iterator();
            while (universesIterator.hasNext()) {
                allUniverses.add(
                        new StringBuilder("Universe:").append(((QeUniverse) universesIterator.next()).name)
                                .toString());
            }
        }

        // Pairs recorded here for each gatekeeper let the param loop below skip entries that match
        // them.
        seenGks = new HashSet();
        if (qeInfoResponse != null) {
            Iterator gatekeeperIterator = qeInfoResponse.gatekeepers.iterator();
            while (gatekeeperIterator.hasNext()) {
                QeGatekeeper mobileConfigGatekeeper = (QeGatekeeper) gatekeeperIterator.next();
                // The format is GK:name:key:stringValue:type. For example, name "x", key "k",
                // value "true" and type 1 give "GK:x:k:true:1"; a null value appears as "null".
                allGks.add(
                        new StringBuilder("GK:").append(mobileConfigGatekeeper.name).append(":").append(
                                        mobileConfigGatekeeper.key)
                                .append(":").append(mobileConfigGatekeeper.stringValue).append(":").append(
                                        Integer.toString(mobileConfigGatekeeper.type))
                                .toString());
                // Boolean gatekeepers that have a value are recorded as (key, value); any other
                // type, or a null value, is recorded as (key, type as text).
                if (!MobileConfigTypes.isBooleanType(mobileConfigGatekeeper.type)
                        || mobileConfigGatekeeper.stringValue == null) {
                    seenGks.add(
                        new Pair(mobileConfigGatekeeper.key,
                                Integer.toString(mobileConfigGatekeeper.type)));
                } else {
                    seenGks.add(new Pair(mobileConfigGatekeeper.key, mobileConfigGatekeeper.stringValue));
                }
            }
        }
        for (MobileConfigEntry mobileConfigEntry : (List<MobileConfigEntry>) this.qeParams.entries) {
            // Params prefixed with "gk_" are listed as gatekeepers
            if (mobileConfigEntry.name.startsWith("gk_")) {
                // The three-letter prefix is cut for the name field, the full name fills both key
                // and value, and the type is 1, so "gk_abc" gives "GK:abc:gk_abc:gk_abc:1". These
                // entries bypass the seenGks check.
                allGks.add(
                        new StringBuilder("GK:")
                                .append(mobileConfigEntry.name.substring(3))
                                .append(":").append(mobileConfigEntry.name).append(":").append(
                                        mobileConfigEntry.name)
                                .append(":").append(Integer.toString(1))
                                .toString());
            } else if (!seenGks.contains(QeNameResolver.resolve(mobileConfigEntry))) {
                // Reached only for params whose resolved value matches no recorded pair, where
                // Pair equality compares both parts. The output format is Param:name:value.
                allParams.add(
                        new StringBuilder("Param:").append((mobileConfigEntry).name).append(":").append(
                                        (mobileConfigEntry).value)
                                .toString());
            }
        }
        // Sized exactly, then filled in display order: universes, gatekeepers, params.
        allResults = new ArrayList(allUniverses.size() + allGks.size() + allParams.size());
        ((ArrayList) allResults).addAll(allUniverses);
        ((ArrayList) allResults).addAll(allGks);
        ((ArrayList) allResults).addAll(allParams);
        return allResults;
    }
}
