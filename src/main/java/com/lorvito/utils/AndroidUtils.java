package com.lorvito.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Device and network details of the utils module, read by the statistics module: IP addresses,
 * MAC address, phone model, time zone, app version and channel.
 */
public class AndroidUtils {

    /**
     * First non-loopback IPv4 address of an active interface, or "" when there is none.
     */
    public static String getIpv4() {
        InetAddress address = findAddress(true);
        return address == null ? "" : address.getHostAddress();
    }

    /**
     * First non-loopback, non-link-local IPv6 address of an active interface (without the zone
     * suffix), or "" when there is none.
     */
    public static String getLocalIpV6() {
        InetAddress address = findAddress(false);
        if (address == null) {
            return "";
        }
        String host = address.getHostAddress();
        int zone = host.indexOf('%');
        return zone < 0 ? host : host.substring(0, zone);
    }

    private static InetAddress findAddress(boolean ipv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                        continue;
                    }
                    if (ipv4 ? address instanceof Inet4Address : address instanceof Inet6Address) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * versionName of the installed package, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Distribution channel from the application meta-data "CHANNEL", or "" when it is not set.
     */
    public static String getChannel(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hardware address of the wlan0 interface (else of the first interface that has one), as
     * colon-separated upper-case hex, or "" when none can be read.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String found = "";
            for (NetworkInterface networkInterface : interfaces) {
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02X", b));
                }
                if ("wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    return sb.toString();
                }
                if (found.isEmpty()) {
                    found = sb.toString();
                }
            }
            return found;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Phone model, e.g. "Pixel 5".
     */
    public static String getPhoneName() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * Current time-zone offset from UTC in whole hours (e.g. 8 for UTC+8).
     */
    public static int getTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }
}
