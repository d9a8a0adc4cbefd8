package unnamed;

/**
 * Stand-in for AdMob's ad listener (AdListener, renamed dr in this code), with the renamed
 * callbacks: a() loaded, a(int) failed with an error code, b() opened, c() closed, d() left the
 * application, e() clicked. Each does nothing unless overridden.
 */
public abstract class dr {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
