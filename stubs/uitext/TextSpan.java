// Stand-in for a Compose ui-text span style: it applies itself to a text sink and has an alpha.
package uitext;

import measuredtext.MeasureInfo;

public interface TextSpan {
    void apply(TextSink sink, RenderContext context, float textSize, Bounds bounds, MeasureInfo text, spanstyle.StyleState styleState);

    float getAlpha();
}
