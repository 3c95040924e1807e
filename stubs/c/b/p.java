/*
 * Stand-in for the Facebook SDK's Graph request (shortened to c.b.p in this source): only its
 * callback, which the error-report upload (com.facebook.internal.f0.f.c_2) implements.
 */
package c.b;

public final class p {
    private p() {
    }

    /** Called with the server's response once a request completes. */
    public interface d {
        void a(t response);
    }
}
