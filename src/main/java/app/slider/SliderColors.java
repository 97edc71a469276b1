/*
 * Immutable bundle of six packed color values for the slider's tracks, ticks, thumb and thumb
 * shadow, read by the drawing code when it paints. equals compares each field through t_2.c,
 * hashCode folds all six into the usual multiply-by-31 chain, and toString formats each field
 * through t_2.i.
 */
package app.slider;

import n1.t_2;

public final class SliderColors {
    public final long activeTrack;
    public final long inactiveTrack;
    public final long thumb;
    public final long activeTick;
    public final long inactiveTick;
    public final long thumbShadow;

    public SliderColors(long activeTrack, long inactiveTrack, long thumb, long activeTick, long inactiveTick, long thumbShadow) {
        this.activeTrack = activeTrack;
        this.inactiveTrack = inactiveTrack;
        this.thumb = thumb;
        this.activeTick = activeTick;
        this.inactiveTick = inactiveTick;
        this.thumbShadow = thumbShadow;
    }

    /**
     * Identity returns early, and anything that is not a SliderColors, null included, is unequal.
     * The six fields are then compared in declaration order, and the first mismatch ends the
     * chain.
     */
    @Override public boolean equals(Object o) {
        if(this == o)
            return true;
        if(!(o instanceof SliderColors))
            return false;

        SliderColors c = (SliderColors)o;
        return t_2.c(activeTrack, c.activeTrack) &&
                t_2.c(inactiveTrack, c.inactiveTrack) &&
                t_2.c(thumb, c.thumb) &&
                t_2.c(activeTick, c.activeTick) &&
                t_2.c(inactiveTick, c.inactiveTick) &&
                t_2.c(thumbShadow, c.thumbShadow);
    }

    /**
     * Field order matters here: swapping two colors changes the hash, so this chain must list the
     * same fields that equals compares.
     */
    @Override public int hashCode() {
        int r = Long.hashCode(activeTrack);
        r = r * 31 + Long.hashCode(inactiveTrack);
        r = r * 31 + Long.hashCode(thumb);
        r = r * 31 + Long.hashCode(activeTick);
        r = r * 31 + Long.hashCode(inactiveTick);
        return r * 31 + Long.hashCode(thumbShadow);
    }

    @Override public String toString() {
        return "CouiSliderColors(" +
                "activeTrack=" + t_2.i(activeTrack) + ", " +
                "inactiveTrack=" + t_2.i(inactiveTrack) + ", " +
                "thumb=" + t_2.i(thumb) + ", " +
                "activeTick=" + t_2.i(activeTick) + ", " +
                "inactiveTick=" + t_2.i(inactiveTick) + ", " +
                "thumbShadow=" + t_2.i(thumbShadow) + ')';
    }
}
