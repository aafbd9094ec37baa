package app.compose;

import graphics.LengthSource;
import graphics.PackedValue;

import tree.ObserverLookup;

/**
 * Kind 0 reads a ClipTrack's length with fallbacks. Any other kind returns SizeData.exact
 * unchanged.
 */
public final class DurationProvider implements LengthSource {
    public final int kind;
    public final Object source;

    public DurationProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // graphics.LengthSource
    public final long length() {
        long length;
        switch (this.kind) {
            case 0:
                ClipTrack clipTrack = (ClipTrack) this.source;
                length = clipTrack.lengthSource.length();
                // Only a length of exactly 16 takes the fallbacks. First comes the RippleSettings
                // color found under DEFAULT_SPEC, used unless it is also 16. After that comes the
                // raw value under StateChange.key.
                if (length == 16) {
                    RippleSettings rippleSettings = (RippleSettings) ObserverLookup.find(clipTrack, SizeSpec.DEFAULT_SPEC);
                    if (rippleSettings != null) {
                        length = rippleSettings.color;
                        if (length != 16) {
                            return length;
                        }
                    }
                    length = ((PackedValue) ObserverLookup.find(clipTrack, StateChange.key)).raw;
                }
                return length;
            default:
                length = ((SizeData) this.source).exact;
                return length;
        }
    }
}
