// Stand-in for a Compose ui-text span style: it applies itself to a text sink and has an alpha.
package COm4;

import PRN.Bounds;
import PRN.RenderContext;
import PRN.TextSink;
import cOM5.MeasureInfo;

public interface TextSpan {
    void apply(TextSink sink, RenderContext context, float textSize, Bounds bounds, MeasureInfo text, Com1.StyleState styleState);

    float getAlpha();
}
