package androidx.activity.result;

/**
 * Stand-in for the ad SDK's full-screen content callback (ad service, not rebuilt):
 * a() when the ad was dismissed, b() when it failed.
 */
public abstract class c_2 {
    public abstract void a();

    public abstract void b();
}
