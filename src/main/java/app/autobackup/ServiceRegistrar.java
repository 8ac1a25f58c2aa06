package app.autobackup;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import javax.jmdns.impl.JmDNSImpl;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceListener;

/**
 * Listens for the cloud service over mDNS and closes the shared mDNS instance.
 */
public class ServiceRegistrar {

    public Context context;
    public ServiceListener serviceListener;
    public WifiManager.MulticastLock multicastLock;

    /**
     * Static, so every ServiceRegistrar shares one mDNS instance; register creates it only while
     * the field is null. ServiceDiscovery.stop clears it and hands the old instance to stopService.
     */
    public static JmDNS jmdns;

    public ServiceRegistrar(Context context, ServiceListener serviceListener) {
        this.context = context;
        this.serviceListener = serviceListener;
    }

    /**
     * Reuses the shared instance if one exists, otherwise binds a new one to the Wi-Fi address, or
     * else to an IPv4 non-loopback interface address.
     */
    public void register() throws Exception {
        JmDNS start = null;
        if (jmdns == null) {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Android Wi-Fi filters multicast unless a multicast lock is held, and mDNS runs over
            // multicast; with reference counting each acquire needs its own release.
            multicastLock = wifi.createMulticastLock("multicastLock");
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();

            /* try to use the wifi address first */
            WifiInfo wifiinfo = wifi.getConnectionInfo();
            if (wifiinfo != null) {
                int intaddr = wifiinfo.getIpAddress();
                // 0 means Wi-Fi reports no IPv4 address, so jmdns stays null and the interface
                // scan below runs.
                if (intaddr != 0) {
                    // getIpAddress packs the address low byte first: 0x0201A8C0 gives bytes 192,
                    // 168, 1, 2, so byte 0 is the first octet.
                    byte[] byteaddr = new byte[]{(byte) (intaddr & 0xff), (byte) (intaddr >> 8 & 0xff), (byte) (intaddr >> 16 & 0xff), (byte) (intaddr >> 24 & 0xff)};
                    InetAddress addr = InetAddress.getByAddress(byteaddr);
                    String.format("found intaddr=%d, addr=%s", intaddr, addr.toString());
                    jmdns = new JmDNSImpl(addr, "ame");
                }
            }
        }
        if (jmdns != null) {
            start = jmdns;
            start.addServiceListener("_amethystumcloud._tcp.local.", serviceListener);
        }
        if (start == null && jmdns == null) {
            /* we only get here if no address could be taken from wifi */
            /* fall back to a non-loopback IPv4 address of the network interfaces */
            try {
                Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
                while (jmdns == null && ifaces.hasMoreElements()) {
                    NetworkInterface iface = ifaces.nextElement();
                    Enumeration<InetAddress> iaddresses = iface.getInetAddresses();
                    while (iaddresses.hasMoreElements()) {
                        InetAddress iaddress = iaddresses.nextElement();
                        if (iaddress.isLoopbackAddress())
                            continue;
                        if (iaddress.isLoopbackAddress())
                            continue;
                        if (iaddress instanceof Inet4Address) {
                            jmdns = new JmDNSImpl(iaddress, "ame");
                            jmdns.addServiceListener("_amethystumcloud._tcp.local.", serviceListener);
                            break;
                        }
                    }
                }
            } catch (SocketException e) {
            }
        }
    }

    /**
     * Closes the instance it is given, not the shared field: by the time this runs the next
     * register may already have built a new shared instance.
     */
    public static void stopService(JmDNS instance) throws Exception {
        instance.close();
    }
}
