package app.compose;

import graphics.ColorProducer;
import graphics.Color;

import com3.ObserverLookup;

/**
 * Kind 0 reads a ClipTrack's length with fallbacks. Any other kind returns SizeData.color
 * unchanged.
 */
public final class DurationProvider implements ColorProducer {
    public final int kind;
    public final Object source;

    public DurationProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // graphics.ColorProducer
    public final long length() {
        long length;
        switch (this.kind) {
            case 0:
                ClipTrack clipTrack = (ClipTrack) this.source;
                length = clipTrack.lengthSource.length();
                // Only a length of exactly 16 takes the fallbacks. First comes the RippleConfiguration
                // color found under DEFAULT_SPEC, used unless it is also 16. After that comes the
                // raw value under StateChange.key.
                if (length == 16) {
                    RippleConfiguration rippleSettings = (RippleConfiguration) ObserverLookup.currentValueOf(clipTrack, SizeSpec.DEFAULT_SPEC);
                    if (rippleSettings != null) {
                        length = rippleSettings.color;
                        if (length != 16) {
                            return length;
                        }
                    }
                    length = ((Color) ObserverLookup.currentValueOf(clipTrack, StateChange.key)).value;
                }
                return length;
            default:
                length = ((SizeData) this.source).color;
                return length;
        }
    }
}
