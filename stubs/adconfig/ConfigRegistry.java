package adconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's flag registry (ad service, not rebuilt): flags as Flags.init stored
 * them.
 */
public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final Map<Object, Object> flags = new HashMap<>();
}
