// Stand-in for a Compose node that resolves a value when enabled.
package sources;

public class SourceNode extends base.BaseSource {
}
