// Stand-in for Compose runtime's ComposerImpl under its obfuscated member names: the composer stand-in, whose record these calls go to.
package con;

public class ComposerImpl extends app.holder.ComposerImpl implements Composer {
    /** inserting: nothing is kept between passes, so every node is inserted. */
    public boolean AUx = true;

    public void Con(int key) {
        startRestartGroup(key);
    }

    public boolean const__3(Object value) {
        return changed(value);
    }

    public boolean aux(int changed, boolean forced) {
        return shouldExecute(changed, forced);
    }

    public Object try__3() {
        return rememberedValue();
    }

    public void Nul(Object value) {
        updateRememberedValue(value);
    }

    public void con(int key) {
        startReplaceGroup(key);
    }

    /** A group boundary; nothing is kept here. */
    public void implements__3(boolean end) {
    }

    public java.util.Map<Object, Object> false__3() {
        return currentLocalMap();
    }

    public void COn() {
        startReusableNode();
    }

    public void extends__3(Object factory) {
        createNode(factory);
    }

    public void nuL() {
        useNode();
    }

    public void AUx() {
        skipToGroupEnd();
    }

    /** endRestartGroup: the scope that holds the block composing the group again. */
    public Scope instanceof__3() {
        return new Scope();
    }

    public static final class Scope {
        public Object catch__3;
    }
}
