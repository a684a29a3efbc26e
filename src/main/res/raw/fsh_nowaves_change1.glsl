precision mediump float;

uniform sampler2D u_current;
uniform sampler2D u_next;
uniform float u_progress;
varying vec2 v_texCoord;

void main() {
	vec2 tc = v_texCoord;
	// blends from the current image to the next by u_progress (0..1)
	gl_FragColor = mix(texture2D(u_current, tc), texture2D(u_next, tc), u_progress);
}
