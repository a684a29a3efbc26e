precision mediump float;

uniform sampler2D u_current;
uniform sampler2D u_next;
uniform float u_progress;
varying vec2 v_texCoord;

void main() {
	vec2 tc = v_texCoord;
	// the next image slides in from the right by u_progress (0..1), pushing the current one out
	if (tc.x < 1.0 - u_progress)
		gl_FragColor = texture2D(u_current, vec2(tc.x + u_progress, tc.y));
	else
		gl_FragColor = texture2D(u_next, vec2(tc.x - 1.0 + u_progress, tc.y));
}
