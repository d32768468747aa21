/*
 * Records (source, target, key) links between data flow nodes and tears them down again.
 * addBinding only appends to parallel lists and must run before activation. stop unregisters the
 * binding from its graph under the graph's lock, releases node references and shuts the graph's
 * runner down when no bindings remain. It then removes each link whose target still depends on its
 * source.
 */
package app.feed;

import java.util.ArrayList;

public final class DataFlowBinding {
    /**
     * Once this is true, addBinding throws.
     */
    public boolean activated;
    /**
     * Receives both ends of every binding, duplicates included, so a node used in two bindings
     * appears twice and is released twice in stop.
     */
    public final ArrayList<DataFlowNode> boundNodes;
    public final BindingList bindings;
    public DataFlowListener callback;
    public final DataFlowGraph graph;
    public boolean started;

    public DataFlowBinding(DataFlowGraph dataFlowGraph) {
        this.bindings = new BindingList();
        this.boundNodes = new ArrayList();
        this.started = false;
        this.activated = false;
        this.graph = dataFlowGraph;
    }

    /**
     * The three appends keep sources, targets and keys aligned by index, which stop's unbind loop
     * relies on.
     */
    public final void addBinding(DataFlowNode source, DataFlowNode target, String key) {
        if (this.activated) {
            throw new RuntimeException("Trying to add binding after DataFlowGraph has already been activated.");
        }
        BindingList bindingList = this.bindings;
        bindingList.sources.add(source);
        bindingList.targets.add(target);
        bindingList.keys.add(key);
        this.boundNodes.add(source);
        this.boundNodes.add(target);
    }

    /**
     * Acts only when started. The flag is cleared before any check, so a stop that throws is not
     * retried by a second call.
     */
    public final void stop() {
        if (this.started) {
            this.started = false;
            DataFlowGraph dataFlowGraph = this.graph;
            // All changes to activeBindings, nodeStates and the runner happen under the graph's
            // monitor. Any failure is held in runtimeException and thrown at the end of the block.
            synchronized (dataFlowGraph) {
                RuntimeException runtimeException = null;
                if (dataFlowGraph.activeBindings.remove(this)) {
                    int count = this.boundNodes.size();
                    for (int index = 0; index < count; index++) {
                        DataFlowNode dataFlowNode = (DataFlowNode) this.boundNodes.get(index);
                        // Per-node reference count: a count of 2 becomes 1 and the state entry
                        // stays; only a count that reaches zero removes the node's entry.
                        InternalNodeState nodeState = (InternalNodeState) dataFlowGraph.nodeStates.get(dataFlowNode);
                        int refCount = nodeState.refCount - 1;
                        nodeState.refCount = refCount;
                        if (refCount == 0) {
                            dataFlowGraph.nodeStates.remove(dataFlowNode);
                        }
                    }
                    // When the last active binding goes, the runner is stopped, its pending
                    // cleanup task is cancelled and all cached node values are dropped.
                    if (dataFlowGraph.activeBindings.isEmpty()) {
                        DataFlowRunner dataFlowRunner = dataFlowGraph.runner;
                        if (!dataFlowRunner.running) {
                            runtimeException = new RuntimeException("Tried to stop but wasn't running.");
                        } else {
                            dataFlowRunner.running = false;
                            dataFlowRunner.scheduler.cancel(dataFlowRunner.cleanupTask);
                            dataFlowRunner.scheduled = false;
                            dataFlowGraph.nodeValues.clear();
                            // Node states that are still present at this point raise "Failed to
                            // clean up all nodes", and the graph is not marked dirty.
                            if (!dataFlowGraph.nodeStates.isEmpty()) {
                                runtimeException = new RuntimeException("Failed to clean up all nodes");
                            } else {
                                dataFlowGraph.dirty = true;
                            }
                        }
                    } else {
                        // Other bindings remain, so the graph is only flagged dirty.
                        dataFlowGraph.dirty = true;
                    }
                } else {
                    // Stopping a binding the graph does not hold raises an error, after started
                    // has already been cleared.
                    runtimeException = new RuntimeException("Tried to unregister non-existent binding");
                }
                if (runtimeException != null) {
                    throw runtimeException;
                }
            }
            // Unbinding runs only after the graph's lock has been released.
            BindingList bindingList = this.bindings;
            int length = bindingList.sources.size();
            for (int i = 0; i < length; i++) {
                DataFlowNode source = (DataFlowNode) bindingList.sources.get(i);
                DataFlowNode target = (DataFlowNode) bindingList.targets.get(i);
                String key = (String) bindingList.keys.get(i);
                // Only unbind when the target still depends on this source under the key
                if ((target.dependencies == null ? null : (DataFlowNode) target.dependencies.get(key)) == source) {
                    BindingList.unbind(source, target, key);
                }
            }
        }
    }
}
