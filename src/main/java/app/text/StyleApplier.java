/*
 * Applies each span in a SpanGroup, in list order, to a TextSink using the shared render context,
 * size, bounds, measure info and style state.
 */
package app.text;

import uitext.SpanEntry;
import uitext.SpanGroup;

import uitext.Bounds;
import uitext.RenderContext;
import uitext.TextSink;

import measuredtext.MeasureInfo;

import java.util.ArrayList;

public abstract class StyleApplier {
    public static final void applyAll(SpanGroup group, TextSink sink, RenderContext textRenderContext, float resolvedTextSize, Bounds bounds, MeasureInfo text, spanstyle.StyleState styleState) {
        ArrayList entries = group.entries;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            SpanEntry spanEntry = (SpanEntry) entries.get(i);
            spanEntry.span.apply(sink, textRenderContext, resolvedTextSize, bounds, text, styleState);
            // After each span applies, its alpha is passed to the sink with a zero first argument.
            sink.accept(0.0f, spanEntry.span.getAlpha());
        }
    }
}
