/*
 * Hides roleText in MineFragment's layout when notLoggedIn becomes true. Nothing here shows it
 * again when the flag turns false.
 */
package user.mine;

import android.databinding.Observable;
import android.view.View;

import com.lorvito.user.viewmodel.MineViewModel;

import user.databinding.MineFragmentBinding;

public class ShareStatusCallback extends Observable.OnPropertyChangedCallback {

    public final MineFragment fragment;

    public ShareStatusCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {

        if (((MineViewModel) fragment.viewModel).notLoggedIn.get()) {
            ((MineFragmentBinding) fragment.binding).roleText.setVisibility(View.GONE);
        }
    }

}
