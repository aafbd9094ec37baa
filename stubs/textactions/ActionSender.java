// Stand-in for the sending of a text action's PendingIntent.
package textactions;

public final class ActionSender {
    public static void send(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
