// Stand-in for the composable content lambda of the context-menu toolbar provider.
package lambdas;

import app.content.ContentLambda;

public interface ScopeState extends ContentLambda {
}
