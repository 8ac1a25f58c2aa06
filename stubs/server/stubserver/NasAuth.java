// Stand-in for the NAS device's sign-in ("ame" Nextcloud app): the app first asks
// GET /nextcloud/ocs/v2.php/ame/apppassword/{userId} signed with its cloud token
// (Ame-Nonce, Ame-Timestamp, Ame-Signature = sha1(nonce + timestamp + clientSecret + token)) and
// gets an app password; every later NAS call carries "Authorization: Basic userId:appPassword".
// Users exist on the device once their cloud account is bound to a device.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NasAuth {

    /** The client secret the app signs with (its interceptor's value). Tests may change it. */
    public static volatile String clientSecret = "YOUR_CLIENT_SECRET";

    /** Largest upload the device accepts, as reported to the app. */
    public static final long MAX_UPLOAD = 20L * 1024 * 1024 * 1024;

    private NasAuth() {
    }

    static void register(StubServer s) {
        s.route("GET", "/nextcloud/ocs/v2.php/ame/apppassword/**", NasAuth::appPassword);
    }

    static void appPassword(Http r) throws IOException {
        String userId = Http.pathDecode(r.path.substring("/nextcloud/ocs/v2.php/ame/apppassword/".length()));
        Store.Account a = r.server.store.accountByUserId(userId);
        // an account bound to no device is no user of the device: it is not known here
        if (a == null || a.bindings.isEmpty() || !signedBy(r, a)) {
            Envelopes.ocsFail(r, 401, "Authentication failed");
            return;
        }
        r.server.files.provision(a.userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("apppassword", r.server.store.appPassword(a));
        data.put("canDelete", true);
        data.put("canDownload", true);
        data.put("canUpload", true);
        data.put("maxUploadSize", MAX_UPLOAD);
        data.put("maxUploadSizeText", (MAX_UPLOAD >> 30) + "G");
        Envelopes.ocsOk(r, data);
    }

    /** The request is signed with one of the account's cloud tokens (or carries one as "token"). */
    static boolean signedBy(Http r, Store.Account a) {
        String nonce = r.header("Ame-Nonce");
        String ts = r.header("Ame-Timestamp");
        String sig = r.header("Ame-Signature");
        for (String t : a.tokens) {
            if (sig != null && nonce != null && ts != null
                    && Store.sha1(nonce + ts + clientSecret + t).equalsIgnoreCase(sig.trim())) {
                return true;
            }
            if (t.equals(r.header("token"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The NAS user of a request (Basic userId:appPassword), or null after answering 401 in the
     * reply shape of the path (OCS or WebDAV).
     */
    public static Store.Account requireUser(Http r) throws IOException {
        Store.Account a = null;
        String h = r.header("Authorization");
        if (h != null && h.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                String up = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
                int i = up.indexOf(':');
                if (i > 0) {
                    Store.Account cand = r.server.store.accountByUserId(up.substring(0, i));
                    if (cand != null && cand.appPassword != null && cand.appPassword.equals(up.substring(i + 1))) {
                        a = cand;
                    }
                }
            } catch (IllegalArgumentException ignored) {
                // bad base64: not signed in
            }
        }
        if (a == null) {
            unauthorized(r);
            return null;
        }
        if (a.bindings.isEmpty()) {
            if (r.path.startsWith("/nextcloud/ocs/")) {
                Envelopes.ocsFail(r, 520, "The user is no longer valid");
            } else {
                Envelopes.davFail(r, 520, "UserInvalid", "The user is no longer valid");
            }
            return null;
        }
        return a;
    }

    static void unauthorized(Http r) throws IOException {
        r.setHeader("WWW-Authenticate", "Basic realm=\"stubserver\"");
        if (r.path.startsWith("/nextcloud/ocs/")) {
            Envelopes.ocsFail(r, 401, "Unauthorised");
        } else {
            Envelopes.davFail(r, 401, "NotAuthenticated", "No 'Authorization: Basic' header found or wrong credentials");
        }
    }
}
