// Stand-in for Compose UI's AndroidVectorParser: the vector's parser, a path parser, and the configuration changes its attributes depend on.
package vector.parse;

import android.content.res.TypedArray;

import attributes.AttributeLoader;
import org.xmlpull.v1.XmlPullParser;
import pathdata.PathParser;

public final class AttributeReader {
    public final XmlPullParser parser;
    public final PathParser pathParser = new PathParser();
    public int configBits;

    public AttributeReader(XmlPullParser parser) {
        this.parser = parser;
    }

    public void accumulateConfig(int changingConfigurations) {
        configBits |= changingConfigurations;
    }

    /** The float at index when the tag sets the android: attribute name, otherwise fallback. */
    public float readFloat(TypedArray attributes, String name, int index, float fallback) {
        float value = AttributeLoader.hasAttribute(parser, name) ? attributes.getFloat(index, fallback) : fallback;
        accumulateConfig(attributes.getChangingConfigurations());
        return value;
    }
}
