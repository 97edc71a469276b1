/*
 * Holds the spring state for a spotlight. The constructor builds three t3.f_2 values for radius, x
 * and y, wraps each in a t3.g_2, and also creates the alpha and scale holders. Each spring gets a
 * DragUpdateListener tagged 0 for x, 1 for y or 2 for radius. startAnimation posts one event to
 * the owner and retunes the radius spring, which takes effect because radiusSpring holds the same
 * radiusSpec object.
 */
package app.effects;

import app.input.s1_2;

public final class SpotlightMotion {
    public final float startRadius;
    public final float endRadius;
    public final s1_2 owner;

    public long frameTime;
    public final t3.f_2 radiusState;
    public final t3.f_2 xState;
    public final t3.f_2 yState;

    public final t3.g_2 xSpring;
    public final t3.g_2 ySpring;
    public final t3.g_2 radiusSpring;
    public final t3.h_2 radiusSpec;

    public final p0.h1_2 alphaState;
    public final p0.k1_2 alphaFlow;
    public final p0.h1_2 scaleState;
    /**
     * startAnimation sets this and then skips its body while it stays true; paused being true also
     * blocks that body.
     */
    public boolean scheduled = false;
    public boolean paused = false;
    public boolean active = false;

    public SpotlightMotion(float startRadius, float endRadius, s1_2 owner) {
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.owner = owner;
        this.frameTime = 0L;

        t3.f_2 springConfig = new t3.f_2(0);
        this.radiusState = springConfig;
        t3.f_2 spring = new t3.f_2(0);
        this.xState = spring;
        t3.f_2 yState = new t3.f_2(0);
        this.yState = yState;
        t3.g_2 spring2 = new t3.g_2(spring);
        // Period 0.35 gives stiffness (2π/0.35)² ≈ 322.3 and a damping value of 1 - 0.15 = 0.85,
        // the same for x and y.
        spring2.l = createSpring(0.35f, 0.15f);
        spring2.f(0.0001f);
        spring2.a(new DragUpdateListener(this, 0));
        this.xSpring = spring2;
        t3.g_2 spring3 = new t3.g_2(yState);
        spring3.l = createSpring(0.35f, 0.15f);
        spring3.f(0.0001f);
        spring3.a(new DragUpdateListener(this, 1));
        this.ySpring = spring3;
        // Period 0.15 gives stiffness (2π/0.15)² ≈ 1754.6 with damping value 1.0. It is kept in
        // radiusSpec so startAnimation can change it later.
        t3.h_2 spec = createSpring(0.15f, 0.0f);
        this.radiusSpec = spec;
        t3.g_2 spring4 = new t3.g_2(springConfig);
        spring4.l = spec;
        spring4.f(1.0f);
        spring4.a(new DragUpdateListener(this, 2));
        this.radiusSpring = spring4;

        this.alphaState = new p0.h1_2(0.0f);
        this.alphaFlow = p0.r_2.u(new m1.b_2(0L));
        this.scaleState = new p0.h1_2(0.0f);
    }

    // Stiffness is (2π / period)²; the damping ratio set is 1 - dampingRatio.
    public static t3.h_2 createSpring(float period, float dampingRatio) {
        t3.h_2 spring = new t3.h_2();
        spring.b((float) Math.pow(6.283185307179586d / period, 2.0));
        spring.a(1.0f - dampingRatio);
        return spring;
    }

    public final void startAnimation() {
        if (!this.paused && !scheduled) {
            scheduled = true;
            SpotlightEvent event = new SpotlightEvent(this.alphaState.g());
            owner.c(event);
            // Period 0.4 gives (2π/0.4)² ≈ 246.7, which is below the initial 1754.6. Writing it
            // into radiusSpec changes radiusSpring, because that spring holds the same object.
            float stiffness = (float) Math.pow(6.283185307179586d / 0.4f, 2.0);
            this.radiusSpec.b(stiffness);
            this.radiusSpring.b(0.0f);
        }
    }
}
