// Stand-in for the combat mod that loads this plug-in: the name a config field shows under.
package com.welnerix.expanded_combat.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigName {
    String value();
}
