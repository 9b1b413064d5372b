// Stand-in for the status codes of a capture's result, under the name the project calls them by:
// a(code) is the code's name.
package a.b.i.a;

public final class C {
    private C() {
    }

    public static String a(int statusCode) {
        switch (statusCode) {
            case 0:
                return "SUCCESS";
            case 13:
                return "ERROR";
            case 16:
                return "CANCELED";
            default:
                return "unknown status code: " + statusCode;
        }
    }
}
