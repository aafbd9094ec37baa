// Stand-in for Compose foundation's KeyboardActionScope handle (a type only).
package coroutine.body;

public interface ViewReference {
}
