package n4;

/**
 * Stand-in for the Mobile Ads SDK's client utilities (ad service, not rebuilt).
 */
public final class uo1 {
}
