package unnamed;

/**
 * Stand-in for AdMob's unified native ad (UnifiedNativeAd) with its renamed getters: a() headline,
 * c() body, d() icon, e() call to action, f() advertiser, g() star rating, h() store, k() destroy.
 */
public abstract class NativeAd {
    public abstract String a();

    public abstract String c();

    public abstract Form.FormOption d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract void k();
}
