// Stand-in for the combat mod that loads this plug-in: marks a plug-in class and the mod it needs.
package com.welnerix.expanded_combat.api.registry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ECPlugin {
    String required() default "";
}
