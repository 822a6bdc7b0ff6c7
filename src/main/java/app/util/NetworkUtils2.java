/*
 * Reads connectivity through ConnectivityManager in two ways: a yes/no for whether the active
 * network is connected, and the active network's interface name, IP addresses and DNS servers
 * written into a JSON report.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;

/** Network facts for the device report. */
public class NetworkUtils2 {

    /** Whether the device has a connected network (the web page shows its offline view if not). */
    public static boolean isNetworkAvailable(Context context) {
        // A missing service or no active network gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Puts the active network's interface, addresses and DNS servers into the report. */
    public static void putLinkProperties(Context context, JSONObject json) {
        // A JSONException or SecurityException is swallowed, so the report can end up with some of
        // the three keys or none.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm == null ? null : cm.getActiveNetwork();
            LinkProperties lp = network == null ? null : cm.getLinkProperties(network);
            // No service, no active network or no link properties leaves json untouched.
            if (lp == null) {
                return;
            }
            json.put("interface", lp.getInterfaceName());
            JSONArray addresses = new JSONArray();
            for (LinkAddress address : lp.getLinkAddresses()) {
                addresses.put(address.getAddress().getHostAddress());
            }
            json.put("addresses", addresses);
            JSONArray dns = new JSONArray();
            // Servers are written in the order LinkProperties returns them.
            for (InetAddress server : lp.getDnsServers()) {
                dns.put(server.getHostAddress());
            }
            json.put("dns", dns);
        } catch (JSONException | SecurityException ignored) {
        }
    }
}
