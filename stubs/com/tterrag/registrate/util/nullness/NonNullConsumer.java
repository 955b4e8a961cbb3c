// Replacement for Registrate: a callback that takes or gives no null.
package com.tterrag.registrate.util.nullness;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
