// Passes the quad's position, moved sideways by u_shiftX, and its texture coordinates.
attribute vec4 a_position;
attribute vec2 a_texCoord;
uniform float u_shiftX;
varying vec2 v_texCoord;

void main() {
	gl_Position = vec4(a_position.x + u_shiftX, a_position.yzw);
	v_texCoord = a_texCoord;
}
