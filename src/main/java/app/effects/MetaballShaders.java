/*
 * Generates shader source text for a rounded metaball material. The material merges up to three
 * rounded rectangles or capsules into one signed distance field, then shades the covered pixels
 * with a shadow fade, an edge highlight and an optional tint. buildShaderSource concatenates one
 * shared template with two variant-specific snippets: a colour coverage formula spliced into the
 * end of getRoundedMetaballSDF, and a rectangle setup spliced into getCommonDataRect. The variant
 * number also becomes the shader constant MATERIAL_INDEX, which decides whose antialias factor is
 * used. Static LazyValue fields hold one supplier per variant, and getVariant maps indices 1 to 3
 * to them, rejecting any other index.
 */
package app.effects;

import lazy.LazyValue;

/**
 * Only static members are declared, and being abstract keeps the class from being instantiated
 * directly.
 */
public abstract class MetaballShaders {

    /**
     * Each field hands LazyValue a method reference whose call builds the full source for one
     * variant; getVariant reads the string back through getValue.
     */
    public static final LazyValue<String> variantOne = new LazyValue<>(MetaballShaders::variantOneSource);
    public static final LazyValue<String> variantTwo = new LazyValue<>(MetaballShaders::variantTwoSource);
    public static final LazyValue<String> variantThree = new LazyValue<>(MetaballShaders::variantThreeSource);
    public static final LazyValue<String> variantFour = new LazyValue<>(MetaballShaders::variantFourSource);

    static {
        new LazyValue<String>(MetaballShaders::variantFiveSource);
    }

    /**
     * Each of these suppliers only pins the variant number passed to buildShaderSource, so all
     * variants share one template and differ only in MATERIAL_INDEX and the two spliced snippets.
     */
    private static final String variantOneSource() {
        return buildShaderSource(1);
    }

    private static final String variantTwoSource() {
        return buildShaderSource(2);
    }

    private static final String variantThreeSource() {
        return buildShaderSource(3);
    }

    private static final String variantFourSource() {
        return buildShaderSource(4);
    }

    private static final String variantFiveSource() {
        return buildShaderSource(5);
    }

    /**
     * Builds the complete shader text for one variant by choosing two snippets and splicing them
     * into the shared template at fixed points; the template itself does not depend on the
     * variant. The variant is written unchecked into MATERIAL_INDEX, so any int is accepted here,
     * and every value other than 1 and 2 takes the default snippets. Every call concatenates a new
     * string; this method caches nothing.
     */
    public static final String buildShaderSource(int variant) {
        // mixCode becomes the tail of getRoundedMetaballSDF, just before its return, so it may
        // only use locals declared earlier in that function (aa, antiAa, epsAa, mixC, sdfIndex1 to
        // sdfIndex3, range12, range13, range23), and it must assign sr.mixC. The ranges are
        // pre[19] of each pair's precomputed array, copied out by blendPair. A pair that blendPair
        // skips, because a half size is under EPS or pre[21] is below 0.5, leaves its range at 0.
        // The snippets floor that at antiAa, which is two pixels plus aa.
        String mixCode;
        // The sdfIndex values the snippets test have already passed through blendPair for pairs
        // 12, 13 and 23, in that order. blendPair uses the polynomial smooth minimum h = clamp(0.5
        // + 0.5 * (d1 - d2) / k, 0, 1) and blend = mix(d1, d2, h) - k * h * (1 - h). With d1 = d2
        // = 0 and k = 25, h is 0.5 and the blend is -6.25, so the merged surface bulges between
        // the balls. Only the second ball's sdf absorbs that bulge, and only until d2 - d1 reaches
        // 2k. k is pre[17], reduced near the pre box edge by pre[16].
        switch (variant) {
            // Variant 1 colours ball 1 with a soft falloff. inLayer3ForBall1 is 1 where sdfIndex3
            // is at most aa and reaches 0 at range13 beyond that; inLayer2ForBall1 does the same
            // for ball 2. The falloff width is range12, switched inside ball 3 to range13, or to
            // the larger of range13 and range12 when the pixel is also inside ball 2. Example
            // outside ball 3 with range12 = 0.4: the width is 50 * 0.4 = 20. At sdfIndex1 = 10
            // with aa near zero, smoothstep gives 0.5, raised to the power 0.883 about 0.54, which
            // is then scaled by the shape coverage mixC.
            case 1 -> mixCode = """

                float inLayer3ForBall1 = 1.0 - smoothstep(aa, range13 + epsAa, sdfIndex3);
                float inLayer2ForBall1 = 1.0 - smoothstep(aa, range12 + epsAa, sdfIndex2);
                float rangeWhenInLayer3ForBall1 = mix(range13, max(range13, range12), inLayer2ForBall1);
                float colorRangeValue1 = mix(range12, rangeWhenInLayer3ForBall1, inLayer3ForBall1);
                colorRangeValue1 = max(BLEND_COLOR_RANGE * colorRangeValue1, antiAa);
                float mixC1 = pow(smoothstep(colorRangeValue1, aa, sdfIndex1), BLEND_COLOR_FADE);
                mixC1 *= mixC;
                sr.mixC = mixC1;

                """;
            // Variant 2 fades ball 2 over a width of 50 * range23. step(aa, sdfIndex1) zeroes the
            // result wherever sdfIndex1 is below aa, so ball 2 gets no colour where ball 1 already
            // covers the pixel. Example: range23 = 0 floors the width at antiAa, giving a roughly
            // two-pixel edge instead of a wide fade.
            case 2 -> mixCode = """

                float colorRangeValue2 = max(BLEND_COLOR_RANGE * range23, antiAa);
                float mixC2 = pow(smoothstep(colorRangeValue2, aa, sdfIndex2), BLEND_COLOR_FADE) * step(aa, sdfIndex1);
                mixC2 *= mixC;
                sr.mixC = mixC2;

                """;
            // The default snippet has no fade. step(sdfIndex3, aa) is 1 only where sdfIndex3 is at
            // most aa, and the other two steps zero it wherever ball 1 or ball 2 reaches below aa.
            // Example: with sdfIndex3 = -3, sdfIndex2 = 5, sdfIndex1 = 0.5 and aa = 1, the result
            // is 0 because ball 1 claims the pixel.
            default -> mixCode = """

                float mixC3 = step(sdfIndex3, aa) * step(aa, sdfIndex2) * step(aa, sdfIndex1);
                mixC3 *= mixC;
                sr.mixC = mixC3;

                """;
        }

        // rectCode fills the per-pixel rectangle frame that blendShadowColor and blendEdge measure
        // against, taken from the ball array that matches the variant.
        String rectCode;
        // All three ball arrays share one eight-slot layout, the same one getRoundedMetaballSDF
        // unpacks into RectCorner: slots 0 and 1 are the centre, 2 and 3 the half size, 4 the
        // corner, 5 the weight, and 6 and 7 the inverse scale. Changing the layout means changing
        // both places.
        switch (variant) {
            // pos is the pixel relative to the ball centre, multiplied by the inverse scale. With
            // centre (100, 50), inverse scale (0.5, 1) and coords (140, 60) it becomes (20, 10).
            // The same expression builds rp1 in getRoundedMetaballSDF, so shadow and edge
            // distances live in the same space as the ball SDF.
            case 1 -> rectCode = """

                rectData.invScale = vec2(u_ball1Array[6], u_ball1Array[7]);
                rectData.pos = (coords.xy - vec2(u_ball1Array[0], u_ball1Array[1])) * rectData.invScale;
                rectData.halfSize =  vec2(u_ball1Array[2], u_ball1Array[3]);
                rectData.coner =  u_ball1Array[4];
                rectData.weight = u_ball1Array[5];

                """;
            case 2 -> rectCode = """

                rectData.invScale = vec2(u_ball2Array[6], u_ball2Array[7]);
                rectData.pos = (coords.xy - vec2(u_ball2Array[0], u_ball2Array[1])) * rectData.invScale;
                rectData.halfSize =  vec2(u_ball2Array[2], u_ball2Array[3]);
                rectData.coner =  u_ball2Array[4];
                rectData.weight = u_ball2Array[5];

                """;
            // Any variant other than 1 and 2 takes ball 3's data, matching the default mix
            // snippet.
            default -> rectCode = """

                rectData.invScale = vec2(u_ball3Array[6], u_ball3Array[7]);
                rectData.pos = (coords.xy - vec2(u_ball3Array[0], u_ball3Array[1])) * rectData.invScale;
                rectData.halfSize =  vec2(u_ball3Array[2], u_ball3Array[3]);
                rectData.coner =  u_ball3Array[4];
                rectData.weight = u_ball3Array[5];

                """;
        }

        // The builder receives, in this order: the header; the shared helpers and uniforms up to
        // the middle of getRoundedMetaballSDF; the mix snippet with that function's close; the
        // head of getCommonDataRect; the rect snippet; and finally the rest, with main. Each split
        // point leaves a function body open, so text cannot be moved between pieces without
        // producing unbalanced source.
        StringBuilder source = new StringBuilder();
        // MATERIAL_INDEX is the only place the variant reaches the shared code.
        // getRoundedMetaballSDF copies the corner-aware antialias factor of the ball with that
        // index into aaFactor, so for variant 2 ball 2's factor sets how soft the outer edge is
        // before any blendPair raises it.
        source.append("#version 300\nconst int MATERIAL_INDEX = ").append(variant).append(";\n\n    ");
        // smoothSdfD chooses the distance by weight. At 2 or above it is a superellipse corner:
        // sdRoundRect with lpNorm of exponent weight, falling back to plain length when the
        // exponent is about 2. Between 1.005 and 2 it blends that with sdCapsule using t =
        // smoothstep(2, 1, weight), for example 0.5 at weight 1.5. At 1.005 or less it is the
        // capsule alone. Its aaFactor output rises from 0 to 1 as cornerZone goes from
        // -transitionPixels - 2 to -transitionPixels * 0.2, which is -6 to -0.8 with the default
        // of 4 pixels.
        source.append("""
                float lum(float3 color) {
                        return dot(color, float3(0.3, 0.59, 0.11));
                    }

                    float3 luminosity(float3 source, float3 destination) {
                        float destinationLum = lum(destination);
                        float sourceLum = lum(source);
                        float3 color = destination + (sourceLum - destinationLum);
                        float minColor = min(min(color.x, color.y), color.z);
                        float maxColor = max(max(color.x, color.y), color.z);
                        if (minColor < 0.0) {
                            return sourceLum + ((color - sourceLum) * sourceLum) / (sourceLum - minColor);
                        } else if (maxColor > 1.0) {
                            return sourceLum + ((color - sourceLum) * (1.0 - sourceLum)) / (maxColor - sourceLum);
                        }
                        return color;
                    }

                    half3 applyCouiThemeTint(half3 rgb, half4 tint) {
                        float3 clamped = clamp(float3(rgb), 0.0, 1.0);
                        return half3(mix(clamped, luminosity(clamped, float3(tint.rgb)), float(tint.a)));
                    }

                    float overlay(float source, float destination) {
                        return destination < 0.5
                            ? 2.0 * source * destination
                            : 1.0 - 2.0 * (1.0 - source) * (1.0 - destination);
                    }

                    float3 overlay(float3 source, float3 destination) {
                        return float3(
                            overlay(source.x, destination.x),
                            overlay(source.y, destination.y),
                            overlay(source.z, destination.z)
                        );
                    }

                    half materialOverlay(half source, half destination) {
                        return destination < 0.5
                            ? 2.0 * source * destination
                            : 1.0 - 2.0 * (1.0 - source) * (1.0 - destination);
                    }

                    half3 materialOverlay(half3 source, half3 destination) {
                        return half3(
                            materialOverlay(source.r, destination.r),
                            materialOverlay(source.g, destination.g),
                            materialOverlay(source.b, destination.b)
                        );
                    }

                    half4 couiMaterial(half4 inColor, float4 mixColor, float4 blendColor) {
                        half4 tint = half4(mixColor);
                        half4 blend = half4(blendColor);
                        half3 luminosityColor = luminosity(tint.rgb, inColor.rgb);
                        inColor.rgb = mix(inColor.rgb, luminosityColor, tint.a);
                        inColor.rgb = mix(inColor.rgb, materialOverlay(blend.rgb, inColor.rgb), blend.a);
                        return inColor;
                    }

                uniform shader u_originShader;
                uniform float2 u_size;
                uniform float u_alpha;
                uniform float uUseMenuLightEdge;
                uniform float u_commonArray[12];
                layout(color) uniform half4 u_color;
                layout(color) uniform half4 u_themeTint;

                uniform float u_ball1Array[8];
                uniform float u_ball2Array[8];
                uniform float u_ball3Array[8];
                uniform float u_ball1ShapeCtxArray[12];
                uniform float u_ball2ShapeCtxArray[12];
                uniform float u_ball3ShapeCtxArray[12];
                uniform float u_preCmpArray12[24];
                uniform float u_preCmpArray13[24];
                uniform float u_preCmpArray23[24];

                uniform float u_shadowArray[28];
                uniform float u_shadowShapeCtxArray[24];
                uniform float u_edgeArray[28];

                struct CommonDataRect{
                vec2 halfResolution;
                vec2 pos;
                vec2 halfSize;
                vec2 invScale;
                float coner;
                float weight;
                }
                ;
                struct ShapeResult {
                float sdf;
                 float mixC;
                }
                ;
                struct RectCorner {
                float2 center;
                float2 halfSize;
                float coner;
                float weight;
                }
                ;
                const float EPS = 1e-6;
                const float PI = 3.1415926;
                const float ANTIALIASING = 2.0;
                const float BLEND_EDGE_FADE_RANGE_X = 0.0;
                const float BLEND_EDGE_FADE_RANGE_Y = 5.0;
                const float BLEND_SHAPE_CHANGE = 5.0;
                const float BLEND_EDGE_FADE = 50.0;
                const float BLEND_STRENGTH_SMOOTH = 26.0;
                const float BLEND_STRENGTH = 25.0;
                const float BLEND_COLOR_SPEED_PIXEL = 20.0;
                const float BLEND_COLOR_RANGE = 50.0;
                const float BLEND_COLOR_FADE = 0.883;
                const float BLEND_PROCESS_CONTROL = 0.3;
                const float BLEND_ARC_END = 0.85;
                const float BLEND_ARC_START = 1.0;
                const float BLEND_ARC_RANGE = 12.5;
                float RBox(float2 p,float2 b,float r){
                float2 q=abs(p)-b+r;
                return min(max(q.x,q.y),0.)+length(max(q,0.))-r;
                }
                struct ShapeCtx{
                float2 halfSize;
                float weight;
                float r;
                bool isVert;
                float2 hs;
                float a;
                float kMaxEff;
                float xBandEff;
                float yBandEff;
                float transitionPixels;
                }
                ;
                const float DEFAULT_TRANSITION_PIXELS = 4.0;
                const float kAbs = 1.0;
                const float rRef = 80.0;
                const float kMax = 26.6;
                const float junctionXBand = 70.0;
                const float junctionYBand = 60.0;
                const float junctionPower = 1.0;
                float smoothAbs(float x, float k) {
                return sqrt(x * x + k * k);
                }
                float smoothMaxSqrt(float a, float b, float k) {
                float d = a - b;
                return 0.5 * (a + b + sqrt(d * d + k * k));
                }
                ShapeCtx shapeCtxFromValues(float2 halfSize, float weight, float r, float isVert,float2 hs, float a, float kMaxEff,float xBandEff, float yBandEff, float transitionPixels) {
                ShapeCtx ctx;
                ctx.halfSize = halfSize;
                ctx.weight = weight;
                ctx.r = r;
                ctx.isVert = isVert > 0.5;
                ctx.hs = hs;
                ctx.a = a;
                ctx.kMaxEff = kMaxEff;
                ctx.xBandEff = xBandEff;
                ctx.yBandEff = yBandEff;
                ctx.transitionPixels = transitionPixels;
                return ctx;
                }
                ShapeCtx shapeCtxFromArray(float data[12]) {
                return shapeCtxFromValues(float2(data[0], data[1]), data[2], data[3], data[4],float2(data[5], data[6]), data[7], data[8],data[9], data[10], data[11]);
                }
                ShapeCtx shadowShapeCtxFromArray(float data[24], int offset) {
                // 调用只使用两组固定槽位; 常量下标同时支持不含 ES3 特性的表面 Shader。
                if (offset == 0) {
                return shapeCtxFromValues(float2(data[0], data[1]), data[2], data[3], data[4], float2(data[5], data[6]), data[7], data[8], data[9], data[10], data[11]);
                }
                return shapeCtxFromValues(float2(data[12], data[13]), data[14], data[15], data[16], float2(data[17], data[18]), data[19], data[20], data[21], data[22], data[23]);
                }
                float sdCapsule(float2 pLocal, ShapeCtx ctx, inout float zoneCap) {
                float2 pl = ctx.isVert ? pLocal.yx : pLocal;
                float2 q = float2(smoothAbs(pl.x, kAbs), smoothAbs(pl.y, kAbs));
                float r = ctx.hs.y;
                zoneCap = abs(pl.x) - ctx.a;
                float s = q.x - ctx.a;
                float xHard = max(s, 0.0);
                float xSoft = (ctx.kMaxEff > 0.0) ? smoothMaxSqrt(s, 0.0, ctx.kMaxEff) : xHard;
                float wx = 1.0 - smoothstep(0.0, max(ctx.xBandEff, 1e-3), abs(s));
                float wy = smoothstep(r - max(ctx.yBandEff, 1e-3), r, q.y);
                float w = clamp(wx * wy, 0.0, 1.0);
                float x = mix(xHard, xSoft, w);
                return length(float2(x, q.y)) - r;
                }
                float powFast(float x, float n) {
                x = max(x, 1e-8);
                return exp2(log2(x) * n);
                }
                float lpNorm(float2 v, float n) {
                v = abs(v);
                if (n < 2.0 + EPS) {
                return length(v);
                }
                float m = max(v.x, v.y);
                if (m < 1e-8) return 0.0;
                float2 u = v / m;
                float s = powFast(u.x, n) + powFast(u.y, n);
                return m * exp2(log2(max(s, EPS)) / n);
                }
                float sdRoundRect(float2 p, float2 halfSize, float r, float n, inout float2 q) {
                q = abs(p) - halfSize + float2(r);
                float dCorner = lpNorm(max(q, 0.0), n);
                if (q.x > 0.0 && q.y > 0.0) return dCorner - r;
                else return max(q.x, q.y) - r;
                }
                float smoothSdfD(float2 p, ShapeCtx ctx, inout float aaFactor){
                float rectSdf = 0.0;
                float cornerZone = 0.0;
                float2 qRect = float2(0.0, 0.0);
                float transitionPixels = DEFAULT_TRANSITION_PIXELS;
                if (ctx.weight  < 2.0) {
                transitionPixels = ctx.transitionPixels;
                float zoneCap = 0.0;
                if(ctx.weight  > 1.005){
                float t = smoothstep(2.0, 1.0, ctx.weight);
                float dG2 = sdRoundRect( p, ctx.halfSize, ctx.r, 2.0, qRect);
                float zoneG2 = min(qRect.x, qRect.y);
                float dCapsule = sdCapsule( p, ctx, zoneCap);
                rectSdf = mix(dG2, dCapsule, t);
                cornerZone = mix(zoneG2, zoneCap, t);
                }
                 else {
                rectSdf = sdCapsule( p, ctx, zoneCap);
                cornerZone = zoneCap;
                }
                }
                 else {
                rectSdf = sdRoundRect( p, ctx.halfSize, ctx.r, ctx.weight, qRect);
                cornerZone = min(qRect.x, qRect.y);
                }
                aaFactor = smoothstep(-transitionPixels - 2.0, -transitionPixels * 0.2, cornerZone);
                return rectSdf;
                }

                float gain(float x, float k) {
                float a = 0.5*pow(2.0*((x<0.5)?x:1.0-x), k);
                return (x<0.5)?a:1.0-a;
                }
                void blendPair(float2 p,float2 point1, float2 point2,RectCorner rc1, RectCorner rc2,ShapeCtx shapeCtx1, ShapeCtx shapeCtx2,inout float raw1, inout float raw2,inout float sdf1, inout float sdf2,float2 invScale1, float2 invScale2,inout float minDist,float pre[24],inout float colorRangeC,inout float aaFactor){
                if(!all(greaterThanEqual(float4(rc1.halfSize, rc2.halfSize), float4(EPS))) || pre[21] < 0.5)return;
                float preShapeChange = pre[20];
                float2 pt1 = point1, pt2 = point2;
                float distance1 = raw1, distance2 = raw2;
                if(preShapeChange > EPS){
                float2 prePoint = float2(pre[0], pre[1]);
                float2 preDir = float2(pre[2], pre[3]);
                float preParaShapeY1 = pre[9], preParaShapeX1 = pre[10], preParaShapeStrength1 = pre[11];
                float preParaShapeY2 = pre[12], preParaShapeX2 = pre[13], preParaShapeStrength2 = pre[14];
                float preArc = pre[15];
                float2 pointDir = p - prePoint;
                float distanceDirY = abs(dot(pointDir, preDir));
                float distanceDirX = abs(dot(pointDir, float2(preDir.y, -preDir.x)));
                float rangeDistance1 = smoothstep(preParaShapeY1, 0.0, distanceDirY) * gain(smoothstep(preParaShapeX1, 0.0, distanceDirX), preArc);
                float smoothStrength1 = preParaShapeStrength1 * rangeDistance1;
                if(smoothStrength1 > EPS){
                pt1 += -preDir * smoothStrength1 * invScale1;
                aaFactor = max(aaFactor, rangeDistance1);
                float aaFactor1 = 0.0;
                distance1 = smoothSdfD(pt1, shapeCtx1, aaFactor1);
                aaFactor = max(aaFactor1,aaFactor);
                }
                float rangeDistance2 = smoothstep(preParaShapeY2, 0.0, distanceDirY) * gain(smoothstep(preParaShapeX2, 0.0, distanceDirX), preArc);
                float smoothStrength2 = preParaShapeStrength2 * rangeDistance2;
                if(smoothStrength2 > EPS){
                pt2 += preDir * smoothStrength2 * invScale2;
                aaFactor = max(aaFactor, rangeDistance2);
                float aaFactor2 = 0.0;
                distance2 = smoothSdfD(pt2, shapeCtx2, aaFactor2);
                aaFactor = max(aaFactor2,aaFactor);
                }
                }
                float2 preRectCenter = float2(pre[4], pre[5]);
                float2 preRectHalfSize = float2(pre[6], pre[7]);
                float preMinCorner = pre[8];
                float preParaEdge12 = pre[16], preParaBlendStrength12 = pre[17];
                float preDiffBetween = pre[18];
                colorRangeC = pre[19];
                float shapeDistance = RBox(p - preRectCenter, preRectHalfSize, preMinCorner);
                float mask = BLEND_EDGE_FADE > EPS ? (1.0 - smoothstep(BLEND_EDGE_FADE, 0.0, abs(shapeDistance)) * preParaEdge12) : 1.0;
                float finalBlendStrength = BLEND_STRENGTH_SMOOTH > EPS ?  preParaBlendStrength12 : (BLEND_STRENGTH * step(0.0, preDiffBetween));
                finalBlendStrength = finalBlendStrength * mask;
                float blendedDistance;
                if(finalBlendStrength > EPS){
                float h = clamp(0.5 + 0.5 * (distance1 - distance2) / finalBlendStrength, 0.0, 1.0);
                blendedDistance = mix(distance1, distance2, h) - finalBlendStrength * h * (1.0 - h);
                aaFactor = max(max(aaFactor,  h * (1.0 - h) * 4.0), 1.0);
                float s1 = smoothstep(0.0, finalBlendStrength, distance2 - distance1 - finalBlendStrength);
                float sdfBehindHalf = blendedDistance*(1.0 - s1)+distance2*s1;
                sdf2 =  min(sdf2, sdfBehindHalf);
                }
                else{
                blendedDistance = min(distance1, distance2);
                sdf2 = min(sdf2, distance2);
                }
                sdf1 = min(sdf1, distance1);
                minDist = min(minDist, blendedDistance);
                }

                        float colorDodge(float s, float d) {
                            return d / (1.0 - s + 0.00000001);
                        }

                        float3 colorDodge(float3 s, float3 d) {
                            return float3(colorDodge(s.x, d.x), colorDodge(s.y, d.y), colorDodge(s.z, d.z));
                        }

                        // Shade Light 的面板混色在前, 普通有描边卡片混色在后; 参数来自 PJZ110 SystemUI。
                        half4 lightEdgeReferenceColor(half4 color) {
                            color = couiMaterial(color,
                                float4(0.0, 0.0, 0.0, 146.0 / 255.0),
                                float4(float3(153.0 / 255.0), 102.0 / 255.0));
                            color.rgb = mix(color.rgb, luminosity(float3(64.0 / 255.0), color.rgb), 25.0 / 255.0);
                            color.rgb = mix(color.rgb, colorDodge(float3(115.0 / 255.0), color.rgb), 77.0 / 255.0);
                            return color;
                        }

                        half4 couiEdgeColor(half4 rawColor, float3 lineColor, bool limitHighlights) {
                            float gray = clamp(dot(float3(0.2126, 0.7152, 0.0722), rawColor.rgb)*1.2,0.0,1.0);
                            float edgeImprove = (1.0 - gray);
                            edgeImprove *= edgeImprove;
                            edgeImprove *= edgeImprove;
                            edgeImprove *= 0.1;
                            half4 color = clamp(rawColor + half4(float3(edgeImprove), 0.0), 0.0, 1.0);
                            color.rgb = mix(2.0 * color.rgb * lineColor, 1.0 - 2.0 * (1.0 - color.rgb) * (1.0 - lineColor), step(lineColor, float3(0.5)));
                            // 等比例收回过亮描边，避免逐通道截断后变成白边。
                            if (limitHighlights) {
                                float peak = max(max(color.r, color.g), color.b);
                                color.rgb /= max(1.0, peak);
                            }
                            return color;
                        }

                float random(float2 st){
                return fract(sin(dot(st.yx,float2(79.1214,78.233)))*43760.5453);
                }
                float softLight(float A,float B){
                float l=B-(1.-2.*A)*B*(1.-B);
                float h=B+(2.*A-1.)*(sqrt(B)-B);
                return mix(l,h,step(.5,A));
                }
                float getShadowAlpha(float fadeLine, float fadeSdf, float d, float para1, float para2){
                float alpha = smoothstep(fadeLine,0.0,fadeSdf)*smoothstep(fadeLine, 0.0, d);
                if(para2>EPS){
                alpha = pow(alpha, para1)*para2+(1.0-para2)*alpha;
                }
                return alpha;
                }
                half4 blendShadowColor(float2 coords, CommonDataRect rectData, half4 color, float d, bool useMenuLightEdge){
                float3 uFadeAlpha = float3(u_shadowArray[3], u_shadowArray[4], u_shadowArray[5]);
                float fadeAlpha = 0.0;
                vec3 fadeAlphaVec3 = uFadeAlpha;
                float gray = clamp((dot(vec3(0.2126, 0.7152, 0.0722), color.rgb) - 0.6) * 1.6, 0.0, 1.0);
                fadeAlphaVec3 =  fadeAlphaVec3*(1.0 - gray)*(1.0-gray);
                if(all(lessThanEqual(fadeAlphaVec3, vec3(EPS)))){
                return color;
                }
                if(any(greaterThan(fadeAlphaVec3.xy, float2(EPS)))){
                float uFadeIn = u_shadowArray[6];
                float2 uFadeOffset = float2(u_shadowArray[7], u_shadowArray[8]);
                float uFadeInPara1 =  u_shadowArray[11];
                float uFadeInPara2 =  u_shadowArray[12];
                float2 posNew = (rectData.pos-uFadeOffset);
                float fadeLine = uFadeIn*-1.0;
                float fadeSdf = fadeLine;
                float2 halfSizeFade = float2(u_shadowArray[16], u_shadowArray[17]);
                float fadeConerX = u_shadowArray[18];
                if(rectData.weight<2.0 || any(greaterThan(abs(posNew), float2(u_shadowArray[24], u_shadowArray[25])))){
                float aaFactor = 0.0;
                fadeSdf = smoothSdfD(posNew, shadowShapeCtxFromArray(u_shadowShapeCtxArray, 0), aaFactor);
                float alpha = getShadowAlpha(fadeLine, fadeSdf, d, uFadeInPara1, uFadeInPara2);
                alpha = alpha*(fadeAlphaVec3.x-fadeAlphaVec3.y) + fadeAlphaVec3.y ;
                  fadeAlpha = alpha;
                }
                else{
                fadeAlpha = fadeAlphaVec3.y;
                }
                }
                if(fadeAlphaVec3.z>EPS){
                float uFadeOut = u_shadowArray[13];
                float uFadeOutPara1 =  u_shadowArray[14];
                float uFadeOutPara2 = u_shadowArray[15];
                float fadeConerY = u_shadowArray[20];
                float fadeLine =  uFadeOut *-1.0;
                float fadeSdf = fadeLine;
                if(rectData.weight<2.0 || any(greaterThan(abs(rectData.pos), float2(u_shadowArray[26], u_shadowArray[27])))){
                if(u_shadowArray[22] > 0.5){
                fadeSdf = d;
                }
                else{
                float aaFactor = 0.0;
                fadeSdf = smoothSdfD(rectData.pos, shadowShapeCtxFromArray(u_shadowShapeCtxArray, 12), aaFactor);
                }
                float alpha = getShadowAlpha(fadeLine, fadeSdf, d, uFadeOutPara1, uFadeOutPara2);
                alpha *= fadeAlphaVec3.z ;
                fadeAlpha = mix(fadeAlpha, 1.0,alpha);
                }
                }
                if(fadeAlpha > EPS){
                float2 uvPos=coords.xy*0.000925;
                float n=clamp((random(uvPos)-.5)*0.008+.5,0.,1.);
                fadeAlpha=clamp(softLight(n,fadeAlpha),0.0,1.0);
                }
                float3 uFadeColor = float3(u_shadowArray[0], u_shadowArray[1], u_shadowArray[2]);
                half4 fadeColor = half4(uFadeColor, fadeAlpha);
                // 菜单式内晕按覆盖率混色，避免直接叠亮后截断高光。
                if (!useMenuLightEdge) fadeColor.rgb += color.rgb;
                return half4(clamp(mix(color.rgb, fadeColor.rgb, fadeColor.a), 0.0,1.0),1.0);
                }
                float getDis(float2 pos,float2 halfsize){
                float2 rect=abs(pos-halfsize);
                return rect.x+rect.y;
                }
                half4 blendEdge(CommonDataRect rectData, half4 color, half4 rawColor, float d, bool useMenuLightEdge){
                float2 uRectLineAlpha = float2(u_edgeArray[7], u_edgeArray[8]);
                if(all(lessThanEqual(uRectLineAlpha, float2(EPS)))){
                return color;
                }
                float2 uRectLineNear = float2(u_edgeArray[3], u_edgeArray[4]);
                float2 uRectLineFar = float2(u_edgeArray[5], u_edgeArray[6]);
                if(d<-u_edgeArray[27]){
                return color;
                }
                float3 uRectLineColor = float3(u_edgeArray[0], u_edgeArray[1], u_edgeArray[2]);
                float uRectLinePara1 = u_edgeArray[14];
                float uRectLinePara2 = u_edgeArray[15];
                float distanceAll = u_edgeArray[16];
                float2 halfSize = rectData.halfSize;
                float2 dirPos= normalize(rectData.pos);
                float2 dirAbsPos = abs(dirPos);
                float2 posN = min(float2(dirAbsPos.xy*halfSize.yx/max(float2(.001),dirAbsPos.yx)),halfSize)*sign(dirPos);
                float2 halfSizeSymbol = float2(u_edgeArray[24], u_edgeArray[25]);
                float flag = u_edgeArray[19]*dot(halfSizeSymbol,posN);
                float disPoint = u_edgeArray[18];
                float disPos = getDis(posN,halfSize);
                float distanceNear = mix(disPoint+disPos,abs(disPoint-disPos),step(0.,flag));
                distanceNear=min(u_edgeArray[26]-distanceNear,distanceNear);
                float lineNearAlpha = uRectLineAlpha.x*smoothstep(u_edgeArray[20], u_edgeArray[21], distanceNear);
                float lineFarAlpha = uRectLineAlpha.y*smoothstep(u_edgeArray[22], u_edgeArray[23], distanceAll-distanceNear);
                float lineNearSdf=smoothstep(-uRectLineNear.y,-uRectLineNear.x,d);
                float lineFarSdf=smoothstep(-uRectLineFar.y,-uRectLineFar.x,d);
                if(uRectLinePara2 > EPS){
                lineNearSdf = pow(lineNearSdf, uRectLinePara1)*uRectLinePara2+(1.0-uRectLinePara2)*lineNearSdf;
                lineFarSdf = pow(lineFarSdf, uRectLinePara1)*uRectLinePara2+(1.0-uRectLinePara2)*lineFarSdf;
                }
                float rimWidth = u_edgeArray[9];
                if (rimWidth > 0.0) {
                    // 深色玻璃只在上沿最外圈补足高光，往内接回原有的柔和衰减。
                    lineFarSdf = mix(1.0, 0.6 * lineFarSdf, smoothstep(0.0, rimWidth, -d));
                }
                lineNearAlpha*=lineNearSdf;
                lineFarAlpha*=lineFarSdf;
                float lineAlpha = clamp(lineNearAlpha+lineFarAlpha,0.,1.);
                if (useMenuLightEdge) rawColor = lightEdgeReferenceColor(rawColor);
                return mix(color, couiEdgeColor(rawColor, uRectLineColor, useMenuLightEdge), lineAlpha);
                }


                ShapeResult getRoundedMetaballSDF(float2 p, CommonDataRect rectData, inout float aaFactor) {
                RectCorner rc1 = RectCorner(float2(u_ball1Array[0], u_ball1Array[1]), float2(u_ball1Array[2], u_ball1Array[3]), u_ball1Array[4], u_ball1Array[5]);
                RectCorner rc2 = RectCorner(float2(u_ball2Array[0], u_ball2Array[1]), float2(u_ball2Array[2], u_ball2Array[3]), u_ball2Array[4], u_ball2Array[5]);
                RectCorner rc3 = RectCorner(float2(u_ball3Array[0], u_ball3Array[1]), float2(u_ball3Array[2], u_ball3Array[3]), u_ball3Array[4], u_ball3Array[5]);
                float2 ball1InvScale = float2(u_ball1Array[6], u_ball1Array[7]);
                float2 ball2InvScale = float2(u_ball2Array[6], u_ball2Array[7]);
                float2 ball3InvScale = float2(u_ball3Array[6], u_ball3Array[7]);
                float2 rp1 = (p - rc1.center) * ball1InvScale, rp2 = (p - rc2.center) * ball2InvScale, rp3 = (p - rc3.center) * ball3InvScale;
                ShapeCtx shapeCtx1 = shapeCtxFromArray(u_ball1ShapeCtxArray);
                ShapeCtx shapeCtx2 = shapeCtxFromArray(u_ball2ShapeCtxArray);
                ShapeCtx shapeCtx3 = shapeCtxFromArray(u_ball3ShapeCtxArray);
                float sdfIndex1 = 100.0, sdfIndex2 = 100.0, sdfIndex3 = 100.0;
                float rawSdf1 = 100.0, rawSdf2 = 100.0, rawSdf3 = 100.0;
                float minDistance = 100.0;
                float range12 = 0.0, range13 = 0.0, range23 = 0.0;
                const float2 eps2 = float2(EPS);
                if(all(greaterThanEqual(rc1.halfSize, eps2))){
                float aaFactor1 = 0.0;
                sdfIndex1 = smoothSdfD(rp1, shapeCtx1, aaFactor1);
                if(MATERIAL_INDEX == 1) aaFactor = aaFactor1;
                rawSdf1 = sdfIndex1;
                minDistance = min(sdfIndex1, minDistance);
                }
                if(all(greaterThanEqual(rc2.halfSize, eps2))){
                float aaFactor2 = 0.0;
                sdfIndex2 = smoothSdfD(rp2, shapeCtx2, aaFactor2);
                if(MATERIAL_INDEX == 2) aaFactor = aaFactor2;
                rawSdf2 = sdfIndex2;
                minDistance = min(sdfIndex2, minDistance);
                }
                if(all(greaterThanEqual(rc3.halfSize, eps2))){
                float aaFactor3 = 0.0;
                sdfIndex3 = smoothSdfD(rp3, shapeCtx3, aaFactor3);
                if(MATERIAL_INDEX == 3) aaFactor = aaFactor3;
                rawSdf3 = sdfIndex3;
                minDistance = min(sdfIndex3, minDistance);
                }
                blendPair(p, rp1, rp2, rc1, rc2, shapeCtx1, shapeCtx2, rawSdf1, rawSdf2, sdfIndex1, sdfIndex2, ball1InvScale, ball2InvScale, minDistance, u_preCmpArray12, range12, aaFactor);
                blendPair(p, rp1, rp3, rc1, rc3, shapeCtx1, shapeCtx3, rawSdf1, rawSdf3, sdfIndex1, sdfIndex3, ball1InvScale, ball3InvScale, minDistance, u_preCmpArray13, range13, aaFactor);
                blendPair(p, rp2, rp3, rc2, rc3, shapeCtx2, shapeCtx3, rawSdf2, rawSdf3, sdfIndex2, sdfIndex3, ball2InvScale, ball3InvScale, minDistance, u_preCmpArray23, range23, aaFactor);
                float mixC;
                ShapeResult sr;
                float aa = max(EPS, mix(EPS, fwidth(minDistance), aaFactor));
                mixC = smoothstep(aa, -aa, minDistance);
                float antiAa = ANTIALIASING+aa;
                float epsAa = aa+EPS;
                sr.sdf = minDistance;

                """);
            // The snippet is appended before the return because sr.sdf is already set and the
            // coverage locals already exist. aa = mix(EPS, fwidth(minDistance), aaFactor): with
            // aaFactor 0 the edge is effectively hard, and with 1 it spans one screen-space
            // distance step. blendPair raises aaFactor to at least 1 wherever a pair blends. mixC
            // = smoothstep(aa, -aa, minDistance) is 1 inside, 0 beyond aa outside, and 0.5 exactly
            // on the surface.
            source.append(mixCode).append("return sr;}\n");
            // blendShadowColor, declared earlier in the template, reads rectData.pos and weight.
            // Its three fade strengths, from u_shadowArray slots 3 to 5, are scaled by (1 - gray)
            // squared, where gray = clamp((luminance - 0.6) * 1.6, 0, 1). A luminance of 0.85
            // gives gray 0.4 and keeps 0.36 of the strength. When all three strengths end at or
            // below EPS, the colour is returned untouched. Inside the boxes given by slots 24 to
            // 27, with weight at least 2, the SDF calls are skipped: the fade-in alpha falls back
            // to its y strength and the fade-out adds nothing.
            source.append("""
                CommonDataRect getCommonDataRect(float2 coords) {
                CommonDataRect rectData;
                rectData.halfResolution = vec2(u_commonArray[0], u_commonArray[1]);

                """);
            source.append(rectCode);
            // main flips y against u_commonArray[10], builds the rect frame and the SDF, and
            // returns transparent black where coverage is below EPS. Otherwise it samples
            // u_originShader with the position clamped between 2 and u_size and divides out the
            // alpha, so (0.2, 0.2, 0.2, 0.5) becomes grey 0.4. It then applies u_color, the
            // shadow, the edge and the optional theme tint to that straight colour. The last steps
            // premultiply by shape times the source alpha, clamp rgb so it never exceeds alpha,
            // and scale by u_alpha.
            source.append("""
                return rectData;}
                half4 main(float2 position) {
                float2 coords = float2(position.x, u_commonArray[10]-position.y);
                CommonDataRect rectData = getCommonDataRect(coords);
                float aaFactor = 1.0;
                ShapeResult shapeResult = getRoundedMetaballSDF(coords, rectData, aaFactor);
                float shape = shapeResult.mixC;
                float sdf = shapeResult.sdf;

                if(shape < EPS){
                return half4(0.0);
                }
                half4 originCol = u_originShader.eval(min(max(position, float2(2.0)), u_size));
                half4 outputCol = clamp(vec4(originCol.rgb/max(originCol.a, EPS), 1.0), 0.0, 1.0);
                half4 rawCol = outputCol;
                outputCol = mix(outputCol, half4(u_color.rgb, 1.0), u_color.a);
                bool useMenuLightEdge = uUseMenuLightEdge > 0.5;
                outputCol = blendShadowColor(coords, rectData, outputCol, sdf, useMenuLightEdge);
                outputCol = blendEdge(rectData, outputCol, rawCol, sdf, useMenuLightEdge);
                outputCol = clamp(outputCol, 0.0, 1.0);
                // 只染材质与背景光效, 在覆盖率之前处理, 不填充透明区域或影响前景。
                if(u_themeTint.a > 0.0){
                outputCol.rgb = applyCouiThemeTint(outputCol.rgb, u_themeTint);
                }
                outputCol *= shape*originCol.a;
                outputCol.rgb = clamp(outputCol.rgb, vec3(0.0), vec3(outputCol.a));
                return outputCol * u_alpha;
                }

                """);
        // The template's applyCouiThemeTint uses luminosity(pixel, tint), which moves the tint
        // colour to the pixel's brightness using weights 0.3, 0.59 and 0.11. Out-of-range channels
        // are then pulled back toward that brightness. Example: a pixel of grey 0.5 with tint (1,
        // 0, 0) first gives (1.2, 0.2, 0.2), and the clip turns this into about (1.0, 0.29, 0.29);
        // the result is then mixed in by the tint's alpha.
        return source.toString();
    }

    /**
     * Maps indices 1 to 3 to the source held by the matching field; any other value, including 0
     * and negatives, throws IllegalArgumentException with the index in its message.
     */
    public static final String getVariant(int variant) {
        switch (variant) {
            case 1:
                return variantOne.getValue();
            case 2:
                return variantTwo.getValue();
            case 3:
                return variantThree.getValue();
            default:
                throw new IllegalArgumentException("浮动着色器下标必须在 1 到 3 之间: " + variant);
        }
    }

}
