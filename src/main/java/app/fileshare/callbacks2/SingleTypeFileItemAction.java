package app.fileshare.callbacks2;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.aop.a_2;

/**
 * Opens the item held in state[1] through SingleTypeFileViewModel.openItem. State[0] is the view
 * model and state[2] a ca.a_2 value.
 */
public class SingleTypeFileItemAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) this.state[0];
        SingleTypeFileItemDataBean item = (SingleTypeFileItemDataBean) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        SingleTypeFileViewModel.openItem(viewModel, item);
        return null;
    }

    public SingleTypeFileItemAction(Object[] invocationState) {
        super(invocationState);
    }
}
