/*
 * Keeps a stack of ActivitySession objects, newest first, each with a tree of FragmentNode entries
 * indexed by id, and turns that stack into navigation descriptions: flat node lists, compact
 * strings, JSON, frame names and a pipe-joined stack key. Methods that read or change the sessions
 * lock on the tracker, and the static helpers lock the instance passed to them. rebuildFrames
 * builds pendingTaps from flattenTree; buildFrameKey then formats pendingTaps and caches the
 * result for times when the list is empty. The describe methods and buildFrameKey return null
 * unless the AppInfo lookup gives FB4A.
 */
package app.feed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.common.util.StringLocaleUtil;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Tracks the stack of activity sessions and their fragment trees, and describes the current
 * navigation location for tap-point reporting.
 */
public final class SessionTracker {

    public static final ImmutableList LISTENER_MANAGER_NAMES =
            ImmutableList.of("HierarchicalSessionManagerListenerManager");

    /**
     * The head of sessions is the newest session, because pushSession adds at the front;
     * sessionsById indexes the same objects by activityId, and pushSession updates both under the
     * lock.
     */
    public final LinkedList<ActivitySession> sessions = new LinkedList<>();
    public final Map<Integer, ActivitySession> sessionsById = new HashMap<>();

    public ScopedProvider2 gatekeepers;
    public List<TapKey> entries = new ArrayList<>();
    public String currentKey = new String();
    /**
     * Replaced as a whole by rebuildFrames and read by buildFrameKey.
     */
    public LinkedList<TapKey> pendingTaps = new LinkedList<>();
    /**
     * The head is treated as the newest tap: getLastTapName reads the first entry, and
     * getTapSources reverses the order.
     */
    public final LinkedList<TapRecord> recentTaps;
    public final SessionListener primaryListener;
    public final SessionListener secondaryListener;
    public final SessionListener tertiaryListener;
    /**
     * Last key that buildFrameKey built from a non-empty pendingTaps.
     */
    public String cachedStackKey;
    /**
     * Declared volatile so the unlocked null check in getInstance sees a fully built tracker.
     */
    public static volatile SessionTracker instance;

    public SessionTracker(InjectorContext s) {
        this.gatekeepers = new ScopedProvider2(2, s);
        this.recentTaps = new LinkedList<>();
        this.primaryListener = new ActivityListener(this);
        this.secondaryListener = new FragmentListener(this);
        this.tertiaryListener = new ViewListener(this);
    }

    /**
     * Double-checked lazy creation: the tracker is built only when InitGuard.begin returns a
     * guard, that guard is finished even if construction throws, and the tracker takes the
     * application injector rather than the given context.
     */
    public static final SessionTracker getInstance(InjectorContext s) {
        if (instance == null) {
            synchronized (SessionTracker.class) {
                InitGuard q = InitGuard.begin(instance, s);
                if (q != null) {
                    try {
                        InjectorContext ijs = s.getApplicationInjector();
                        instance = new SessionTracker(ijs);
                    } finally {
                        q.finish();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns the key of the newest session, or null when the stack is empty.
     */
    public static final String peekTopName(SessionTracker tracker) {
        String name = null;
        synchronized (tracker) {
            if (!tracker.sessions.isEmpty()) {
                name = tracker.sessions.getFirst().getKey();
            }
        }
        return name;
    }

    public static void pushSession(SessionTracker tracker, ActivitySession activityTap) {
        synchronized (tracker) {
            tracker.sessions.addFirst(activityTap);
            tracker.sessionsById.put(activityTap.activityId, activityTap);
        }
    }

    /**
     * Copies the sessions under the lock and then searches the copy without holding it. For each
     * session, newest first, the activity's tap name is checked first, then the root node and its
     * parents through nodesById; the first match wins. className must be non-null.
     */
    public final TapNode findNode(String className) {
        LinkedList<ActivitySession> sessionsCopy;
        synchronized (this) {
            sessionsCopy = new LinkedList<>(sessions);
        }
        for (ActivitySession actTap : sessionsCopy) {
            if (className.equals(actTap.getTapName())) {
                return actTap;
            }
            FragmentNode fTap = actTap.rootNode;
            TapPoint tap = null;
            while (fTap != null) {
                if (className.equals(fTap.tag)) {
                    tap = fTap;
                    break;
                }
                fTap = actTap.nodesById.get(fTap.parentId);
            }
            if (tap != null) {
                return tap;
            }
        }
        return null;
    }

    public final synchronized String getLastTapName() {
        String name = recentTaps.isEmpty() ? null : recentTaps.getFirst().tapName;
        return name;
    }

    /**
     * Joins at most 10 flattened nodes as "class,module,tapPoint", separated by semicolons, with
     * the trailing semicolon removed; two nodes give "A,m,p;B,n,q", and no nodes give an empty
     * string.
     */
    public final synchronized String describeTapsCompact() {
        if ((AppInfo) ServiceLocator2.lookup(0, 8239, gatekeepers) != AppInfo.FB4A) {
            return null;
        }
        List<TapNode> nodes = flattenTree();
        StringBuilder sb = new StringBuilder();
        int maxCount = Math.min(nodes.size(), 10);
        for (int i = 0; i < maxCount; i++) {
            TapNode node = nodes.get(i);
            String className = ClassNames.shortName(node.getTapClass());
            String module = node.getModule();
            sb.append(className);
            sb.append(",");
            sb.append(module);
            sb.append(",");
            sb.append(node.getTapPoint());
            sb.append(";");
        }
        int lastIdx = sb.length() - 1;
        if (sb.length() > 0 && sb.charAt(lastIdx) == ';') {
            sb.deleteCharAt(lastIdx);
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Each entry after the first is inserted at the front, so [a, b, c] becomes "c|b|a". When
     * pendingTaps is empty, the cached key is returned, or null if no key has been built yet.
     */
    public final String buildFrameKey() {
        String result = null;
        synchronized (this) {
            if ((AppInfo) ServiceLocator2.lookup(0, 8239, gatekeepers) != AppInfo.FB4A) {
                return null;
            }
            if (!pendingTaps.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(formatTapKey(pendingTaps.getFirst()));
                List<TapKey> rest = pendingTaps.subList(1, pendingTaps.size());
                for (TapKey entry : rest) {
                    sb.insert(0, '|');
                    sb.insert(0, formatTapKey(entry));
                }
                String stackId = sb.toString();
                cachedStackKey = stackId;
                result = stackId;
            } else if (cachedStackKey != null) {
                result = cachedStackKey;
            }
        }
        return result;
    }

    /**
     * Joins sourceTag, key, className and frameName with colons.
     */
    public static String formatTapKey(TapKey entry) {
        String formatted = StringLocaleUtil.A00("%s:%s:%s:%s",
                entry.sourceTag, entry.key, entry.className, entry.frameName);
        return formatted;
    }

    public final synchronized String describeAllTaps() {
        return describeTapsJson(Integer.MAX_VALUE);
    }

    /**
     * Builds a JSON object keyed "0", "1" and so on, in flattenTree order, with at most maxEntries
     * entries; an empty tree gives null.
     */
    public final synchronized String describeTapsJson(int maxEntries) {
        if ((AppInfo) ServiceLocator2.lookup(0, 8239, gatekeepers) != AppInfo.FB4A) {
            return null;
        }
        List<TapNode> allNodes = flattenTree();
        if (allNodes.isEmpty()) {
            return null;
        }
        ObjectNode root = JsonNodeFactory.instance.objectNode();
        int count = Math.min(allNodes.size(), maxEntries);
        for (int i = 0; i < count; i++) {
            TapNode node = allNodes.get(i);
            String className = ClassNames.shortName(node.getTapClass());
            String module = node.getModule();
            ObjectNode entry = JsonNodeFactory.instance.objectNode();
            entry.put("class", className);
            entry.put("module", module);
            entry.put("tap_point", node.getTapPoint());
            root.put(Integer.toString(i), entry);
        }
        return root.toString();
    }

    /**
     * Adds each tap at the front, so the returned list runs in the reverse order of recentTaps.
     */
    public final synchronized List<Object> getTapSources() {
        LinkedList<Object> result = new LinkedList<>();
        for (TapRecord tap : recentTaps) {
            result.addFirst(tap.tap);
        }
        return result;
    }

    /**
     * For a tracked session with a root, frames are added for the chain of single children below
     * the root, then for the root and its parents, then for the activity. Nodes listed in
     * IGNORED_NODES are skipped only in the upward walk, and the activity is left out when its
     * name is null or "unknown". Any other session adds only its activity frame.
     */
    public final synchronized List<String> getSessionNames() {
        List<String> allNames = new LinkedList<>();
        for (ActivitySession actSession : sessions) {
            List<String> sessionNames = new LinkedList<>();
            FragmentNode current = actSession.rootNode;
            if (current != null && actSession.tracked) {
                while (current.children.size() == 1) {
                    current = current.children.values().toArray(new FragmentNode[0])[0];
                    sessionNames.add(ActivitySession.makeFrame(current.nodeName, current.nodeClass));
                }
                current = actSession.rootNode;
                if (!TapNode.IGNORED_NODES.contains(ClassNames.shortName(current.nodeClass))) {
                    sessionNames.add(ActivitySession.makeFrame(current.nodeName, current.nodeClass));
                }
                while (current.parentId != null) {
                    FragmentNode parent = actSession.nodesById.get(current.parentId);
                    if (parent == null) break;
                    current = parent;
                    if (!TapNode.IGNORED_NODES.contains(ClassNames.shortName(current.nodeClass))) {
                        sessionNames.add(ActivitySession.makeFrame(current.nodeName, current.nodeClass));
                    }
                }
                String actName = actSession.name;
                if (actName != null && !actName.equals("unknown")) {
                    sessionNames.add(ActivitySession.makeFrame(actName, actSession.module));
                }
            } else {
                sessionNames.add(ActivitySession.makeFrame(actSession.name, actSession.module));
            }
            allNames.addAll(sessionNames);
        }
        return allNames;
    }

    /**
     * For each session, the single-child chain below the root is added at the front, so the
     * deepest node comes first; then come the root, its parents and finally the session itself.
     * Example: root R has only child C, C has only child D, and R's parent is P, which gives [D,
     * C, R, P, session].
     */
    public final synchronized List<TapNode> flattenTree() {
        List<TapNode> result = new LinkedList<>();
        for (ActivitySession actSession : sessions) {
            LinkedList<TapNode> sessionNodes = new LinkedList<>();
            FragmentNode current = actSession.rootNode;
            if (current != null) {
                // Stops at the first node that has no children or more than one.
                while (current.children.size() == 1) {
                    current = current.children.values().toArray(new FragmentNode[0])[0];
                    sessionNodes.addFirst(current);
                }
                current = actSession.rootNode;
                sessionNodes.add(current);
                // Stops at a parent id that nodesById lacks, so a missing link ends the walk
                // instead of throwing.
                while (current.parentId != null) {
                    FragmentNode parent = actSession.nodesById.get(current.parentId);
                    if (parent == null) break;
                    current = parent;
                    sessionNodes.add(current);
                }
            }
            sessionNodes.add(actSession);
            result.addAll(sessionNodes);
        }
        return result;
    }

    /**
     * Goes through TapPoint nodes in flattened order. A start-marker node pushes the pending key
     * if there is one, and otherwise its own key. An end-marker node pushes its own key and clears
     * the pending key. Any other node with a class name becomes the pending key. Pushes go to the
     * front of the list. With no sessions, pendingTaps keeps its old value.
     */
    public final synchronized void rebuildFrames() {
        if (sessions.isEmpty()) return;
        List<TapNode> nodes = flattenTree();
        LinkedList<TapKey> stack = new LinkedList<>();
        TapKey pending = null;
        for (TapNode node : nodes) {
            if (!(node instanceof TapPoint)) continue;
            TapPoint tapNode = (TapPoint) node;
            if (TapStartMarker.class.isAssignableFrom(node.getTapClass())) {
                if (pending != null) {
                    stack.addFirst(pending);
                    pending = null;
                } else if (tapNode.getClassName() != null) {
                    stack.addFirst(new TapKey(tapNode.getClassName(), tapNode.getKey(),
                            tapNode.getFrameName(), tapNode.getSourceTag()));
                }
            }
            if (TapEndMarker.class.isAssignableFrom(node.getTapClass())) {
                if (tapNode.getClassName() == null) continue;
                stack.addFirst(new TapKey(tapNode.getClassName(), tapNode.getKey(),
                        tapNode.getFrameName(), tapNode.getSourceTag()));
                pending = null;
            } else if (tapNode.getClassName() != null) {
                pending = new TapKey(tapNode.getClassName(), tapNode.getKey(),
                        tapNode.getFrameName(), tapNode.getSourceTag());
            }
        }
        pendingTaps = stack;
    }

    /**
     * Fragments and activities are matched by hashCode. Only the first session whose class and id
     * match the activity is handled. A fragment with no fragment.A0H is detached as a top node,
     * and its id is also removed from removedIds; otherwise it is removed from its parent's
     * children before being detached. Finally the root is cleared if it was this fragment, and the
     * id is dropped from nodesById.
     */
    public final synchronized void onFragmentDetached(Fragment fragment) {
        Activity activity = (Activity) ContextUtil.unwrap(fragment.getContext(), Activity.class);
        if (activity == null) return;
        for (ActivitySession actSession : sessions) {
            if (actSession.getTapClass() != activity.getClass() ||
                    actSession.activityId != activity.hashCode()) continue;
            if (fragment == null || !actSession.nodesById.containsKey(fragment.hashCode())) return;
            if (fragment.A0H == null) {
                FragmentNode rootTap = actSession.nodesById.get(fragment.hashCode());
                actSession.removedIds.remove(Integer.valueOf(fragment.hashCode()));
                ActivitySession.detachNode(actSession, rootTap);
            } else {
                FragmentNode parentTap = actSession.nodesById.get(fragment.A0H.hashCode());
                if (parentTap != null) {
                    FragmentNode parentChildTap = actSession.nodesById.get(fragment.hashCode());
                    // The child is looked up by the fragment's id, which the containsKey check
                    // above has confirmed is present in this session.
                    parentTap.children.remove(Integer.valueOf(parentChildTap.fragmentId));
                    ActivitySession.detachNode(actSession, parentChildTap);
                }
            }
            if (actSession.rootNode != null && actSession.rootNode.fragmentId == fragment.hashCode()) {
                actSession.rootNode = null;
            }
            actSession.nodesById.remove(Integer.valueOf(fragment.hashCode()));
            return;
        }
    }
}
