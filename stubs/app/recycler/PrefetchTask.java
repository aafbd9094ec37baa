// Stand-in for RecyclerView's GapWorker prefetch task: its view, whether it is immediate, its velocity and distance.
package app.recycler;

public class PrefetchTask {
    public android.view.View recyclerView;
    public boolean immediate;
    public int velocity;
    public int distance;
}
