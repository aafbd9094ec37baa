// Stand-in for the Compose Foundation controller of a text context menu, as its popup takes it.
package control;

public class Controller {
}
