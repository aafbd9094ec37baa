// Stand-in for Compose ui-text's TypefaceResult: a State holding the typeface, which an asynchronous load may replace.
package COM4;

import app.lambdas.LambdaHolder;

public class Outcome extends LambdaHolder {
    public Outcome(Object value) {
        super(value);
    }
}
