/*
 * Part of the backend stand-in (see BackendServer): a refused request, answered with the
 * server's respCode and respDesc ("7" = not logged in).
 */
package backend;

public class ApiException extends Exception {

    public final String code;

    public ApiException(String code, String desc) {
        super(desc);
        this.code = code;
    }

    public static ApiException notLoggedIn() {
        return new ApiException("7", "请先登录");
    }

    public static ApiException fail(String desc) {
        return new ApiException("1", desc);
    }
}
