// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the mod annotation, only what the mod calls.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
	String modid();

	String name() default "";

	String version() default "";

	/** Field that receives the mod object. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Instance
	{
		String value() default "";
	}

	/** Method that receives a lifecycle event. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface EventHandler
	{
	}
}
