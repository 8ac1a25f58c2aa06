// Stand-in plumbing: one HTTP request/response as the stub servers (cloud account server and NAS
// device) see it. Not part of the app; it wraps com.sun.net.httpserver for the handler files.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request. The WebDAV verb is the Ame-Dav-Method header when present, else the HTTP verb. */
public final class Http {

    /** A handler for one route. */
    public interface Handler {
        void handle(Http r) throws Exception;
    }

    /** A part of a multipart/form-data body. */
    public static final class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] data;
    }

    public final HttpExchange ex;
    public final StubServer server;
    /** Effective verb, upper case. */
    public final String method;
    /** Raw (still percent-encoded) path as sent. */
    public final String rawPath;
    /** rawPath with a missing "/nextcloud" prefix restored (a device address without it). */
    public final String path;
    private byte[] body;
    private Map<String, String> query;
    private Map<String, String> form;
    private List<Part> parts;
    private boolean answered;

    Http(StubServer server, HttpExchange ex) {
        this.server = server;
        this.ex = ex;
        String dav = ex.getRequestHeaders().getFirst("Ame-Dav-Method");
        this.method = (dav != null && !dav.trim().isEmpty() ? dav.trim() : ex.getRequestMethod()).toUpperCase();
        this.rawPath = ex.getRequestURI().getRawPath();
        // repeated slashes are merged, as a web server in front of the device does
        String p = rawPath.replaceAll("/{2,}", "/");
        if (p.startsWith("/remote.php/") || p.startsWith("/ocs/") || p.startsWith("/index.php/")
                || p.startsWith("/preview.php") || p.startsWith("/ame/index.php/")) {
            p = "/nextcloud" + p;
        }
        this.path = p;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public boolean answered() {
        return answered;
    }

    /** Percent-decoding only ('+' stays '+'), as for path segments. */
    public static String pathDecode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Form decoding ('+' is a space). */
    public static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Encodes one path segment the way a WebDAV server writes hrefs (%20 for space). */
    public static String encodeSegment(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == '~' || c == '(' || c == ')') {
                sb.append((char) c);
            } else {
                sb.append('%').append(String.format("%02X", c));
            }
        }
        return sb.toString();
    }

    public InputStream bodyStream() {
        return ex.getRequestBody();
    }

    public byte[] body() throws IOException {
        if (body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[65536];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            body = out.toByteArray();
        }
        return body;
    }

    public String bodyText() throws IOException {
        return new String(body(), StandardCharsets.UTF_8);
    }

    public Map<String, String> query() {
        if (query == null) {
            query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
        }
        return query;
    }

    /** Form fields of an urlencoded or multipart body (multipart text parts only). */
    public Map<String, String> form() throws IOException {
        if (form == null) {
            String ct = contentType();
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                form = parseUrlEncoded(bodyText());
            } else if (ct.startsWith("multipart/")) {
                form = new LinkedHashMap<>();
                for (Part p : parts()) {
                    if (p.fileName == null) {
                        form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                    }
                }
            } else {
                form = new LinkedHashMap<>();
            }
        }
        return form;
    }

    /** A form field, else a query parameter, else null. */
    public String param(String name) throws IOException {
        String v = form().get(name);
        return v != null ? v : query().get(name);
    }

    public String contentType() {
        String ct = header("Content-Type");
        return ct == null ? "" : ct.toLowerCase();
    }

    public List<Part> parts() throws IOException {
        if (parts == null) {
            parts = new ArrayList<>();
            String ct = header("Content-Type");
            int bi = ct == null ? -1 : ct.toLowerCase().indexOf("boundary=");
            if (bi < 0) {
                return parts;
            }
            String boundary = ct.substring(bi + 9).split(";")[0].trim();
            if (boundary.startsWith("\"")) {
                boundary = boundary.substring(1, boundary.length() - 1);
            }
            byte[] data = body();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(data, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                    break;
                }
                // The CRLF is assumed to follow the delimiter directly. The multipart standard
                // also allows whitespace between a boundary and its line break, which this stub
                // would count as part of the part's headers.
                start += 2; // CRLF
                int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) {
                    break;
                }
                int next = indexOf(data, delim, headerEnd + 4);
                if (next < 0) {
                    break;
                }
                Part p = new Part();
                String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.fileName = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                int end = next - 2; // CRLF before the delimiter
                p.data = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(data, headerEnd + 4, p.data, 0, p.data.length);
                parts.add(p);
                pos = next;
            }
        }
        return parts;
    }

    private static String attr(String line, String key) {
        // Only quoted values after a semicolon and at most one space are found here. The
        // multipart/form-data standard also allows an unquoted token such as name=field, and this
        // stub returns null for that.
        int i = line.indexOf("; " + key + "=\"");
        if (i < 0) {
            i = line.indexOf(";" + key + "=\"");
            if (i < 0) {
                return null;
            }
            i += 1;
        } else {
            i += 2;
        }
        int s = i + key.length() + 2;
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int i = kv.indexOf('=');
            String k = formDecode(i < 0 ? kv : kv.substring(0, i));
            String v = i < 0 ? "" : formDecode(kv.substring(i + 1));
            if (!m.containsKey(k)) {
                m.put(k, v);
            }
        }
        return m;
    }

    // ---- answers ----

    public void json(int status, Object o) throws IOException {
        bytes(status, "application/json; charset=utf-8", StubServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public void bytes(int status, String contentType, byte[] data) throws IOException {
        answered = true;
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean noBody = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, noBody ? -1 : (data.length == 0 ? -1 : data.length));
        if (!noBody && data.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(data);
        }
        ex.close();
    }

    /** Streams len bytes of the input as the body. */
    public void stream(int status, String contentType, InputStream in, long len) throws IOException {
        answered = true;
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, len == 0 ? -1 : len);
        OutputStream out = ex.getResponseBody();
        byte[] buf = new byte[65536];
        long left = len;
        while (left > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) {
                break;
            }
            out.write(buf, 0, n);
            left -= n;
        }
        ex.close();
    }

    public void setHeader(String name, String value) {
        ex.getResponseHeaders().set(name, value);
    }
}
