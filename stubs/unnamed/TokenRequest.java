// Stand-in for Firebase App Check's getToken continuation (not served here): gives the current token.
package unnamed;

public final class TokenRequest implements AsyncResult.Continuation {
    public final TokenService service;
    public final int kind;

    public TokenRequest(TokenService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public AsyncResult then(AsyncResult previous) {
        String token = TokenService.debugToken;
        if (token == null || token.isEmpty()) {
            return AsyncResult.forException(new IllegalStateException("App Check token is unavailable"));
        }
        return AsyncResult.forResult(token);
    }
}
