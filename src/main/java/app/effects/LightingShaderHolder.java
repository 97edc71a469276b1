/*
 * Creates an Android RuntimeShader on first use and caches it; the shader lights a flat,
 * viewer-facing surface from a point light. The light fades smoothly to zero at a given radius,
 * alpha follows the luminance of the lit color, and noise and dithering can be added. The paint
 * field is stored beside the shader for callers.
 */
package app.effects;

import android.graphics.Paint;
import android.graphics.RuntimeShader;

public final class LightingShaderHolder {
    public RuntimeShader shader;
    public Paint paint;

    /**
     * Builds the shader on the first call and returns the same instance after that. The shader
     * reads three uniforms: u_lightPosAndHeight holds light x, y, radius and intensity;
     * u_lightColorAndAmbient holds the light's rgb and ambient strength; u_lightingParams holds
     * diffuse strength, light height, noise amount and dither amount.
     */
    public final RuntimeShader getShader() {
        RuntimeShader runtimeShader = this.shader;
        if (runtimeShader == null) {
            // Distance includes the light height, so a height at or above the radius leaves every
            // pixel transparent. Example: offset (30, 40), height 0 and radius 100 give distance
            // 50, and smoothstep(1, 0, 0.5) gives attenuation 0.5 before the fixed 1.5 gain. Noise
            // and dithering each apply only when their parameter exceeds 0.001.
            runtimeShader = new RuntimeShader("\nuniform vec4 u_lightPosAndHeight;\nuniform vec4 u_lightColorAndAmbient;\nuniform vec4 u_lightingParams;\nuniform vec2 resolution;\n\nfloat luminance(vec3 c) {\n    return dot(c, vec3(0.299, 0.587, 0.114));\n}\n\nfloat max3(vec3 v) {\n    return max(max(v.r, v.g), v.b);\n}\n\nfloat noise(vec2 p) {\n    return fract(sin(dot(p, vec2(127.1, 311.7))) * 43758.5453);\n}\n\nfloat softLight(float A, float B) {\n    float l = B - (1.0 - 2.0 * A) * B * (1.0 - B);\n    float h = B + (2.0 * A - 1.0) * (sqrt(B) - B);\n    return mix(l, h, step(0.5, A));\n}\n\nfloat dither(vec2 coord, float ditherN) {\n    float n1 = fract(sin(dot(coord, vec2(12.9898, 78.233))) * 43758.5453);\n    float n2 = fract(sin(dot(coord + vec2(1.0), vec2(12.9898, 78.233))) * 43758.5453);\n    return (n1 + n2 - 1.0) * ditherN / 255.0;\n}\n\nhalf4 main(float2 fragCoord) {\n    float2 lightP = u_lightPosAndHeight.xy;\n    float radius = u_lightPosAndHeight.z;\n    float intensity = u_lightPosAndHeight.w;\n\n    vec3 lightCol = u_lightColorAndAmbient.rgb;\n    float ambientStr = u_lightColorAndAmbient.w;\n    float diffuseStr = u_lightingParams.x;\n    float lightH = u_lightingParams.y;\n    float noise_exp = u_lightingParams.z;\n    float ditherN = u_lightingParams.w;\n    const float lightIntensity = 1.5;\n\n    vec2 delta = fragCoord - lightP;\n    vec3 L = vec3(delta, lightH);\n    float dist = length(L);\n    L = normalize(L);\n\n    vec3 N = vec3(0.0, 0.0, 1.0);\n    float diff = max(dot(N, L), 0.0);\n    vec3 lighting = (ambientStr + diffuseStr * diff) * lightCol;\n    if (dist >= radius) {\n        return half4(0.0, 0.0, 0.0, 0.0);\n    }\n\n    float att = smoothstep(1.0, 0.0, dist / radius) * step(dist, radius);\n    lighting *= att * lightIntensity * intensity;\n    float alpha = clamp(luminance(lighting), 0.0, 1.0);\n\n    float postOn = max(step(0.001, noise_exp), step(0.001, ditherN));\n    vec3 postLighting = lighting;\n    float postAlpha = alpha;\n\n    float noiseOn = step(0.001, noise_exp);\n    vec2 uv_pos = fragCoord * 9.259e-4;\n    float n = clamp((noise(uv_pos) - 0.5) * noise_exp + 0.5, 0.0, 1.0);\n    float mask = max3(postLighting);\n    float fadeAlpha = clamp(softLight(n, mask), 0.0, 1.0);\n    float noiseDelta = clamp(abs(fadeAlpha - mask), 0.0, 1.0);\n    postLighting += vec3(noiseDelta) * noiseOn;\n\n    float ditherOn = step(0.001, ditherN);\n    float d = dither(fragCoord, ditherN);\n    postLighting += vec3(d) * ditherOn;\n    postAlpha = mix(postAlpha, clamp(postAlpha + d, 0.0, 1.0), ditherOn);\n\n    lighting = mix(lighting, postLighting, postOn);\n    alpha = mix(alpha, postAlpha, postOn);\n    return half4(lighting, alpha);\n}\n");
            this.shader = runtimeShader;
        }
        return runtimeShader;
    }
}
