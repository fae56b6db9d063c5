uniform mat4 uMVPMatrix;
uniform vec2 uOffset;
uniform float uScroll;
attribute vec4 aPosition;
attribute vec2 aTextureCoord;
varying vec2 vTextureCoord;

void main() {
    gl_Position = uMVPMatrix * aPosition;
    vTextureCoord = aTextureCoord + uOffset + vec2(0.0, uScroll);
}
