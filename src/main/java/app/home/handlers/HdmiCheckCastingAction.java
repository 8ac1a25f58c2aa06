/*
 * A closure for one HDMI casting entry. With an HDMI connection it opens the choose-casting route
 * with castingType 0; otherwise it toasts a request to connect the device.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.HDMICheckViewModel;

import app.utils.AppUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HdmiCheckCastingAction extends AroundClosure {
    public HdmiCheckCastingAction(Object[] objs) { super(objs); }
    /**
     * The castingType value 0 is what separates this entry from HdmiCheckCastingAction2, which
     * sends 1 on the same route.
     */
    @Override
    public Object run(Object[] ps) { HDMICheckViewModel vm = (HDMICheckViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; if (vm.hdmiConnected.get()) { AppUtils.navigateWithInt("/home/home_hdmi_choose_casting", "castingType", 0); return null; } vm.showToast(R.string.home_hdmi_projection_screen_please_connect_device); return null; }
}
