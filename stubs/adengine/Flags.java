package adengine;

import android.content.Context;

import adconfig.ConfigRegistry;

/**
 * Stand-in for the ad SDK's flag set (ad service, not rebuilt): with no server, init stores each
 * flag's default in the registry.
 */
public final class Flags {
    public static final Flag ASYNC_GENERATION = new Flag("async_generation", Boolean.FALSE);
    public static final Flag INIT_ON_BG_THREAD = new Flag("init_on_bg_thread", Boolean.FALSE);

    public static void init(Context context) {
        ConfigRegistry.INSTANCE.flags.putIfAbsent(ASYNC_GENERATION, ASYNC_GENERATION.defaultValue);
        ConfigRegistry.INSTANCE.flags.putIfAbsent(INIT_ON_BG_THREAD, INIT_ON_BG_THREAD.defaultValue);
    }
}
