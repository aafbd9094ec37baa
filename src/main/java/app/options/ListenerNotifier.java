/*
 * Makes a dependency node for a widget run that notifies its listeners at most once and records
 * the value from that first notification.
 */
package app.options;

import java.util.ArrayList;

public class ListenerNotifier extends DependencyNode{
   public int pendingCount;
   public ListenerNotifier(final WidgetRun source){
      super(source);
      // Horizontal runs get kind 2, and every other run gets kind 3.
      if (source instanceof HorizontalWidgetRun) {
         this.kind = 2;
      } else {
         this.kind = 3;
      }
   }
   @Override
   public final void notifyListeners(final int x) {
      // Because of the notified flag, later calls do nothing and only the first x is kept. Each
      // listener receives itself as the argument.
      if (!notified) {
         notified = true;
         this.notifiedIndex = x;
         ArrayList<Dependency> listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++){
            Dependency listener = listeners.get(i);
            listener.onNotify(listener);
         }
      }
   }
}
