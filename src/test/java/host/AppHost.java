/*
 * Test-side helpers for the Robolectric host. `listRoutes` writes ARouter's generated route class
 * names into the shared preferences ARouter reads as its cached router map. `texts` and `row` read
 * what a window shows by walking its view tree: the visible texts of an activity or dialog, and
 * the list row containing a name. `wifi` fakes Wi-Fi or mobile-data-only connectivity through the
 * shadow of `ConnectivityManager`. The helpers share no state and can be called in any order.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host helpers: route listing for ARouter and a plain text view of what a screen shows.
 */
public final class AppHost {

    /**
     * Resource path of the route package; it is used both to find the classes and, with slashes
     * turned to dots, as their class-name prefix.
     */
    static final String ROUTES = "com/alibaba/android/arouter/routes";

    private AppHost() {
    }

    /**
     * Finds the generated route classes on the class path and stores their names where ARouter's
     * LogisticsCenter reads its cached router map, marked as current for this app version.
     */
    public static void listRoutes(Context context) {
        // A set, so a class seen under more than one class-path URL is stored once.
        Set<String> names = new HashSet<>();
        try {
            Enumeration<URL> urls = AppHost.class.getClassLoader().getResources(ROUTES);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                // Routes inside a jar are found by scanning every entry of the jar; a directory on
                // the class path is listed directly.
                if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Keeps only entries under the routes package. Cutting the six characters
                        // of `.class` and turning slashes into dots gives the class name:
                        // `com/alibaba/android/arouter/routes/Foo.class` becomes
                        // `com.alibaba.android.arouter.routes.Foo`.
                        if (n.startsWith(ROUTES + "/") && n.endsWith(".class")) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                } else {
                    // `listFiles` gives null if the path is not a listable directory, and the loop
                    // then sees no files. Only this one level is read, and subfolders are skipped
                    // because their names lack `.class`.
                    File[] files = new File(url.toURI()).listFiles();
                    for (File f : files == null ? new File[0] : files) {
                        if (f.getName().endsWith(".class")) {
                            names.add(ROUTES.replace('/', '.') + "." + f.getName().replace(".class", ""));
                        }
                    }
                }
            }
            // The version name and code stored with the map come from the package manager, so the
            // cache matches the running package.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences.Editor sp = context.getSharedPreferences("SP_AROUTER_CACHE", 0).edit();
            sp.putStringSet("ROUTER_MAP", names);
            sp.putString("LAST_VERSION_NAME", info.versionName);
            sp.putInt("LAST_VERSION_CODE", info.versionCode);
            // `commit` writes synchronously, so the map is in the preferences before this method
            // returns.
            sp.commit();
        } catch (Exception e) {
            // Any failure (I/O, a bad URI, an unknown package) is rethrown unchecked, so a start
            // cannot go on without its route list.
            throw new IllegalStateException("cannot list the route classes", e);
        }
    }

    /** The texts a person sees on the activity's window, in view order, one per line. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts a person sees on a dialog's window. */
    public static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        // A null dialog, or one without a window, gives an empty list rather than an exception.
        if (dialog != null && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The list's row that shows this name, or null. */
    public static View row(ViewGroup list, String name) {
        // Checks each direct child in turn and returns the first whose subtree holds the text.
        // `findViewsWithText` matches case-insensitively on containment, so a name that is part of
        // a longer text also matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first walk in child order. A view that is not `VISIBLE` is skipped with its whole
     * subtree, even if its children are visible. Texts are trimmed, and blank ones are dropped.
     */
    static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Puts the phone on Wi-Fi (true) or on mobile data only (false). */
    public static void wifi(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi entry follows the flag, while the mobile entry below is always connected.
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(on
                ? android.net.NetworkInfo.DetailedState.CONNECTED : android.net.NetworkInfo.DetailedState.DISCONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                on ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED);
        android.net.NetworkInfo mobile = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_MOBILE, 0, true,
                android.net.NetworkInfo.State.CONNECTED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, wifi);
        // The active network is Wi-Fi when on is true and mobile otherwise, so code asking for the
        // active network type sees `TYPE_MOBILE` when Wi-Fi is off.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(on ? wifi : mobile);
    }
}
