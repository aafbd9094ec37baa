// Stand-in for the bundled merged composable lambda of MaterialTheme, kind 1: ProvideTextStyle(typography.bodyLarge) around the content; the stand-in Typography holds no styles, so the content runs as it is.
package app.theme;

import app.compose.Typography;
import app.holder.CompositionContext;
import app.model.InternalModel;
import functions.Function2;

public final class ThemeContent implements Function2 {
    public final int kind;
    public final Typography typography;
    public final InternalModel content;

    public ThemeContent(int kind, Typography typography, InternalModel content) {
        this.kind = kind;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke((CompositionContext) composer, 0);
    }
}
