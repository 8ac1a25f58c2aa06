/*
 * Observes showTransferManager for MineFragment. On each change it only reads the field's current
 * value and changes no state.
 */
package user.mine;

import android.databinding.Observable;

import com.lorvito.user.viewmodel.MineViewModel;

public class ProfileChangedCallback extends Observable.OnPropertyChangedCallback {

    public final MineFragment fragment;

    public ProfileChangedCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        ((MineViewModel) fragment.viewModel).showTransferManager.get();
    }
}
