// Stand-in for what a task state bundles its arguments with.
package app.state2;

public class Bundler {
}
