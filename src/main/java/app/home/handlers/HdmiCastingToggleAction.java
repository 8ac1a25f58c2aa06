package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.HDMICastingPhotoViewModel;

import app.aop.a_2;

public class HdmiCastingToggleAction extends a_2 {
    public HdmiCastingToggleAction(Object[] objs) { super(objs); }
    /**
     * Sends "Quit" while casting and "Open" otherwise, so one button stops or starts casting
     * depending on the current state.
     */
    @Override
    public Object run(Object[] ps) { HDMICastingPhotoViewModel vm = (HDMICastingPhotoViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; vm.castToDevice(vm.casting.get() ? "Quit" : "Open", true); return null; }
}
