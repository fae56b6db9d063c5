precision mediump float;

uniform sampler2D sTexture;
uniform float uFade;
uniform int uInvertColours;
uniform vec3 uHSV;
varying vec2 vTextureCoord;

vec3 toHsv(vec3 c) {
    vec4 k = vec4(0.0, -1.0 / 3.0, 2.0 / 3.0, -1.0);
    vec4 p = mix(vec4(c.bg, k.wz), vec4(c.gb, k.xy), step(c.b, c.g));
    vec4 q = mix(vec4(p.xyw, c.r), vec4(c.r, p.yzx), step(p.x, c.r));
    float d = q.x - min(q.w, q.y);
    float e = 1.0e-10;
    return vec3(abs(q.z + (q.w - q.y) / (6.0 * d + e)), d / (q.x + e), q.x);
}

vec3 toRgb(vec3 c) {
    vec3 p = abs(fract(c.xxx + vec3(1.0, 2.0 / 3.0, 1.0 / 3.0)) * 6.0 - 3.0);
    return c.z * mix(vec3(1.0), clamp(p - 1.0, 0.0, 1.0), c.y);
}

void main() {
    vec4 colour = texture2D(sTexture, vTextureCoord);
    if (uInvertColours == 1) {
        // Pressed buttons: colours inverted, alpha kept (the texture is premultiplied).
        colour.rgb = vec3(colour.a) - colour.rgb;
    } else if (uInvertColours == 2) {
        // uHSV: hue shift in degrees, then saturation and value factors.
        vec3 hsv = toHsv(colour.rgb);
        hsv.x = fract(hsv.x + uHSV.x / 360.0);
        hsv.y = clamp(hsv.y * uHSV.y, 0.0, 1.0);
        hsv.z = clamp(hsv.z * uHSV.z, 0.0, 1.0);
        colour.rgb = toRgb(hsv);
    }
    gl_FragColor = colour * uFade;
}
