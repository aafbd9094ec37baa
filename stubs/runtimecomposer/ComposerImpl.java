// Stand-in for Compose runtime's ComposerImpl as the runtimecomposer.Composer interface hands it out: the composer stand-in, whose record these calls go to.
package runtimecomposer;

public class ComposerImpl extends app.holder.ComposerImpl implements Composer {
    /** A group or node ends; nothing is kept here. */
    public void end(boolean isNode) {
    }
}
