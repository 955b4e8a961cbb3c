// Stand-in for Forge 1.20.1: runs code only on the side it is meant for.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static Dist side = Dist.CLIENT;

    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (dist == side) toRun.get().run();
    }

    public interface SafeRunnable extends Runnable, Serializable {
    }
}
