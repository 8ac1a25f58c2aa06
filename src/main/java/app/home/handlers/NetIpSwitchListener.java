/*
 * Discovery callback that checks whether a found device belongs to the logged-in user. On a match
 * it stores the device address as the server URL, both in shared preferences and in the server
 * config, and posts a switch event on the bus.
 */
package app.home.handlers;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.viewmodel.HomeViewModel;

import app.autobackup.ServiceDiscovery;
import app.cache.CacheManager;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.net.ServerConfig;
import app.utils.AppUtils;

public class NetIpSwitchListener implements ServiceDiscovery.DiscoveryCallback {
	public final HomeViewModel viewModel;

	public NetIpSwitchListener(HomeViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onTimeout() {
		// A timeout sets the flag false; a matching device sets it true.
		viewModel.switchTimedOut = false;
	}

	@Override
	public void onDeviceFound(String host, String deviceId, String type) {
		String device = UserManager.getInstance().getUser().getUserId();
		// The part of deviceId before its last underscore must equal the user id, e.g. "u1_x" is
		// compared as "u1". An id without an underscore makes substring throw.
		if (device.equals(deviceId.substring(0, deviceId.lastIndexOf("_")))) {
			viewModel.switchTimedOut = true;
			String url = AppUtils.concatStrings("http://", host);
			CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "NET_IP", url);
			ServerConfig.DEFAULT_URL = url;
			AppUtils.postEvent("from_device_switch_inner_net_to_all", BusRegistry.InstanceHolder.instance);
		}
	}
}
