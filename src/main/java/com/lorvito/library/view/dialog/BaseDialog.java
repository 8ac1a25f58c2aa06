/*
 * A dialog base that builds its content from a subclass's data-binding layout and plays optional
 * enter and exit animations on the layout root. onCreate asks the subclass, in order, for window
 * setup, the two animations, the layout id and view wiring. show and dismiss both do nothing once
 * the owning Activity is finishing, and show reapplies the app language before appearing. When an
 * exit animation exists, dismiss only starts it, and the real dismissal happens from its end
 * callback.
 */
package com.lorvito.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import app.manager.LocaleManager;

public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    public B binding;

    public Animation enterAnimation;
    public Animation exitAnimation;
    /**
     * Attached only to exitAnimation; when it ends, the real Dialog dismissal is posted to the
     * root view's queue rather than run inside the animation callback.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    BaseDialog.super.dismiss();
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Walks the ContextWrapper chain down to an Activity and returns false when the chain ends
     * without one, so a dialog on a non-Activity context is never treated as finishing.
     */
    public boolean isActivityFinishing() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    @Override
    public void dismiss() {
        // 如果dialog所属的Activity已经finishing，可直接返回
        if (isActivityFinishing()) {
            return;
        }

        boolean show = isShowing();

        // Both animations are cancelled before the exit one starts, so a still-running enter
        // animation cannot overlap it; without an exit animation the dialog is dismissed at once.
        if (show) {
            if (null != exitAnimation) {
                exitAnimation.cancel();
            }
            if (null != enterAnimation) {
                enterAnimation.cancel();
            }
            if (exitAnimation != null) {
                binding.getRoot().startAnimation(exitAnimation);
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void show() {
        // 如果dialog所属的Activity已经finishing，可直接返回
        if (isActivityFinishing()) {
            return;
        }

        String language = LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage();
        // An empty saved language or the value allow-system falls back to the system language
        // before it is applied to this dialog's context.
        if (TextUtils.isEmpty(language) || "allow-system".equals(language)) {
            language = LocaleManager.SingletonHolder.INSTANCE.getSystemLanguage();
        }
        LocaleManager.SingletonHolder.INSTANCE.setLanguage(getContext(), language, false);

        boolean show = isShowing();
        // The window must be showing before the enter animation can start on the root view.
        if (!show) {
            super.show();
            if (null != exitAnimation) {
                exitAnimation.cancel();
            }
            if (null != enterAnimation) {
                enterAnimation.cancel();
            }
            if (null != enterAnimation) {
                binding.getRoot().startAnimation(enterAnimation);
            }
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public Animation createEnterAnimation() {
        return null;
    }

    public Animation createExitAnimation() {
        return null;
    }

    /**
     * Sets a full-width, content-height, centred window with no decor padding and no window
     * animation, so only the view animations are seen; subclasses call this first and then change
     * size or gravity.
     */
    public void setupWindow() {
        Window window = getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setWindowAnimations(0);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup runs before super.onCreate and the content view. The exit listener is
        // attached only here, so an exitAnimation assigned later would play without ever
        // dismissing the dialog.
        setupWindow();
        super.onCreate(savedInstanceState);
        enterAnimation = createEnterAnimation();
        exitAnimation = createExitAnimation();

        if (exitAnimation != null) {
            exitAnimation.setAnimationListener(animationListener);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);

        setContentView(binding.getRoot());

        initViews();
    }
}
