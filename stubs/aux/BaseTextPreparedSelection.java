// Stand-in for Compose foundation's edit input of a key command: the buffer and the connection it ends with.
package aux;

public class BaseTextPreparedSelection {
    public Object builder;
    public long connectionId;
}
