precision mediump float;

uniform sampler2D u_current;
uniform sampler2D u_normalMap;
uniform float u_time;
uniform float u_speed;
uniform float u_amount;
uniform float u_invScale;
varying vec2 v_texCoord;

void main() {
	// the normal map, tiled u_invScale times and moving at u_speed, bends the coordinates
	vec2 n = texture2D(u_normalMap, fract(v_texCoord * u_invScale + vec2(u_time * u_speed, 0.0))).xy;
	vec2 tc = v_texCoord + u_amount * (n * 2.0 - 1.0);
	gl_FragColor = texture2D(u_current, tc);
}
