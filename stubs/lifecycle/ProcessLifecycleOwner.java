// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: started and resumed activity counts, what was sent, and its registry.
package lifecycle;

public class ProcessLifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
