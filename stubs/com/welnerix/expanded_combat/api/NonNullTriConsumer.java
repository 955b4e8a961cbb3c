// Stand-in for the combat mod that loads this plug-in: a callback of three arguments.
package com.welnerix.expanded_combat.api;

@FunctionalInterface
public interface NonNullTriConsumer<A, B, C> {
    void apply(A a, B b, C c);
}
