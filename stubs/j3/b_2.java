package j3;

/**
 * Stand-in for the Mobile Ads SDK's initialization-complete listener (ad service, not rebuilt).
 */
public interface b_2 {
    void a();
}
