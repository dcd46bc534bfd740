package adconfig;

/**
 * Stand-in for the ad SDK's client configuration (ad service, not rebuilt).
 */
public final class ClientConfig {
}
