precision mediump float;

uniform sampler2D u_current;
uniform float u_time;
uniform float u_speed;
uniform float u_count;
uniform float u_size;
varying vec2 v_texCoord;

void main() {
	// sine waves: u_count waves across the image, moving at u_speed, u_size high
	vec2 phase = 6.2832 * u_count * v_texCoord.yx + u_time * u_speed;
	vec2 tc = v_texCoord + u_size * vec2(sin(phase.x), cos(phase.y));
	gl_FragColor = texture2D(u_current, tc);
}
