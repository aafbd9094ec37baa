// Stand-in for Compose ui-text's Savers: the savers of text values, restoring through the app's ConverterDispatch kinds where it holds them.
package spans;

import app.auxiliary.ConverterDispatch;
import graphics.Tint;
import java.util.List;
import style.ModeCode;

public final class Savers {
    public static final Saver stylingSaver = new Saver(TextStyling::new);
    public static final Saver stylingSetSaver = new Saver(new ConverterDispatch(5));
    public static final Saver rangeListSaver = new Saver(new ConverterDispatch(18));
    public static final Saver dimensionSaver = new Saver(new ConverterDispatch(21));
    public static final Saver unitKindSaver = new Saver(new ConverterDispatch(22));
    public static final Saver pointSaver = new Saver(new ConverterDispatch(23));
    public static final Saver localeSaver = new Saver(new ConverterDispatch(25));
    public static final Saver alignmentSaver = new Saver(new ConverterDispatch(28));
    public static final Saver trimSaver = new Saver(new ConverterDispatch(29));
    public static final Saver modeSaver = new Saver(value -> new ModeCode((Integer) value));
    public static final Saver tintSaver = new Saver(value -> new Tint(((Number) value).longValue()));
    /** A range is saved as [item, start, end, tag]. */
    public static final Saver rangeSaver = new Saver(value -> {
        List<?> list = (List<?>) value;
        return new SpanRange(list.get(0), (Integer) list.get(1), (Integer) list.get(2), (String) list.get(3));
    });
}
