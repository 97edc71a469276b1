/*
 * Builds and feeds an AGSL RuntimeShader that draws a rounded or capsule-shaped card surface with
 * an inner glow and a perimeter edge line, all derived from a signed-distance field. buildShader
 * is the only method: it validates the geometry and opacity inputs, uploads the surface color and
 * effect alpha when they change, and sets the mode flags. It then either hands off to
 * ContourShaderUtils for the Menu style or computes the shape, edge and glow uniform arrays
 * itself. The fields surfaceColor, effectAlpha and cachedParams record what was last uploaded, so
 * repeat calls with identical inputs skip those uploads. The one shader instance is mutated in
 * place, so every caller sees the uniforms of the latest call.
 */
package app.effects;

import android.graphics.RuntimeShader;

/**
 * ShadowEdge 卡片的 AGSL 着色器入口，按尺寸、密度、圆角与描边参数缓存并上传 uniform。
 */
public final class ShadowEdgeDrawer {
    /**
     * Selects which branch of buildShader runs and which preset constants it picks; with Button,
     * isButton is true while circle and panel are false, so every ternary takes its button value.
     */
    public final PanelType style = PanelType.Button;
    /**
     * Per pixel, main mirrors y about 2*u_commonArray[1], centres the position and gets a signed
     * distance d from smoothSDF_D. Weights up to 1.005 give a capsule, weights between 1.005 and 2
     * blend a rounded rect into the capsule (1.5 mixes them half and half), and weights of 2 or
     * more use an Lp-norm corner with that exponent. With uNativeShadowEdge set, pixels below the
     * coverage threshold return transparent; the rest layer the glow and edge line over the
     * premultiplied surface and scale by coverage. Otherwise the brightening over the surface
     * becomes white SrcOver coverage.
     */
    public final RuntimeShader shader = new RuntimeShader("""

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

        uniform float uUseLightEdgeColor;
        uniform float uNativeWhiteEdge;
        uniform float uContourGlowEnabled;
        uniform float u_commonArray[8];
        uniform float u_shadowArray[16];
        uniform float u_edgeArray[16];

       const float EPS = 1e-6;
       const float EFFECT_PARAM_THRESHOLD = 0.001;

       struct CommonDataRect{
            vec2 halfResolution;
            vec2 pos;
            vec2 halfSize;
            float coner;
            float weight;
        };

        float random(vec2 p){
            return fract(sin(dot(p.yx,vec2(79.1214,78.233)))*43760.5453);
        }

        float softLight(float A,float B){
            float l=B-(1.-2.*A)*B*(1.-B);
            float h=B+(2.*A-1.)*(sqrt(B)-B);
            return mix(l,h,step(.5,A));
        }

        const float kAbs = 1.0;
        const float kMax = 26.6;
        const float junctionXBand = 70.0;
        const float junctionYBand = 60.0;

        float smoothAbs(float x, float k) {
            return sqrt(x * x + k * k);
        }

        float smoothMaxSqrt(float a, float b, float k) {
            float d = a - b;
            return 0.5 * (a + b + sqrt(d * d + k * k));
        }

        float sdCapsule(vec2 pLocal, vec2 halfSize) {
            bool isVertical = halfSize.x < halfSize.y;
            vec2 hs = isVertical ? halfSize.yx : halfSize;
            vec2 pl = isVertical ? pLocal.yx : pLocal;

            vec2 q = vec2(smoothAbs(pl.x, kAbs), smoothAbs(pl.y, kAbs));
            float r = hs.y;
            float a = max(hs.x - r, 0.0);

            float scale = r * 0.0125;
            float kMaxEff = kMax * scale;
            float xBandEff = junctionXBand * scale;
            float yBandEff = junctionYBand * scale;

            float s = q.x - a;
            float xHard = max(s, 0.0);
            float xSoft = (kMaxEff > 0.0) ? smoothMaxSqrt(s, 0.0, kMaxEff) : xHard;
            float wx = 1.0 - smoothstep(0.0, max(xBandEff, 1e-3), abs(s));
            float wy = smoothstep(r - max(yBandEff, 1e-3), r, q.y);
            float w = clamp(wx * wy, 0.0, 1.0);
            float x = mix(xHard, xSoft, w);
            return length(vec2(x, q.y)) - r;
        }

        float powFast(float x, float n) {
            // 保护极小值，防止 log2(0)
            x = max(x, 1e-8);
            return exp2(log2(x) * n);
        }

        float lpNorm(vec2 v, float n) {
            v = abs(v);
            float m = max(v.x, v.y);
            if (m < 1e-8) return 0.0;
            vec2 u = v / m;
            float s = powFast(u.x, n) + powFast(u.y, n);
            return m * exp2(log2(max(s, EPS)) / n);
        }

        float lpNorm4(vec2 v) {
            v = abs(v);
            vec2 v2 = v * v;
            vec2 v4 = v2 * v2;
            return sqrt(sqrt(max(v4.x + v4.y, 0.0)));
        }

        float sdRoundRect(vec2 p, vec2 halfSize, float r, float n) {
            vec2 q = abs(p) - halfSize + vec2(r);
            float nClamped = max(n, 2.0);
            float dCorner = (abs(nClamped - 4.0) < 1e-3) ? lpNorm4(max(q, 0.0)) : lpNorm(max(q, 0.0), nClamped);
            if (q.x > 0.0 && q.y > 0.0) return dCorner - r;
            else return max(q.x, q.y) - r;
        }


        float smoothSDF_D(vec2 p, vec2 b, float corner, float weight){
            float rectSdf = 0.0;

            if (weight  < 2.0) {
                if(weight  > 1.005){
                    float t = smoothstep(2.0, 1.0, weight);
                    float d_G2 = sdRoundRect( p, b, corner, 2.0);

                    float d_Capsule = sdCapsule( p, b);
                    rectSdf = mix(d_G2, d_Capsule, t);
                }
                else
                {
                    rectSdf = sdCapsule( p, b);
                }
            } else {
                rectSdf = sdRoundRect( p, b, corner, weight);
            }
            return rectSdf;
        }

        // ShadowEdge NEW_G2：直边到圆角区的 AA 宽度，不改既有菜单/FAB 的裁剪契约。
        float shadowEdgeCoverage(CommonDataRect rectData, float d) {
            vec2 q = abs(rectData.pos) - rectData.halfSize + vec2(rectData.coner);
            float zone = min(q.x, q.y);
            float transitionPixels = 4.0;
            if (rectData.weight < 2.0) {
                bool vertical = rectData.halfSize.x < rectData.halfSize.y;
                vec2 hs = vertical ? rectData.halfSize.yx : rectData.halfSize;
                vec2 p = vertical ? rectData.pos.yx : rectData.pos;
                float zoneCap = abs(p.x) - max(hs.x - hs.y, 0.0);
                transitionPixels = max(4.0, hs.y * 0.0125 * 70.0);
                zone = rectData.weight > 1.005
                    ? mix(zone, zoneCap, smoothstep(2.0, 1.0, rectData.weight)) : zoneCap;
            }
            float factor = smoothstep(-transitionPixels - 2.0, -transitionPixels * 0.2, zone);
            float aa = mix(EPS, 1.0, factor);
            return 1.0 - smoothstep(-aa, aa, d);
        }

        float4 blendMenuInnerGlow(CommonDataRect rectData, float4 color, float d, float2 fragCoord,
                                  float innerCorner, float extraInset) {
            float3 uFadeColor = float3(u_shadowArray[0], u_shadowArray[1], u_shadowArray[2]);
            float3 uFadeAlpha = float3(u_shadowArray[3], u_shadowArray[4], u_shadowArray[5]);
            float uFadeIn = u_shadowArray[6];
            float2 uFadeOffset = float2(u_shadowArray[7], u_shadowArray[8]);
            float2 uFadeScale = float2(u_shadowArray[9], u_shadowArray[10]);
            float uFadeInPara1 =  u_shadowArray[11];
            float uFadeInPara2 =  u_shadowArray[12];
            float uFadeOut = u_shadowArray[13];
            float uFadeOutPara1 =  u_shadowArray[14];
            float uFadeOutPara2 = u_shadowArray[15];
            float preCalcMinC = min(rectData.halfSize.x,rectData.halfSize.y);
            float2 fadeConer;
            fadeConer.y = min(preCalcMinC, max(uFadeOut*1.2, rectData.coner));

            float fadeAlpha = 0.0;
            if(any(greaterThan(uFadeAlpha.xy, float2(EFFECT_PARAM_THRESHOLD)))) {
                float2 pos_new = (rectData.pos-uFadeOffset);
                float fadeLine = uFadeIn*-1.0;
                float fadeSdf = fadeLine;
                float2 halfSizeFade = rectData.halfSize*uFadeScale;
                fadeConer.x = min(min(halfSizeFade.x, halfSizeFade.y),max(uFadeIn*1.2,innerCorner));
                if(rectData.weight<2.0 || any(greaterThan(abs(pos_new), halfSizeFade - float2(fadeConer.x)))) {
                    fadeSdf = smoothSDF_D(pos_new, halfSizeFade, fadeConer.x, rectData.weight);
                    float alpha = smoothstep(fadeLine,0.0,fadeSdf - extraInset);
                    if(uFadeInPara2>EFFECT_PARAM_THRESHOLD) {
                        alpha = pow(alpha, uFadeInPara1)*uFadeInPara2+(1.0-uFadeInPara2)*alpha;
                    }
                    alpha = alpha*(uFadeAlpha.x-uFadeAlpha.y) + uFadeAlpha.y;
                    fadeAlpha = alpha;
                } else {
                    fadeAlpha = uFadeAlpha.y;
                }
            }

            if(uFadeAlpha.z>EFFECT_PARAM_THRESHOLD) {
                float fadeLine =  uFadeOut *-1.0;
                float fadeSdf = fadeLine;
                if(rectData.weight<2.0 || any(greaterThan(abs(rectData.pos), rectData.halfSize - float2(fadeConer.y)))) {
                    if(abs(fadeConer.y - rectData.coner) < EFFECT_PARAM_THRESHOLD) {
                        fadeSdf = d;
                    } else {
                        fadeSdf = smoothSDF_D(rectData.pos, rectData.halfSize, fadeConer.y, rectData.weight);
                    }
                    float alpha = smoothstep(fadeLine,0.0,fadeSdf);
                    if(uFadeOutPara2>EFFECT_PARAM_THRESHOLD) {
                        alpha = pow(alpha, uFadeOutPara1)*uFadeOutPara2+(1.0-uFadeOutPara2)*alpha;
                    }
                    alpha *= uFadeAlpha.z;
                    fadeAlpha = mix(fadeAlpha, 1.0,alpha);
                }
            }

            float2 uv_pos=fragCoord.xy*0.013;
            float n=clamp((random(uv_pos)-.5)*0.01+.5,0.,1.);
            fadeAlpha=clamp(softLight(n,fadeAlpha),0.0,1.0);
            float4 fadeColor = float4(uFadeColor, fadeAlpha);
            fadeColor.rgb *= fadeColor.a;
            float4 reColor = float4(0.0);
            reColor.rgb = color.rgb*(1.0-fadeColor.a)+fadeColor.rgb;
            reColor.a = color.a*(1.0-fadeColor.a)+fadeColor.a;
            return reColor;
        }

        float4 blendMenuInnerGlow(CommonDataRect rectData, float4 color, float d, float2 fragCoord, float innerCorner) {
            return blendMenuInnerGlow(rectData, color, d, fragCoord, innerCorner, 0.0);
        }

        float4 blendMenuInnerGlow(CommonDataRect rectData, float4 color, float d, float2 fragCoord) {
            return blendMenuInnerGlow(rectData, color, d, fragCoord, rectData.coner, 0.0);
        }

        float getDis(float2 pos,float2 halfsize) {
            float2 rect=abs(pos-halfsize);
            return rect.x+rect.y;
        }

        half4 blendEdge(CommonDataRect rectData, half4 color, half4 rawColor, float d, float sideFadeWidth) {
            float3 uRectLineColor = float3(u_edgeArray[0], u_edgeArray[1], u_edgeArray[2]);
            float2 uRectLineNear = float2(u_edgeArray[3], u_edgeArray[4]);
            float2 uRectLineFar = float2(u_edgeArray[5], u_edgeArray[6]);
            float2 uRectLineAlpha = float2(u_edgeArray[7], u_edgeArray[8]);
            half4 uRectLineFade = half4(u_edgeArray[9], u_edgeArray[10], u_edgeArray[11], u_edgeArray[12]);
            float uAngle = u_edgeArray[13];
            float uRectLinePara1 = u_edgeArray[14];
            float uRectLinePara2 = u_edgeArray[15];
            float2 rectLineNear=uRectLineNear;
            float2 rectLineFar=uRectLineFar;
            half4 rectLineFade=uRectLineFade;
            if(d<-max(rectLineNear.y,rectLineFar.y)) {
                return color;
            }
            float distanceAll = (rectData.halfSize.x+rectData.halfSize.y)*2.0;
            float2 halfSize = rectData.halfSize;
            float ratio = mod(uAngle+rectData.halfSize.x/distanceAll*0.5+0.5,1.0);
            float2 dir_pos= normalize(rectData.pos);
            float2 dirAbs_pos = abs(dir_pos);
            float2 pos_n = min(float2(dirAbs_pos.xy*halfSize.yx/max(float2(.001),dirAbs_pos.yx)),halfSize)*sign(dir_pos);
            float2 halfSize_symobol = float2(-halfSize.y,halfSize.x);
            float flag = mix(-1.0,1.0, step(ratio,0.5))*dot(halfSize_symobol,pos_n);
            float dis_point = distanceAll*min(ratio,1.0-ratio)*2.0;
            float dis_pos = getDis(pos_n,halfSize);
            float distance_near = mix(dis_point+dis_pos,abs(dis_point-dis_pos),step(0.,flag));
            distance_near=min(2.*distanceAll-distance_near,distance_near);
            float lineNearAlpha = uRectLineAlpha.x*smoothstep(rectLineFade.y*distanceAll, rectLineFade.x*distanceAll, distance_near);
            float lineFarAlpha = uRectLineAlpha.y*smoothstep(rectLineFade.w*distanceAll, rectLineFade.z*distanceAll, distanceAll-distance_near);

            float lineNearSdf=smoothstep(-rectLineNear.y,-rectLineNear.x,d);
            float lineFarSdf=smoothstep(-rectLineFar.y,-rectLineFar.x,d);

            if(uRectLinePara2 > EPS) {
                lineNearSdf = pow(lineNearSdf, uRectLinePara1)*uRectLinePara2+(1.0-uRectLinePara2)*lineNearSdf;
                lineFarSdf = pow(lineFarSdf, uRectLinePara1)*uRectLinePara2+(1.0-uRectLinePara2)*lineFarSdf;
            }

            lineNearAlpha*=lineNearSdf;
            lineFarAlpha*=lineFarSdf;

            float lineAlpha = clamp(lineNearAlpha+lineFarAlpha,0.,1.);
            if (sideFadeWidth > 0.0) {
                float fadeStart = max(halfSize.x - sideFadeWidth, halfSize.x * 0.5);
                lineAlpha *= smoothstep(halfSize.x, fadeStart, abs(rectData.pos.x));
            }

            if (uNativeWhiteEdge > 0.5) {
                // ShadowEdge Drawable 输出预乘白光；这里没有后景感知提亮。
                half4 edge = half4(uRectLineColor * lineAlpha, lineAlpha);
                return color * (1.0 - lineAlpha) + edge;
            }

            return mix(color, couiEdgeColor(rawColor, uRectLineColor, uUseLightEdgeColor > 0.5), lineAlpha);
        }


    uniform float4 uSurfaceColor;
    uniform float uEffectAlpha;
    uniform float uNativeShadowEdge;
    uniform float uBottomRadius;

    half4 main(float2 fragCoord) {
        float2 coords = float2(fragCoord.x, u_commonArray[1]*2.0-fragCoord.y);
        CommonDataRect rectData;
        rectData.halfResolution = float2(u_commonArray[0], u_commonArray[1]);
        rectData.pos = coords - float2(u_commonArray[2], u_commonArray[3]) - rectData.halfResolution;
        rectData.halfSize = float2(u_commonArray[4], u_commonArray[5]);
        rectData.coner = uNativeShadowEdge > 0.5 && rectData.pos.y < 0.0 ? uBottomRadius : u_commonArray[6];
        rectData.weight = u_commonArray[7];
        float d = smoothSDF_D(rectData.pos, rectData.halfSize, rectData.coner, rectData.weight);
        half4 surface = half4(uSurfaceColor.rgb * uSurfaceColor.a, uSurfaceColor.a);
        if (uNativeShadowEdge > 0.5) {
            float coverage = shadowEdgeCoverage(rectData, d);
            if (coverage < EFFECT_PARAM_THRESHOLD) return half4(0.0);
            float innerCorner = rectData.pos.y - u_shadowArray[8] < 0.0 ? uBottomRadius : u_commonArray[6];
            half4 color = half4(blendMenuInnerGlow(rectData, surface, d, fragCoord, innerCorner));
            if (dot(rectData.pos, rectData.pos) >= EPS) {
                color = blendEdge(rectData, color, half4(1.0), d, 0.0);
            }
            return mix(surface, color, uEffectAlpha) * coverage;
        }
        half4 color = half4(blendMenuInnerGlow(rectData, surface, d, fragCoord));
        // 小尺寸窗口中心可能进入描边带, 此处没有周长方向, 避免原公式 normalize(0)。
        if (dot(rectData.pos, rectData.pos) >= EPS) {
            color = blendEdge(rectData, color, surface, d, max(rectData.coner, 1.0));
        }
        // 将提亮量装入白光 SrcOver 覆盖率, 避免亮后景暗边或白色半透明表面的描边被限幅吃掉。
        float3 light = max(color.rgb - surface.rgb, float3(0.0)) / max(float3(1.0) - surface.rgb, float3(EPS));
        float coverage = clamp(max(max(light.r, light.g), light.b), 0.0, 1.0) * uEffectAlpha;
        // shortcut: 独立白光不保留背景感知色彩, 有真实后景输入时应使用 CouiEdge。
        return surface * (1.0 - coverage) + half4(coverage);
    }
""");
    /**
     * Last color sent to uSurfaceColor; buildShader compares the incoming value against it with
     * n1.t_2.c and uploads only when that comparison fails, then stores the new value here.
     */
    public long surfaceColor = n1.c0_2.b(0.0F, 0.0F, 0.0F, 0.0F, o1.c_2.u);
    /**
     * NaN never equals 1.0f, so the first buildShader call always uploads uEffectAlpha; after that
     * the field holds 1.0f and the upload is skipped on every later call.
     */
    public float effectAlpha = Float.NaN;

    /**
     * Null until the first non-Menu call; afterwards holds the eight inputs behind the current
     * shape, edge and glow uniforms, so a call with any changed input forces a full re-upload.
     */
    public NativeParameters cachedParams;

    /**
     * size packs two floats by bit pattern, width in the high 32 bits and height in the low 32.
     * Most argument checks run before any uniform is touched, but density and lineWidth are
     * checked only after uSurfaceColor and uEffectAlpha may already have been uploaded and
     * recorded. A failed check therefore can leave those two fields updated while the shape
     * uniforms keep their old values.
     */
    public final RuntimeShader buildShader(long size, float density, float cornerRadius, float rectWeight,
                                     long surfaceRgba, float lightIntensity, float lineAlpha,
                                     float lineWidth, float bottomRadius) {
        long rgba = surfaceRgba;
        // Math.abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, and the negated >=
        // test also rejects NaN and negatives; -0.0f passes because -0.0f >= 0.0f is true.
        if (!(Math.abs(cornerRadius) <= 3.4028235E38f) || !(cornerRadius >= 0.0f)) {
            throw new IllegalArgumentException("圆角半径必须为有限非负值");
        }
        // The same finite, non-negative rule applies to the bottom radius, which main uses only
        // for pixels in the lower half when the native shadow-edge path is active.
        if (!(Math.abs(bottomRadius) <= 3.4028235E38f) || !(bottomRadius >= 0.0f)) {
            throw new IllegalArgumentException("底部圆角半径必须为有限非负值");
        }
        if (!(Math.abs(1.0f) <= 3.4028235E38f)) {
            throw new IllegalArgumentException("内晕距离缩放必须为有限正值");
        }
        // For Menu the shader path never reads uBottomRadius, so the two radii must match; for
        // example 12 and 8 throw here.
        if (style == PanelType.Menu && bottomRadius != cornerRadius) {
            throw new IllegalArgumentException("菜单与浮动轮廓必须使用等角半径");
        }
        // Weights below 2 select a capsule or capsule blend in smoothSDF_D, whose shape ignores
        // the corner radius, so a separate bottom radius cannot be honoured. For example, weight
        // 1.5 with radii 12 and 8 throws. A NaN weight also reaches this test because !(NaN >= 2)
        // is true, and the next check rejects it.
        if (!(rectWeight >= 2.0f) && bottomRadius != cornerRadius) {
            throw new IllegalArgumentException("胶囊轮廓必须使用等角半径");
        }
        // The lower bound is 2 for Menu and 1 otherwise, so the other styles may pass 1.0, which
        // the shader draws as a pure capsule because 1.0 is not above 1.005.
        if (!(Math.abs(rectWeight) <= 3.4028235E38f)
                || !(rectWeight >= (style == PanelType.Menu ? 2.0f : 1.0f))) {
            throw new IllegalArgumentException("圆角权重不符合所选轮廓预设");
        }
        // Scales the inner-glow alpha written to u_shadowArray[3]; 0 turns the glow off, because
        // the shader skips the fade-in block when that slot is at most 0.001.
        if (!(Math.abs(lightIntensity) <= 3.4028235E38f) || !(0.0f <= lightIntensity) || !(lightIntensity <= 1.0f)) {
            throw new IllegalArgumentException("内晕透明度必须为 0 到 1 的有限值");
        }
        // Multiplies both edge-line alphas in u_edgeArray[7] and [8], so 0 hides the line and 1
        // gives the preset strength.
        if (!(Math.abs(lineAlpha) <= 3.4028235E38f) || !(0.0f <= lineAlpha) || !(lineAlpha <= 1.0f)) {
            throw new IllegalArgumentException("描边透明度必须为 0 到 1 的有限值");
        }
        if (!(Math.abs(1.0f) <= 3.4028235E38f)) {
            throw new IllegalArgumentException("光效透明度必须为 0 到 1 的有限值");
        }
        // Local copy of the style used for every later branch in this call.
        PanelType panelStyle = style;
        // The four extracted values become the r, g, b and a of uSurfaceColor; main multiplies the
        // rgb by that alpha to get a premultiplied surface before blending.
        if (!n1.t_2.c(surfaceColor, rgba)) {
            shader.setFloatUniform("uSurfaceColor",
                    n1.t_2.h(rgba),
                    n1.t_2.g(rgba),
                    n1.t_2.e(rgba),
                    n1.t_2.d(rgba));
            // Recorded only after a successful upload, so the next call compares against what the
            // shader actually holds.
            surfaceColor = rgba;
        }
        // This method always drives uEffectAlpha to 1.0, so main's mix(surface, color,
        // uEffectAlpha) keeps the full glow and edge result.
        if (effectAlpha != 1.0f) {
            shader.setFloatUniform("uEffectAlpha", 1.0f);
            effectAlpha = 1.0f;
        }
        // Both values must be finite and strictly positive: density divides the virtual sizes
        // below and lineWidth sets the edge-band scale, so 0 or NaN is refused here.
        if (!(Math.abs(density) <= 3.4028235E38f) || !(density > 0.0f)
                || !(Math.abs(lineWidth) <= 3.4028235E38f) || !(lineWidth > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Zero leaves limitHighlights false in couiEdgeColor, so bright line colors are clipped
        // per channel instead of scaled back by their peak.
        shader.setFloatUniform("uUseLightEdgeColor", 0.0f);
        // For non-Menu styles blendEdge returns a premultiplied white line composited over the
        // color rather than calling couiEdgeColor.
        shader.setFloatUniform("uNativeWhiteEdge", panelStyle == PanelType.Menu ? 0.0f : 1.0f);
        // Switches main to the coverage path, where the edge is anti-aliased by shadowEdgeCoverage
        // and pixels in the lower half use uBottomRadius as their corner.
        shader.setFloatUniform("uNativeShadowEdge", panelStyle == PanelType.Menu ? 0.0f : 1.0f);
        if (panelStyle == PanelType.Menu) {
            // Menu geometry, edge and glow uniforms come entirely from ContourShaderUtils, so
            // cachedParams and uBottomRadius are neither read nor written on this branch.
            ContourShaderUtils.setContourUniforms(shader, size, density, cornerRadius,
                    rectWeight, lightIntensity, lineAlpha);
        } else {
            // Unpacks the width from the high 32 bits and floors it at 1 px so the half sizes and
            // the divisions below never see zero; for example, a width of 0 becomes 1 and its half
            // size becomes 0.5.
            float width = Float.intBitsToFloat((int) (size >> 32));
            if (width < 1.0f) width = 1.0f;
            // The low 32 bits carry the height, masked before the bit reinterpretation and floored
            // at 1 px for the same reason.
            float height = Float.intBitsToFloat((int) (size & 4294967295L));
            if (height < 1.0f) height = 1.0f;
            // Snapshot of the inputs, compared field by field with cachedParams and stored as the
            // new cache entry.
            long cacheSize = size;
            float cacheDensity = density;
            float cacheRadius = cornerRadius;
            float cacheBottom = bottomRadius;
            float cacheWeight = rectWeight;
            float cacheIntensity = lightIntensity;
            float cacheAlpha = lineAlpha;
            float cacheEffect = lineWidth;
            NativeParameters params = cachedParams;
            // 仅在任一参数变化时重新上传形状、描边与内晕的 uniform
            if (params == null || !m1.e_2.a(params.size, cacheSize)
                    || params.density != cacheDensity
                    || params.cornerRadius != cacheRadius
                    || params.bottomRadius != cacheBottom
                    || params.rectWeight != cacheWeight
                    || params.lightIntensity != cacheIntensity
                    || params.lineAlpha != cacheAlpha
                    || params.lineWidth != cacheEffect) {
                // The cache entry is replaced before the uploads, and the shape, edge and glow
                // arrays below are all sent inside this block, so an unchanged call skips all of
                // them.
                cachedParams = new NativeParameters(
                        cacheSize, cacheDensity, cacheRadius, cacheBottom, cacheWeight,
                        cacheIntensity, cacheAlpha, cacheEffect);

                // halfResolution and halfSize are equal and the offset is zero, so the shape fills
                // the whole drawable and is centred on it.
                float halfWidth = width / 2.0f;
                float halfHeight = height / 2.0f;
                // Caps the corner at half of m1.e_2.b(cacheSize); for example, if that returns 40,
                // a requested radius of 30 is uploaded as 20.
                float maxRadius = m1.e_2.b(cacheSize) / 2.0f;
                // The slot order must match main: [0,1] halfResolution, [2,3] centre offset, [4,5]
                // halfSize, [6] corner radius, [7] weight.
                shader.setFloatUniform("u_commonArray", new float[]{
                        halfWidth, halfHeight,
                        0.0f, 0.0f,
                        halfWidth, halfHeight,
                        cacheRadius > maxRadius ? maxRadius : cacheRadius,
                        cacheWeight});
                // The bottom radius gets the same cap; main picks it when pos.y < 0, which after
                // the y mirror means the lower half of the drawable in top-down view coordinates.
                float maxRadiusB = m1.e_2.b(cacheSize) / 2.0f;
                shader.setFloatUniform("uBottomRadius", cacheBottom > maxRadiusB ? maxRadiusB : cacheBottom);

            o5.i_2.e(panelStyle, "style");
            // circle implies isButton, so CircleButton takes the circle presets where they differ
            // and the button presets elsewhere.
            boolean circle = panelStyle == PanelType.CircleButton;
            boolean isButton = circle || panelStyle == PanelType.Button;
            // Density is floored at 1 and scaled by 0.34 to get a virtual size; for example, width
            // 300 px at density 3 gives 300 / 1.02 ≈ 294.1.
            float shapeScale = Math.max(1f, cacheDensity);
            float virtualWidth = Math.max(1f, width) / (0.34f * shapeScale);
            float virtualHeight = Math.max(1f, height) / (0.34f * shapeScale);
            // Start and width of the near and far edge bands before scaling; the button presets
            // give a wider near band and a wider far band than the other presets.
            float LineNear0x = 2.0f;
            float LineNear0y = isButton ? 6.0f : 8.0f;
            float LineFar0x = 2.0f;
            float LineFar0y = isButton ? 3.0f : 2.0f;
            // For a button this is max(2 + 6, 2 + 3) = 8, the band extent that lineWidth is mapped
            // onto.
            float ruleTotal = Math.max(LineNear0x + LineNear0y, LineFar0x + LineFar0y);
            if (ruleTotal < 0.0001f) ruleTotal = 0.0001f;
            float edgeScale = (Math.abs(lineWidth) <= 3.4028235E38f && lineWidth > 0.0f) ? lineWidth : ruleTotal;
            // For lineWidth 4 and a button, ruleScale is 0.5, giving near (1, 3) and far (1, 1.5).
            // The floors below turn these into near (2, 3) and far (2, 2), so no band start or
            // width drops under 2 px.
            float ruleScale = edgeScale / ruleTotal;
            float baseNearX = LineNear0x * ruleScale;
            float baseNearY = LineNear0y * ruleScale;
            float baseFarX = LineFar0x * ruleScale;
            float baseFarY = LineFar0y * ruleScale;
            LineNear0x = Math.max(baseNearX, 2.0f);
            LineNear0y = Math.max(baseNearY, 2.0f);
            LineFar0x = Math.max(baseFarX, 2.0f);
            LineFar0y = Math.max(baseFarY, 2.0f);
            // The near line is 0.7 of lineAlpha; the far line is full lineAlpha for buttons and
            // 0.6 of it otherwise.
            float LineAlpha0x = 0.7f * lineAlpha;
            float LineAlpha0y = (isButton ? 1.0f : 0.6f) * lineAlpha;
            // Fade ranges along the perimeter, given as fractions of the perimeter length that
            // blendEdge computes; circles get the narrowest near fade.
            float LineNearFadeOffsetX = circle ? 0.06f : (isButton ? 0.2f : 0.18f);
            float LineNearFadeOffsetY = isButton ? 0.4f : 0.35f;
            float LineFarFadeOffsetX = circle ? 0.01f : (isButton ? 0.15f : 0.25f);
            float LineFarFadeOffsetY = circle ? 0.28f : (isButton ? 0.35f : 0.25f);
            float FadeScaleX = circle ? 160.0f : (isButton ? 400.0f : 600.0f);
            float FadeScaleY = circle ? 160.0f : (isButton ? 100.0f : 200.0f);
            // Both fade pairs go through ContourShaderUtils.computeOffset with the per-style
            // FadeScale and the virtual size, and its two results replace the preset start and
            // width.
            c5.h_2 LineNearFadeOffset = ContourShaderUtils.computeOffset(
                    LineNearFadeOffsetX, LineNearFadeOffsetY,
                    FadeScaleX, FadeScaleY,
                    virtualWidth, virtualHeight);
            float LineNearFadeOffsetX_ = ((Number) LineNearFadeOffset.d).floatValue();
            float LineNearFadeOffsetY_ = ((Number) LineNearFadeOffset.e).floatValue();
            c5.h_2 LineFarFadeOffset = ContourShaderUtils.computeOffset(
                    LineFarFadeOffsetX, LineFarFadeOffsetY,
                    FadeScaleX, FadeScaleY,
                    virtualWidth, virtualHeight);
            float LineFarFadeOffsetX_ = ((Number) LineFarFadeOffset.d).floatValue();
            float LineFarFadeOffsetY_ = ((Number) LineFarFadeOffset.e).floatValue();
            // In u_edgeArray, slots 9 to 12 are start and start plus width. blendEdge multiplies
            // them by the perimeter length and feeds them to smoothstep, so the near line fades
            // out with distance from the point set by the angle in slot 13, here 0. Slots 14 and
            // 15 apply exponent 4 with weight 0.8, which sharpens the band profile.
            LineNearFadeOffsetX = LineNearFadeOffsetX_;
            LineNearFadeOffsetY = LineNearFadeOffsetY_;
            LineFarFadeOffsetX = LineFarFadeOffsetX_;
            LineFarFadeOffsetY = LineFarFadeOffsetY_;

            // 描边带与渐隐区间的第二分量为起点加宽度
            shader.setFloatUniform("u_edgeArray", new float[]{
                    1.0f, 1.0f, 1.0f,
                    LineNear0x, LineNear0x + LineNear0y,
                    LineFar0x, LineFar0x + LineFar0y,
                    LineAlpha0x, LineAlpha0y,
                    LineNearFadeOffsetX, LineNearFadeOffsetX + LineNearFadeOffsetY,
                    LineFarFadeOffsetX, LineFarFadeOffsetX + LineFarFadeOffsetY,
                    0.0f, 4.0f, 0.8f
            });

            // Glow presets split three ways: Panel, CircleButton, and the remaining styles, which
            // include Button.
            boolean panel = panelStyle == PanelType.Panel;
            boolean isCircle = panelStyle == PanelType.CircleButton;
            // Same 0.34 × density scale as the edge block, so the glow inset and offsets grow in
            // proportion to screen density.
            float scaleDensity = Math.max(1f, cacheDensity) * 0.34f;
            float virtualWidthShadow = Math.max(1f, width) / scaleDensity;
            float virtualHeightShadow = Math.max(1f, height) / scaleDensity;
            // Slot 3 is the glow alpha at the rim, with slot 4 the interior alpha and slot 5 set
            // to 0, so the fade-out block never runs. Slot 6 is the fade-in distance: a button at
            // density 3 gets 120 × 1.02 = 122.4 px. Slots 7 and 8 offset the glow downward, and
            // main also compares pos.y with slot 8 to pick innerCorner. Slots 9 and 10 scale the
            // glow rectangle up by a preset divided by the virtual size.
            shader.setFloatUniform("u_shadowArray", new float[]{
                    1.0f, 1.0f, 1.0f,
                    (panel ? 0.6f : (isCircle ? 0.4f : 1.0f)) * lightIntensity,
                    0.0f, 0.0f,
                    (panel ? 86.0f : (isCircle ? 140.0f : 120.0f)) * 1.0f * scaleDensity, 0.0f,
                    (panel ? 10.0f : 20.0f) * scaleDensity,
                    (panel ? 60.000015f : (isCircle ? 63.999996f : 119.999985f)) / virtualWidthShadow + 1.0f,
                    (panel ? 42.00003f : (isCircle ? 56.000004f : 14.999998f)) / virtualHeightShadow + 1.0f,
                    4.0f, panel ? 0.7f : 0.9f,
                    (panel ? 1.0f : 20.0f) * 1.0f * scaleDensity,
                    panel ? 1.0f : 4.0f, panel ? 0.0f : 0.7f
            });

            }
        }
        // Returns the same shader object on every call; when the inputs match the cache, only the
        // color, alpha and mode-flag uniforms have been set.
        return shader;
    }

}
