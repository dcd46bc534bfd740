package adrequest;

/**
 * Stand-in for the ad SDK's ad format (ad service, not rebuilt).
 */
public enum AdType {
    BANNER
}
