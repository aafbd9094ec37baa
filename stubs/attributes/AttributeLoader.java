// Stand-in for androidx.core's TypedArrayUtils and ComplexColorCompat as Compose UI's vector parser uses them: styled attributes and colours read from a compiled XML tag.
package attributes;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeLoader {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** The tag's attributes in attrs, resolved through theme when there is one. */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /** Whether the tag sets the android: attribute name. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(ANDROID, name) != null;
    }

    /** The vector's tint (index 1): a colour, or the state list a resource holds. */
    public static ColorStateList loadColorStateList(TypedArray attributes, XmlPullParser parser, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        // Reads index 1 without checking that the tag sets the attribute, and ignores the theme;
        // TypedArrayUtils.getNamedColorStateList gives null for an unset attribute and inflates
        // resource lists with the theme.
        attributes.getValue(1, value);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(value.data);
        }
        return attributes.getColorStateList(1);
    }

    /** The colour of the attribute name at index: a colour, or a state list's default colour; none is colour 0. */
    public static Brush loadBrush(TypedArray attributes, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        if (!hasAttribute(parser, name)) {
            return new Brush(null, 0);
        }
        TypedValue value = new TypedValue();
        attributes.getValue(index, value);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new Brush(null, value.data);
        }
        ColorStateList list = attributes.getColorStateList(index);
        return new Brush(null, list == null ? 0 : list.getDefaultColor());
    }

    /** A colour or a shader; this stand-in reads colours only, so shader stays null. */
    public static final class Brush {
        public final Shader shader;
        public final int color;

        public Brush(Shader shader, int color) {
            this.shader = shader;
            this.color = color;
        }
    }
}
