precision mediump float;

uniform sampler2D u_current;
uniform sampler2D u_next;
uniform float u_progress;
uniform float u_time;
uniform float u_speed;
uniform float u_count;
uniform float u_size;
varying vec2 v_texCoord;

void main() {
	// sine waves: u_count waves across the image, moving at u_speed, u_size high
	vec2 phase = 6.2832 * u_count * v_texCoord.yx + u_time * u_speed;
	vec2 tc = v_texCoord + u_size * vec2(sin(phase.x), cos(phase.y));
	// blends from the current image to the next by u_progress (0..1)
	gl_FragColor = mix(texture2D(u_current, tc), texture2D(u_next, tc), u_progress);
}
