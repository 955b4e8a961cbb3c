// Stand-in for Forge's event bus: a small working bus of @SubscribeEvent methods, called by priority.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public interface IEventBus {
    // An instance registers its non-static listeners, a class its static ones.
    void register(Object target);

    boolean post(Event event);

    static IEventBus create() {
        return new Bus();
    }

    class Bus implements IEventBus {
        private record Listener(Method method, Object owner, EventPriority priority) {
        }

        private final List<Listener> listeners = new ArrayList<>();

        @Override
        public void register(Object target) {
            Object owner = target instanceof Class<?> ? null : target;
            Class<?> type = owner == null ? (Class<?>) target : target.getClass();
            for (Method method : type.getMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe != null && Modifier.isStatic(method.getModifiers()) == (owner == null))
                    listeners.add(new Listener(method, owner, subscribe.priority()));
            }
            listeners.sort(Comparator.comparing(Listener::priority));
        }

        @Override
        public boolean post(Event event) {
            for (Listener listener : List.copyOf(listeners)) {
                if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    listener.method.invoke(listener.owner, event);
                } catch (InvocationTargetException e) {
                    // Wraps the listener's exception, whereas Forge's bus rethrows the listener's
                    // own throwable.
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Always false because cancellation isn't modelled; Forge's bus returns true when a
            // cancelable event was canceled.
            return false;
        }
    }
}
