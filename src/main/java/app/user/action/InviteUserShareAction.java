package app.user.action;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvito.library.BaseApplication;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.InviteUserViewModel;

import app.aop.AspectInvocation;
import app.share2.ShareManager;
import app.util.CommonUtils;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;

public class InviteUserShareAction extends AspectInvocation {
    public InviteUserShareAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteUserViewModel viewModel = (InviteUserViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        if (viewModel.callback == null) {
            viewModel.callback = ShareManager.getInstance();
        }
        Bitmap logo = viewModel.qrCodeService.createQrCode(viewModel.qrCodeUrl.get(),
                CommonUtils.dpToPx(200.0), CommonUtils.dpToPx(200.0));
        ArrayList<Integer> types = new ArrayList<>();
        types.add(1);
        types.add(2);
        types.add(3);
        types.add(4);
        types.add(5);
        new ShareDialog(BaseApplication.instance.getTopActivity(),
                viewModel.getString(R.string.default_share_title),
                viewModel.getString(R.string.user_invite_qrcode), "", logo, 1, 0L,
                new InviteUserViewModel.QrCodeShareCallback(viewModel), types).show();
        return null;
    }
}
