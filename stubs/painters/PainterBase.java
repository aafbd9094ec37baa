// Stand-in for Compose UI's Painter, as its subclasses extend it.
package painters;

import ui.Painter;

public abstract class PainterBase implements Painter {
}
