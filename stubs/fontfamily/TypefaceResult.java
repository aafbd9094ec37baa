// Stand-in for Compose ui-text's TypefaceResult: a State holding the typeface, which an asynchronous load may replace.
package fontfamily;

import app.lambdas.LambdaHolder;

public class TypefaceResult extends LambdaHolder {
    public TypefaceResult(Object value) {
        super(value);
    }
}
