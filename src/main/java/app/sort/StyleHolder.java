/*
 * A holder with three untyped slots (first, second, current) whose meaning depends on which
 * constructor built it; each method casts the slots to the types it needs, so only methods
 * matching the construction may be called, and any other call throws ClassCastException. As a tree
 * applier, the root sits in first, a stack of saved nodes in second and the node being edited in
 * current: push and pop move along that stack, and reset returns to the root. Other instances hold
 * three depth-sorted node sets, a per-thread value with a fast main-thread path, a cached locale
 * list, a Context with a TypedArray for reading styled attributes, or layout-measurement scratch
 * state. Callers of the styled-attribute constructors must finish all reads before calling
 * recycleArray.
 */
package app.sort;

import app.coroutines.DepthSortedSet;

import app.lambdas.Lambda;
import app.lambdas.LambdaHolder;

import app.element.Checks;

import app.components.DrawParams;

import coroutine.body.StateChange;
import coroutine.body.SoftwareKeyboardController;

import app.timing.RectManager;

import app.state2.Token;

import app.selection.Selection;

import app.flow.DirectionalNavigator;
import app.flow.FocusMover;

import app.overlay.Overlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.content.res.ResourcesCompat;

import app.locale.LocaleListHolder;
import app.locale.LocaleItem;

import app.measure.ConstraintWidget;
import app.measure.ConstraintWidgetContainer;

import app.node.NodeSet;
import app.node.LayoutNode;
import app.node.OwnerView;
import app.node.NodeChain;

import app.ids.IdCounter;
import app.ids.AndroidViewHolder;

import app.holder.Applier;
import app.holder.State;

import app.resources.ResourceCache;

import app.collections.MultiMap;
import app.collections.Bits;
import app.collections.MutableIntSet;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.KClass;

import app.threads.ThreadContext;
import app.threads.ThreadLocalMap;
import app.threads.MainThreadId;

import app.layers.LayerNode;

import app.behavior.Behavior;

import app.render.ContentRenderer;

import app.keyframes.KeyframeDefaults;

import velteno.Preconditions;

import app.color.ColorLoader;

import errors.Errors;

import app.measurer.Measurer;

import app.options.LayoutFlags;

import app.callback.Callback;

import app.provider.CachedPage;

import app.keys.KeyPart;

import keys.KeyFactory;

import app.entries.ComposeKeyHolder;
import app.entries.SetEntryData;

public final class StyleHolder implements Token, Applier {

    public static StyleHolder sharedInstance;
    // The meaning of the three slots depends on the constructor used.
    public Object first;
    public Object second;
    public Object current;

    /**
     * Picks the slot layout by type code: 7 puts the Lambda that getLocales locks on in current; 8
     * fills all three slots with the DepthSortedSets used by addToList, hasChanges and
     * hasAnyEntries; 14 and 17 put a MultiMap in first; 15 puts an AtomicReference holding
     * ThreadContext.emptyMap in first and a plain lock object in second for getCurrent and
     * setCurrent; any other code fills all three slots with WeakHashMaps.
     */
    public StyleHolder(int type) {
        switch (type) {
            case 7:
                this.current = new Lambda(4, false);
                break;
            case 8:
                this.first = new DepthSortedSet(25, (byte) 0);
                this.second = new DepthSortedSet(25, (byte) 0);
                this.current = new DepthSortedSet(25, (byte) 0);
                break;
            case 14:
                this.first = new MultiMap();
                break;
            case 15:
                this.first = new AtomicReference<>(ThreadContext.emptyMap);
                this.second = new Object();
                break;
            case 17:
                long[] emptyBits = Bits.EMPTY;
                this.first = new MultiMap();
                break;
            default:
                this.first = new WeakHashMap<>();
                this.second = new WeakHashMap<>();
                this.current = new WeakHashMap<>();
                break;
        }
    }

    /**
     * Argument order differs from Context.obtainStyledAttributes: the two style ints come first.
     * The TypedArray it returns is owned by the new holder and must be released with recycleArray
     * after the last attribute read.
     */
    public static StyleHolder obtainStyledAttributes(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        return new StyleHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * current starts null here; getFont fills it lazily with a reusable TypedValue.
     */
    public StyleHolder(Context context, TypedArray typedArray) {
        this.first = context;
        this.second = typedArray;
    }

    public StyleHolder(Object context, Object typedArray, Object ignored) {
        this.first = context;
        this.second = typedArray;
        this.current = ignored;
    }

    /**
     * current is taken from the lambda's target when the holder is built, so a later change to
     * that target is not seen here.
     */
    public StyleHolder(LambdaHolder lambda, StyleHolder animBuilder) {
        this.first = lambda;
        this.second = animBuilder;
        this.current = lambda.target;
    }

    /**
     * Root node is stored in both first and current, so the applier starts editing at the root
     * with an empty stack; invalidateOwner and reset rely on first still holding that root.
     */
    public StyleHolder(LayoutNode element) {
        this.first = element;
        this.second = new ArrayList<>();
        this.current = element;
    }

    public StyleHolder() {}

    // region Applier interface

    @Override
    public void setChildNode(int index, Object node) {
        ((LayoutNode) this.current).setChildNodeImpl(index, (LayoutNode) node);
    }

    /**
     * Saves the current node before replacing it, so the matching pop restores it; swapping these
     * two steps would push the new node and lose the parent.
     */
    @Override
    public void push(Object node) {
        ((ArrayList<Object>) this.second).add(this.current);
        this.current = node;
    }

    @Override
    public void onReuse() {
        // Reattaches a node that is being reused: its layers are reset unless already done, it
        // gets a fresh id and is re-registered under that id, and its tracking in the overlay and
        // rect manager moves to the new id.
        LayoutNode node = (LayoutNode) this.current;
        NodeChain movedFrom = node.nodes;
        // Checks.fail runs when the node is not attached; reuse is only expected on attached
        // nodes.
        if (!node.isAttached()) {
            Checks.fail("onReuse is only expected on attached node");
        }

        if (node.observer != null) {
            node.observer.setActive(false);
        }
        node.deactivated = false;

        // A node already reset skips the layer passes once, and the flag is cleared so the next
        // reuse runs them.
        if (node.alreadyReset) {
            node.alreadyReset = false;
        } else {
            // Walk the layer chain from its tail three times
            LayerNode owner = movedFrom.tail;
            // Each pass runs over all attached layers before the next pass starts, so every layer
            // gets resetState before any gets onReset, and detach comes last, while the other two
            // passes still see attached layers.
            for (LayerNode o = owner; o != null; o = o.previous) {
                if (o.attached) {
                    o.resetState();
                }
            }
            for (LayerNode o = owner; o != null; o = o.previous) {
                if (o.attached) {
                    o.onReset();
                }
            }
            while (owner != null) {
                if (owner.attached) {
                    owner.detach();
                }
                owner = owner.previous;
            }
        }

        // The node gets a fresh id and is registered again under it
        int oldId = node.id;
        OwnerView activeOwner = node.owner;
        // Removal from the rect manager happens before the id changes, so it is removed under its
        // old id; the node is inserted again at the end under the new id.
        if (activeOwner != null) {
            RectManager rectManager = activeOwner.getRectManager();
            if (rectManager != null) {
                rectManager.remove(node);
            }
        }
        // Ids come from a shared counter, so they are never reused: if the counter stands at 41,
        // the node gets 42 and oldId keeps the previous value for the remapping below.
        node.id = (IdCounter.value.addAndGet(1));
        activeOwner = node.owner;
        if (activeOwner != null) {
            AndroidComposeView view = (AndroidComposeView) activeOwner;
            // Owner's node table drops the old id and maps the new id to the same node, so lookups
            // by either id stay consistent.
            view.getLayoutNodes().remove(oldId);
            view.getLayoutNodes().set(node.id, node);
        }

        // Layers are attached from head to tail, the reverse of the tail-first walks above.
        for (LayerNode o = movedFrom.head; o != null; o = o.next) {
            o.attach();
        }
        movedFrom.markAttached();
        if (movedFrom.has(8)) {
            node.invalidateNode();
        }
        LayoutNode.markDirty(node);

        activeOwner = node.owner;
        if (activeOwner != null) {
            Overlay keyMap = ((AndroidComposeView) activeOwner).overlay;
            if (keyMap != null) {
                AndroidComposeView view = keyMap.view;
                DepthSortedSet disposableList = keyMap.disposables;
                MutableIntSet disposableSet = keyMap.tracked;
                // If the old id was tracked, a removal (false) is dispatched for it; a node is
                // tracked again under its new id only when its page state is itself tracked, with
                // an add (true) dispatched.
                if (disposableSet.remove(oldId)) {
                    disposableList.dispatch(view, oldId, false);
                }
                AndroidViewHolder interop = node.getPageState();
                if (interop != null && ContentRenderer.isTracked(interop)) {
                    disposableSet.add(node.id);
                    disposableList.dispatch(view, node.id, true);
                }
            }
        }

        activeOwner = node.owner;
        if (activeOwner != null) {
            RectManager rectManager = activeOwner.getRectManager();
            if (rectManager != null) {
                rectManager.insert(node);
            }
        }
    }

    @Override
    public void ignoreUpdate(int index, Object node) {
        // No-op
    }

    @Override
    public void invalidateOwner() {
        // Reads the root in first rather than current, so it works at any stack depth.
        OwnerView owner = ((LayoutNode) this.first).owner;
        if (owner != null) {
            ((AndroidComposeView) owner).onEndChanges();
        }
    }

    @Override
    public void updateRange(int index, int size, int tag) {
        ((LayoutNode) this.current).moveRange(index, size, tag);
    }

    @Override
    public Object peek() {
        return this.current;
    }

    @Override
    public void setSize(int measuredWidth, int measuredHeight) {
        ((LayoutNode) this.current).resize(measuredWidth, measuredHeight);
    }

    /**
     * Restores the node saved by the matching push; calling it on an empty stack throws
     * IndexOutOfBoundsException from ArrayList.remove(-1).
     */
    @Override
    public void pop() {
        ArrayList<Object> stack = (ArrayList<Object>) this.second;
        this.current = stack.remove(stack.size() - 1);
    }

    // endregion

    public void addToList(int widthMeasureSpec, LayoutNode mutableVector) {
        // Routes a node into the three sets held in first, second and current by the type that
        // resolveType derives from the spec. Type 0 adds to first and current, type 1 to second
        // and current. Types 2 and 3 add only to current when the node has a parent, and otherwise
        // to first (type 2) or second (type 3). Any other type fails the precondition.
        DepthSortedSet writable = (DepthSortedSet) this.first;
        DepthSortedSet changedNodes = (DepthSortedSet) this.second;
        DepthSortedSet layoutNodes = (DepthSortedSet) this.current;

        switch (KeyframeDefaults.resolveType(widthMeasureSpec)) {
            case 0:
                writable.add(mutableVector);
                layoutNodes.add(mutableVector);
                break;
            case 1:
                changedNodes.add(mutableVector);
                layoutNodes.add(mutableVector);
                break;
            case 2:
                if (mutableVector.parent != null) {
                    layoutNodes.add(mutableVector);
                    break;
                } else {
                    writable.add(mutableVector);
                    break;
                }
            case 3:
                if (mutableVector.parent != null) {
                    layoutNodes.add(mutableVector);
                    break;
                } else {
                    changedNodes.add(mutableVector);
                    break;
                }
            default:
                Preconditions.fail();
                break;
        }
    }

    /**
     * Empties the stack, makes the root current again and clears the root's children, so the next
     * edit pass starts from an empty root.
     */
    public void reset() {
        ((ArrayList<Object>) this.second).clear();
        this.current = this.first;
        ((LayoutNode) this.first).clearChildren();
    }

    /**
     * True only for a node with a parent that is in the first or second set; a root node (parent
     * null) always gives false, and the set in current is not checked.
     */
    public boolean hasChanges(LayoutNode mutableVector) {
        boolean z = mutableVector.parent == null;
        boolean z2 = ((NodeSet) ((DepthSortedSet) this.first).entries).contains(mutableVector)
                || ((NodeSet) ((DepthSortedSet) this.second).entries).contains(mutableVector);
        return !z && z2;
    }

    public Object getCurrent() {
        // One thread uses the plain field, all others the per-thread map
        long threadId = ThreadContext.currentThreadId();
        if (threadId == MainThreadId.mainThreadId) {
            return this.current;
        }
        // Reads the current snapshot without taking the lock; a thread that never called
        // setCurrent gets null.
        AtomicReference<ThreadLocalMap> reference = (AtomicReference<ThreadLocalMap>) this.first;
        ThreadLocalMap provider = reference.get();
        int index = provider.find(threadId);
        if (index >= 0) {
            return provider.values[index];
        }
        return null;
    }

    /**
     * Main thread writes the plain field without locking. Other threads write under the lock in
     * second: an existing entry is overwritten in place, and otherwise the map returned by
     * withValue replaces the one in the reference. The lock keeps two new threads from both
     * replacing the map and losing one of their entries.
     */
    public void setCurrent(Object value) {
        long j = ThreadContext.currentThreadId();
        if (j == MainThreadId.mainThreadId) {
            this.current = value;
            return;
        }
        Object lock = this.second;
        synchronized (lock) {
            AtomicReference<ThreadLocalMap> reference = (AtomicReference<ThreadLocalMap>) this.first;
            ThreadLocalMap provider = reference.get();
            int index = provider.find(j);
            if (index >= 0) {
                provider.values[index] = value;
            } else {
                reference.set(provider.withValue(j, value));
            }
        }
    }

    /**
     * This accessor and the other DrawParams accessors below read or write one field of the entry
     * in current.
     */
    public Selection getOwnerScope() {
        return ((DrawParams) this.current).entry.selection;
    }

    public void setScope(Selection parent) {
        DrawParams anchor = (DrawParams) this.current;
        anchor.entry.selection = parent;
    }

    /**
     * An attribute holding a nonzero resource id is resolved through ColorLoader with the stored
     * Context; if there is no such id, or the loader returns null, the TypedArray's own
     * getColorStateList is used instead.
     */
    public ColorStateList getColor(int id) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                ColorStateList tint = ColorLoader.getColorStateList((Context) this.first, resourceId);
                if (tint != null) {
                    return tint;
                }
            }
        }
        return typedArray.getColorStateList(id);
    }

    public void setHandle(ComposeKeyHolder anchor) {
        DrawParams anchor2 = (DrawParams) this.current;
        anchor2.entry.handle = anchor;
    }

    /**
     * Cache of the default LocaleList, locked on the Lambda in current: first holds the last seen
     * LocaleList and second the holder built from it. The check uses reference identity, so even a
     * new LocaleList with equal content causes a rebuild; for a default list of two locales, the
     * new holder wraps two LocaleItems in the same order.
     */
    public LocaleListHolder getLocales() {
        LocaleList jAppLocales = LocaleList.getDefault();
        synchronized ((Lambda) this.current) {
            LocaleListHolder compatLocales = (LocaleListHolder) this.second;
            if (compatLocales == null || jAppLocales != ((LocaleList) this.first)) {
                int size = jAppLocales.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleItem(jAppLocales.get(i)));
                }
                compatLocales = new LocaleListHolder(arrayList);
                this.first = jAppLocales;
                this.second = compatLocales;
                return compatLocales;
            }
            return compatLocales;
        }
    }

    public void setEntry(SetEntryData setEntryData) {
        DrawParams anchor = (DrawParams) this.current;
        anchor.entry.data = setEntryData;
    }

    /**
     * Same resource-id path as getColor but through ContentRenderer, with no null fallback: a
     * nonzero id always returns its result, and only a missing value or zero id falls back to
     * TypedArray.getDrawable.
     */
    public Drawable getDrawable(int id) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                return ContentRenderer.getDrawable((Context) this.first, resourceId);
            }
        }
        return typedArray.getDrawable(id);
    }

    /**
     * Unlike getDrawable, a missing attribute or zero id gives null with no TypedArray fallback;
     * the lookup runs while holding the shared cache instance's lock.
     */
    public Drawable getCachedDrawable(int id) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                ResourceCache cacheForTheme = ResourceCache.getInstance();
                Context context = (Context) this.first;
                synchronized (cacheForTheme) {
                    return cacheForTheme.manager.getDrawable(context, resourceId, true);
                }
            }
        }
        return null;
    }

    /**
     * The TypedValue in current is created once and reused by later calls as scratch space for
     * loadFont. A zero resource id, or a restricted Context, gives null without loading.
     */
    public Typeface getFont(int id, int styles, androidx.appcompat.widget.TextHelperFontCallback resources) {
        TypedArray typedArray = (TypedArray) this.second;
        int i = typedArray.getResourceId(id, 0);
        if (i != 0) {
            if (this.current == null) {
                this.current = new TypedValue();
            }
            Context context = (Context) this.first;
            TypedValue typedValue = (TypedValue) this.current;
            if (context.isRestricted()) {
                return null;
            }
            return ResourcesCompat.loadFont(context, i, typedValue, styles, resources, true, false);
        }
        return null;
    }

    public long getEpoch() {
        return ((DrawParams) this.current).entry.id;
    }

    /**
     * True when at least one of the three sets has an entry.
     */
    public boolean hasAnyEntries() {
        return !(
            ((NodeSet) ((DepthSortedSet) this.first).entries).isEmpty()
            && ((NodeSet) ((DepthSortedSet) this.current).entries).isEmpty()
            && ((NodeSet) ((DepthSortedSet) this.second).entries).isEmpty()
        );
    }

    /**
     * Recursive over the chain of holders linked through second: a holder whose state value
     * differs from current is finished; one still holding current is finished only if a next
     * holder exists and is finished. With A still holding its value and B = A.second holding a
     * different one, B is finished, so A is too. A cycle in the chain would recurse without end.
     */
    public boolean isFinished() {
        Object valueSource = ((State) this.first).getValue();
        // Still holding the current value: finished only if the next holder is
        if (valueSource == this.current) {
            StyleHolder nextSource = (StyleHolder) this.second;
            if (nextSource == null || !nextSource.isFinished()) {
                return false;
            }
        }
        return true;
    }

    public void setId(long id) {
        DrawParams anchor = (DrawParams) this.current;
        anchor.entry.id = id;
    }

    /**
     * Min width and height are set to 0 while the new width (i2) and height (i3) are applied, then
     * restored, with a negative saved value restored as 0. The container in current then gets
     * level i and is laid out again.
     */
    public void remeasure(ConstraintWidgetContainer layoutNode, int i, int i2, int i3) {
        int dispatcherStartLength = layoutNode.minWidth;
        int dispatcherEndLength = layoutNode.minHeight;
        layoutNode.minWidth = 0;
        layoutNode.minHeight = 0;
        layoutNode.setWidth(i2);
        layoutNode.setHeight(i3);
        if (dispatcherStartLength < 0) {
            layoutNode.minWidth = 0;
        } else {
            layoutNode.minWidth = dispatcherStartLength;
        }
        if (dispatcherEndLength < 0) {
            layoutNode.minHeight = 0;
        } else {
            layoutNode.minHeight = dispatcherEndLength;
        }

        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.current;
        parent.level = i;
        parent.relayout();
    }

    /**
     * TypedArray must not be read after this, so it has to come after every getColor, getDrawable,
     * getCachedDrawable or getFont call on this holder.
     */
    public void recycleArray() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * Takes the callback in current out of the list stored under the String key in second. The
     * list is put back only while it still has entries, so emptying it writes nothing back.
     */
    public void removeListener() {
        MultiMap paintCache = (MultiMap) this.first;
        String surfaceInfo = (String) this.second;
        List list = (List) paintCache.get(surfaceInfo);
        if (list != null) {
            list.remove((Callback) this.current);
        }
        if (list != null && !list.isEmpty()) {
            paintCache.put(surfaceInfo, list);
        }
    }

    /**
     * Accepts codes 0 to 7; any other code reports an illegal state and returns false. Code 6
     * moves focus with direction 1 and code 5 with direction 2, through the navigator in current;
     * code 7 triggers the controller in first and returns false if that slot is null. Codes 0 to 4
     * return false.
     */
    public boolean performImeAction(int i) {
        DirectionalNavigator navigator = null;
        if (i == 7) {
            Behavior behavior = (Behavior) this.second;
            behavior.getClass();
        } else if (i == 2) {
            Behavior behavior = (Behavior) this.second;
            behavior.getClass();
        } else if (i == 6) {
            Behavior behavior = (Behavior) this.second;
            behavior.getClass();
        } else if (i == 5) {
            Behavior behavior = (Behavior) this.second;
            behavior.getClass();
        } else if (i == 3) {
            Behavior behavior = (Behavior) this.second;
            behavior.getClass();
        } else if (i == 4) {
            Behavior behavior = (Behavior) this.second;
            behavior.getClass();
        } else if (i != 1) {
            if (i != 0) {
                Errors.illegalState("invalid ImeAction");
                return false;
            }
        }
        if (i == 6) {
            DirectionalNavigator candidate = (DirectionalNavigator) this.current;
            if (candidate != null) {
                navigator = candidate;
            }
            ((FocusMover) navigator).moveFocus(1, true);
            return true;
        }
        if (i == 5) {
            DirectionalNavigator candidate = (DirectionalNavigator) this.current;
            if (candidate != null) {
                navigator = candidate;
            }
            ((FocusMover) navigator).moveFocus(2, true);
            return true;
        }
        if (i != 7) {
            return false;
        }
        SoftwareKeyboardController coroutineScope = (SoftwareKeyboardController) this.first;
        if (coroutineScope == null) {
            return false;
        }
        ((StateChange) coroutineScope).trigger();
        return true;
    }

    /**
     * Refills the list in first with the children whose first or second behavior entry equals 3,
     * keeping child order, then marks the container's state dirty.
     */
    public void collectMeasurable(ConstraintWidgetContainer layoutNode) {
        ArrayList fillArray = (ArrayList) this.first;
        fillArray.clear();
        int size = layoutNode.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget measurable = (ConstraintWidget) layoutNode.children.get(i);
            int[] iArr = measurable.behaviors;
            int i2 = iArr[0];
            if (i2 == 3 || iArr[1] == 3) {
                fillArray.add(measurable);
            }
        }
        layoutNode.state.dirty = true;
    }

    /**
     * Reuses the LayoutFlags in second as the request and the result of one measure call. A
     * behavior of 3 on a child with positive ratio and match type 4 is sent as 1: behaviors {3,
     * 2}, ratio 1.5 and matchTypes[0] = 4 give leftMargin 1 and topMargin 2. enabled is cleared
     * before the call, so the returned value is whatever the measurer set, and maxWidth is zeroed
     * afterwards.
     */
    public boolean measure(int maxWidth, Measurer measureNode, ConstraintWidget child) {
        LayoutFlags layoutFlags = (LayoutFlags) this.second;
        int[] iArr = child.behaviors;
        layoutFlags.leftMargin = iArr[0];
        layoutFlags.topMargin = iArr[1];
        layoutFlags.rightMargin = child.getWidth();
        layoutFlags.bottomMargin = child.getHeight();
        layoutFlags.enabled = false;
        layoutFlags.maxWidth = maxWidth;
        boolean z = layoutFlags.leftMargin == 3;
        boolean z2 = layoutFlags.topMargin == 3;
        boolean z3 = z && child.ratio > 0.0f;
        boolean z4 = z2 && child.ratio > 0.0f;
        int[] iArr2 = child.matchTypes;
        if (z3 && iArr2[0] == 4) {
            layoutFlags.leftMargin = 1;
        }
        if (z4 && iArr2[1] == 4) {
            layoutFlags.topMargin = 1;
        }
        measureNode.measure(child, layoutFlags);
        child.setWidth(layoutFlags.measuredWidth);
        child.setHeight(layoutFlags.measuredHeight);
        child.hasBaseline = layoutFlags.measuredHasBaseline;
        child.setBaseline(layoutFlags.measuredBaseline);
        layoutFlags.maxWidth = 0;
        return layoutFlags.enabled;
    }

    /**
     * Looks up the key built as class key, ':', the first key part's value (empty when that part
     * or its value is null), ':' and the second part's string form; a null second part becomes
     * "null" through StringBuilder.append. With class key K and parts a and b, the key is "K:a:b".
     * A miss returns null.
     */
    public CachedPage lookupCache(KClass kClass, KeyPart keyPart, KeyPart keyPart2) {
        StringBuilder builder = new StringBuilder().append(KeyFactory.keyOf(kClass)).append(':');
        String value;
        if (keyPart == null || (value = keyPart.getValue()) == null) {
            value = "";
        }
        String str = builder.append(value).append(':').append(keyPart2).toString();
        ConcurrentHashMap<String, CachedPage> cachedSearch = (ConcurrentHashMap<String, CachedPage>) this.second;
        return cachedSearch.get(str);
    }
}
