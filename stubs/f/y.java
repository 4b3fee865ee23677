// Stand-in for the REST client library's null checks.
package f;

public final class y {

    public static void a(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
