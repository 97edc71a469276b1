/*
 * Accessibility semantics for the slider, in two modes. The default mode fills a semantics scope:
 * it marks the scope with v_2.j when disabled and always registers a mode-0 instance under m_2.i.
 * Mode 0 is that set-value action, which moves the motion through jumpTo and reports whether it
 * acted.
 */
package app.slider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import n2.a_2;
import n2.m_2;
import n2.v_2;
import n2.x_2;
import n2.z_2;

public final class SliderSemantics implements Function1 {
    public final int mode;
    public final boolean enabled;
    public final SliderMotion motion;

    public SliderSemantics(boolean enabledParam, SliderMotion motionParam, int mode) {
        this.mode = mode;
        this.enabled = enabledParam;
        this.motion = motionParam;
    }

    @Override
    public final Object invoke(Object objParam1) {
        switch(mode) {
            case 0:
                float value = (Float) objParam1;
                boolean enabled = this.enabled;
                SliderMotion motion = this.motion;
                // The magnitude test rejects infinities and NaN, since NaN compares false, and a
                // disabled slider rejects every value.
                boolean validState = enabled && (Math.abs(value) <= Float.MAX_VALUE);

                if(validState)
                    motion.jumpTo(value);
                return validState;
            default:
                z_2 scope = (z_2) objParam1;
                Unit unit = Unit.INSTANCE;

                if(!this.enabled) {
                    KProperty[] keys = x_2.a;
                    scope.a(v_2.j, unit);
                }

                // The action shares this instance's enabled flag and motion, so it sees the same
                // state the scope was built with.
                SliderSemantics setter = new SliderSemantics(this.enabled, this.motion, 0);
                KProperty[] keys = x_2.a;
                a_2 c2 = new a_2(null, setter);
                scope.a(m_2.i, c2);
                return unit;
        }
    }
}
