precision mediump float;

uniform sampler2D u_current;
varying vec2 v_texCoord;

void main() {
	vec2 tc = v_texCoord;
	gl_FragColor = texture2D(u_current, tc);
}
