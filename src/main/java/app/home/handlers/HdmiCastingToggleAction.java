/*
 * A closure for the casting toggle click. run() sends "Quit" to castToDevice while casting is true
 * and "Open" otherwise, always with true as the second argument.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.HDMICastingPhotoViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HdmiCastingToggleAction extends AroundClosure {
    public HdmiCastingToggleAction(Object[] objs) { super(objs); }
    @Override
    public Object run(Object[] ps) { HDMICastingPhotoViewModel vm = (HDMICastingPhotoViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; vm.castToDevice(vm.casting.get() ? "Quit" : "Open", true); return null; }
}
