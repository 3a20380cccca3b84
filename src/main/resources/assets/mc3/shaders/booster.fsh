#version 120

uniform sampler2D tex;
uniform float booster;

void main()
{
	vec4 color = texture2D(tex, gl_TexCoord[0].st) * gl_Color;
	gl_FragColor = vec4(color.rgb * (1.0 + 0.5 * booster), color.a);
}
