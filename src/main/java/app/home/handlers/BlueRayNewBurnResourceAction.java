/*
 * AspectJ around-advice closure. When run, it calls onItemClickHandler on the
 * BlueRayNewBurnViewModel with the clicked View and its FilesResource, all taken from the captured
 * state.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayNewBurnResourceAction extends AroundClosure {
    public BlueRayNewBurnResourceAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // This state has four slots: view model, View, FilesResource, JoinPoint. The JoinPoint
        // comes after the advised method's arguments.
        Object[] state = this.state;
        BlueRayNewBurnViewModel vm = (BlueRayNewBurnViewModel) state[0];
        View view = (View) state[1];
        FilesResource filesResource = (FilesResource) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        vm.onItemClickHandler(view, filesResource);
        return null;
    }
}
