// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: started and resumed activity counts, what was sent, and its registry.
package lifecycle;

public class ProcessLifecycleState {
    public final EventRegistry registry = new EventRegistry();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
