precision mediump float;

uniform vec4 uColor;
uniform float uFade;

void main() {
    gl_FragColor = uColor * uFade;
}
