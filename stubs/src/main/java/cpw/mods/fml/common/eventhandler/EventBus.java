// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an event bus, only what the mod calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Calls each @SubscribeEvent method whose parameter type the posted event is, by priority. */
public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	/** An object already registered is ignored. */
	public void register(Object target)
	{
		if (listeners.stream().anyMatch(l -> l[0] == target))
			return;
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
			{
				method.setAccessible(true);
				listeners.add(new Object[] {target, method});
			}
		listeners.sort(Comparator.comparing(l -> ((Method) l[1]).getAnnotation(SubscribeEvent.class).priority()));
	}

	/** Returns whether the event ended canceled; a canceled event reaches no later listener. */
	public boolean post(Event event)
	{
		for (Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method method = (Method) l[1];
			// Stops at the first cancellation, whereas FML still calls later listeners marked
			// receiveCanceled.
			if (event.isCanceled())
				break;
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try
			{
				method.invoke(l[0], event);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
