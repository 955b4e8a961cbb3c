// Stand-in for the combat mod that loads this plug-in: its switches and its Registrate.
package com.welnerix.expanded_combat;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

public class ExpandedCombat {
    public static final String MODID = "expanded_combat";
    public static final Settings CONFIG = new Settings();
    public static final NonNullSupplier<Registrate> REGISTRATE = NonNullSupplier.lazy(() -> Registrate.create(MODID));

    public static class Settings {
        public boolean enableShields = true;
        public boolean enableWeapons = true;
    }
}
