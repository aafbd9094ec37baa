// Stand-in for the holder passed on to a composer's attach call (a type only).
package app.host;

public interface Host {
}
