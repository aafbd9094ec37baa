// Stand-in for the composable content lambda of the context-menu toolbar provider.
package lambdas;

import app.content.ContentLambda;

public interface ToolbarProviderContent extends ContentLambda {
}
