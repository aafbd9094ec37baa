/*
 * Holds one registered select clause: its owning SelectImplementation, argument, mapper functions,
 * payload marker, continuation and finalizer. The mutable stateIndex and target fields are filled
 * in after construction, and resume() uses them to release whatever the frame was attached to.
 */
package app.dispatch;

import functions.Function3;

import app.internal.SlotSegment;

import app.lambda.ArityLambda;

import app.marker.NamedMarker;

import app.runtime.DisposableResource;

public final class ResumableFrame {
    public final SelectImplementation owner;
    public final Object arg;
    public final Function3 resultMapper;
    public final Function3 errorMapper;
    public final Object payload;
    public final ArityLambda next;
    public final Function3 finalizer;
    /**
     * Starts at -1 from the constructor; when the target is a SlotSegment, resume passes this
     * value to onSlotCancelled as the slot index.
     */
    public int stateIndex;
    public Object target;

    public ResumableFrame(SelectImplementation owner, Object arg, Function3 resultMapper, Function3 errorMapper, NamedMarker payload, ArityLambda next, Function3 finalizer) {
        this.owner = owner;
        this.arg = arg;
        this.resultMapper = resultMapper;
        this.errorMapper = errorMapper;
        this.payload = payload;
        this.next = next;
        this.finalizer = finalizer;
        this.stateIndex = -1;
    }

    // Cancels the slot in a segment target, otherwise disposes a disposable target.
    public final void resume() {
        Object target = this.target;
        DisposableResource handle;
        if (target instanceof SlotSegment) {
            ((SlotSegment) target).onSlotCancelled(this.stateIndex, this.owner.context);
        } else {
            if (target instanceof DisposableResource) {
                handle = (DisposableResource) target;
            } else {
                handle = null;
            }

            // A target of any other type, including null, leaves handle null, so nothing is
            // released.
            if (handle != null) {
                handle.dispose();
            }

        }
    }
}
