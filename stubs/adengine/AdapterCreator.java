package adengine;

/**
 * Stand-in for the Mobile Ads SDK's mediation adapter creator (ad service, not rebuilt).
 */
public final class AdapterCreator {
}
