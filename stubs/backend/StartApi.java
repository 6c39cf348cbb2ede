/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the app's start.
 */
package backend;

final class StartApi {

    private StartApi() {
    }

    static void register() {
        BackendServer.store().load("start.json");
        // A token the server knows stays ("2008"); otherwise the body carries no new token.
        BackendServer.post("member/checkToken", req -> req.userOrNull() != null
                ? new Reply(req.header("ACCESS_TOKEN")).code("2008")
                : new Reply(null));
        // Uploaded files come back as the URLs this server serves them under.
        BackendServer.post("common/upload", req -> req.files);
    }
}
