package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;


/**
 * Opens the item held in state[1] through SingleTypeFileViewModel.openItem. State[0] is the view
 * model and state[2] a org.aspectj.lang.JoinPoint value.
 */
public class SingleTypeFileItemAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) this.state[0];
        SingleTypeFileItemDataBean item = (SingleTypeFileItemDataBean) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        SingleTypeFileViewModel.openItem(viewModel, item);
        return null;
    }

    public SingleTypeFileItemAction(Object[] invocationState) {
        super(invocationState);
    }
}
