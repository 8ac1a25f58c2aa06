/*
 * Restarts device discovery: resets the search screen's flags to a searching state, clears the
 * listed items and foundMacs, stops the running service discovery and starts a new scan.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import app.aop.AspectInvocation;
import app.autobackup.ServiceDiscovery;

import org.aspectj.lang.JoinPoint;

public class SearchDeviceResetTask extends AspectInvocation {
    public SearchDeviceResetTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        SearchDeviceViewModel _this = (SearchDeviceViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        _this.deviceFound.set(false);
        _this.noDeviceFound.set(false);
        _this.searching.set(true);
        _this.hasSelection.set(false);
        // Both collections are emptied before the scan restarts, so results from the previous scan
        // are not kept.
        _this.items.clear();
        _this.foundMacs.clear();
        // The current discovery is stopped before startScan is called.
        ServiceDiscovery.SingletonHolder.instance.stop();
        _this.startScan();
        return null;
    }
}
