// Stand-in for Compose runtime's composer (the renderer): it runs the bodies it is given, remembers nothing between passes, and keeps a record of the nodes they emit.
package app.holder;

import java.util.ArrayList;
import java.util.List;

public class ComposerImpl implements CompositionContext {
    /** What the last pass emitted, in order. */
    public final List<Node> emitted = new ArrayList<>();

    /** Each pass composes its bodies again. */
    public boolean shouldRecompute(int changed, boolean forced) {
        return true;
    }

    public boolean changed(Object value) {
        // Always true, so every body that asks runs again. Compose's Composer.changed returns
        // false when the value equals the one remembered in the slot.
        return true;
    }

    public boolean changedActivity(Object activity) {
        return true;
    }

    /** No slot table keeps values between passes, so every slot reads as empty. */
    public Object nextSlot() {
        return SlotTableDefaults.emptySlot;
    }

    /**
     * Drops the value. Compose stores it in the current slot, so that the next pass reads it back.
     */
    public void updateValue(Object value) {
    }

    public void skipToGroupEnd() {
    }

    public void emit(Node node) {
        emitted.add(node);
    }

    /** An emitted node: its kind, and what it was given. */
    public static final class Node {
        public final String kind;
        public final Object[] args;

        public Node(String kind, Object... args) {
            this.kind = kind;
            this.args = args;
        }

        @Override
        public String toString() {
            return kind + java.util.Arrays.toString(args);
        }
    }

    private final java.util.Map<Object, Object> locals = new java.util.HashMap<>();

    /** Provides value under a composition local, as the host view does for its content. */
    public void provide(Object local, Object value) {
        locals.put(local, value);
    }

    /** The value provided under local, else a composition local's default; any other local that nothing provides fails. */
    public Object consume(Object local) {
        if (!locals.containsKey(local) && local instanceof ProvidableCompositionLocal) {
            return ((ProvidableCompositionLocal) local).getProvider().readValue(this);
        }
        if (!locals.containsKey(local)) {
            throw new IllegalStateException("No value provided for the composition local " + local);
        }
        return locals.get(local);
    }

    public void startRestartGroup(int key) {
    }

    /** Nothing recomposes, so the scope only holds the block it is given. */
    public ScopeRecord endRestartGroup() {
        return new ScopeRecord();
    }

    public void startReplaceableGroup(int key) {
    }

    public void endReplaceableGroup(boolean changed) {
    }

    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public boolean shouldExecute(int changed, boolean forced) {
        return shouldRecompute(changed, forced);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    /** Nothing is kept between passes, so every node is inserted. */
    public boolean inserting = true;
    public int compoundKeyHash;

    public boolean changedFlag(boolean value) {
        return true;
    }

    public java.util.Map<Object, Object> currentLocalMap() {
        return new java.util.HashMap<>(locals);
    }

    public void startReusableNode() {
    }

    public void createNode(Object factory) {
        emit(new Node("node", factory));
    }

    public void useNode() {
    }

    public void endNode(boolean reusable) {
        emit(new Node("endNode"));
    }

    /** The locals provided so far. */
    public java.util.Map<Object, Object> currentLocals() {
        return new java.util.HashMap<>(locals);
    }

    public void startReplaceGroup(int key) {
    }

    public void endGroup(boolean changed) {
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    public boolean changedFloat(float value) {
        return true;
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    /** Every pass is a first composition, so the defaults are always computed again. */
    public boolean isDefaultsInvalid() {
        return true;
    }

    public boolean getDefaultsInvalid() {
        return isDefaultsInvalid();
    }

    public void skipCurrentGroup() {
    }

    public void startGroup(int key) {
    }

    public boolean changedLong(long value) {
        return true;
    }

    public void startNode() {
    }

    // What the reusable content host (MultiCaseLambda 0) reaches inside the composer.
    public boolean shouldStart(int changed, boolean forced) {
        return shouldExecute(changed, forced);
    }

    /** startReusableGroup's data key: the value this pass gives. */
    public Object recordedValue;

    public void recordValue(Object value) {
        recordedValue = value;
    }

    public boolean shouldRestart(Object value) {
        return changed(value);
    }

    public int nodeCountDirty;

    /** Nothing is kept between passes, so there is no group to skip. */
    public void skipGroup() {
    }

    /** The reader's current group: its start (dataIndex), end (key) and parent (owner). */
    public final GroupInfo groupInfo = new GroupInfo();
    public final Writer writer = new Writer();
    /** The locations of the pending invalidations. */
    public final List<Integer> keyProvider = new ArrayList<>();
    /** Reusing, and the group being reused (-1 for none). */
    public boolean pendingRecycle;
    public int recycleTarget = -1;

    public void finishRecycle(boolean isNode) {
        endGroup(isNode);
    }

    public static final class GroupInfo {
        public int dataIndex;
        public int key;
        public int owner = -1;
        public boolean released;

        /** skipToGroupEnd of the reader. */
        public void release() {
            released = true;
        }
    }

    public static final class Writer {
        public boolean enabled = true;
        public final ChangeList changeList = new ChangeList();

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class ChangeList {
        public final Operations operations = new Operations();
    }

    public static final class Operations {
        public final List<Object> pushed = new ArrayList<>();

        public void pushFullOperation(Object operation) {
            pushed.add(operation);
        }
    }

    /** currentLocalMap as a CompositionLocalMap. */
    public composition.LocalValues currentCompositionLocalMap() {
        return new composition.LocalValues(currentLocalMap());
    }

    /** updateRememberedValue, currentLocalMap and skipToGroupEnd under the names the app-bar title slot uses. */
    public void storeSlot(Object value) {
        updateValue(value);
    }

    public composition.LocalValues currentContext() {
        return currentCompositionLocalMap();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }
}
