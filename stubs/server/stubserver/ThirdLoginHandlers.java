// Stand-in for the cloud account server's third-party sign-in (C:wx/userLogin, C:qq/auth, C:sina/auth).
// WeChat, QQ and Weibo themselves can't be reached here: the WeChat code, the QQ openid and the Weibo uid
// the app sends stand for the third-party user. A known one signs its account in; signed in already, the
// request binds it to the account (Account & security); an unknown one answers an empty token and keeps it
// as pending in a "pending" cookie, which the next SMS login (C:user/login, loginType 1 WeChat, 2 QQ,
// 3 Weibo) binds to that phone's account.
package stubserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ThirdLoginHandlers {

    /** Pending third-party sign-ins by cookie value: {code (1 WeChat, 2 Weibo, 3 QQ), id}. */
    private static final Map<String, String[]> PENDING = new ConcurrentHashMap<>();

    private ThirdLoginHandlers() {
    }

    static void register(StubServer s) {
        s.route(null, "/ame/v1/wx/userLogin", r -> auth(r, 1, r.param("code")));
        s.route(null, "/ame/v1/sina/auth", r -> auth(r, 2, r.param("uid")));
        s.route(null, "/ame/v1/qq/auth", r -> auth(r, 3, r.param("openid")));
    }

    static void auth(Http r, int code, String id) throws IOException {
        if (id == null || id.isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Authorisation failed");
            return;
        }
        Store store = r.server.store;
        Store.Account owner = null;
        for (Store.Account a : store.accounts()) {
            if (id.equals(code == 1 ? a.wxOpenId : code == 2 ? a.sinaUid : a.qqOpenId)) {
                owner = a;
            }
        }
        final Store.Account signedIn = store.accountByToken(AccountHandlers.token(r));
        if (signedIn != null) {
            if (owner != null && owner != signedIn) {
                Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "This account is already bound to another phone number");
                return;
            }
            store.update(() -> UserHandlers.setThirdParty(signedIn, code, id));
            Envelopes.cloudOk(r, AccountHandlers.loginResp(r, signedIn, AccountHandlers.token(r)));
            return;
        }
        if (owner != null) {
            Envelopes.cloudOk(r, AccountHandlers.signIn(r, owner));
            return;
        }
        String pending = UUID.randomUUID().toString();
        PENDING.put(pending, new String[]{String.valueOf(code), id});
        r.ex.getResponseHeaders().add("Set-Cookie", "pending=" + pending + "; Path=/");
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("token", "");
        Envelopes.cloudOk(r, resp);
    }

    /** Binds the request's pending third-party sign-in of the given login type to the account. */
    static void bindPending(Http r, final Store.Account a, int loginType) throws IOException {
        final int code = loginType == 1 ? 1 : loginType == 2 ? 3 : loginType == 3 ? 2 : 0;
        String cookies = r.header("Cookie");
        if (code == 0 || cookies == null) {
            return;
        }
        for (String c : cookies.split(";")) {
            final String[] p = c.trim().startsWith("pending=") ? PENDING.remove(c.trim().substring(8)) : null;
            if (p != null && Integer.parseInt(p[0]) == code) {
                r.server.store.update(() -> UserHandlers.setThirdParty(a, code, p[1]));
            }
        }
    }
}
