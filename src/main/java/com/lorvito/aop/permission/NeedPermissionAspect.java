/*
 * Wraps each execution of a method annotated with NeedPermission and runs its body only after the
 * listed permissions are granted. The advice reads the annotation, finds a FragmentActivity from
 * the call target, resolves the rationale and reject resource names to string ids, and requests
 * the permissions through RxPermissions. The original body runs from the subscription callback,
 * not directly from the advice. On denial it shows a toast that depends on whether the system
 * would still show a rationale, and it can optionally finish the activity.
 */
package com.lorvito.aop.permission;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import app.util.CommonUtils;

import ui.BaseView;

import com.lorvito.aop.AopManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.annotation.AnnotationFormatError;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class NeedPermissionAspect {

    /**
     * The single aspect instance the woven call sites use (as ajc generates it).
     */
    public static final NeedPermissionAspect ajc$perSingletonInstance = new NeedPermissionAspect();

    /**
     * Returns the one shared instance, so the same aspect object serves every join point.
     */
    public static NeedPermissionAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    /**
     * Always true because the singleton is created eagerly in the static field.
     */
    public static boolean hasAspect() {
        return true;
    }

    /**
     * Matches the execution of any method, with any return type, name and parameters, that carries
     * NeedPermission. The empty body only names the pointcut.
     */
    @Pointcut("execution(@com.lorvito.aop.permission.NeedPermission * *(..))")
    public void methodAnnotated() {
    }

    /**
     * proceed() is called only from the permission callback, so when no grant arrives the original
     * method body never runs.
     */
    @Around("methodAnnotated()")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint)
            throws Throwable {
        Signature signature = joinPoint.getSignature();
        // The annotation is only allowed on methods, so any other signature kind is reported as an
        // error.
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationFormatError("NeedPermission注解只能用于方法上");
        }
        MethodSignature methodSignature = (MethodSignature) signature;
        Method method = methodSignature.getMethod();
        // Returning here skips the method body entirely rather than running it without a
        // permission check.
        if (!method.isAnnotationPresent(NeedPermission.class)) {
            return;
        }

        NeedPermission needPermission = method.getAnnotation(NeedPermission.class);
        if (needPermission == null) {
            return;
        }

        // Resolve the FragmentActivity that hosts the permission request. A fragment uses
        // getActivity(), which is null when detached. Views, view models, dialogs and adapters fall
        // back to the current activity from AopManager.
        Object object = joinPoint.getTarget();
        FragmentActivity activity = null;
        if (object instanceof FragmentActivity) {
            activity = (FragmentActivity) object;
        } else if (object instanceof Fragment) {
            activity = ((Fragment) object).getActivity();
        } else if (object instanceof BaseView
                || object instanceof com.lorvito.library.viewmodel.BaseViewModel
                || object instanceof Dialog
                || object instanceof RecyclerView.Adapter) {
            Activity currentActivity = AopManager.getInstance().getINeedPermission().getCurrentActivity();
            if (currentActivity instanceof FragmentActivity) {
                activity = (FragmentActivity) currentActivity;
            }
        }

        // With no host activity (a detached fragment, an unsupported target type, or a current
        // activity that is not a FragmentActivity), the body is skipped and no message is shown.
        if (activity == null) {
            return;
        }

        String[] permissions = needPermission.permissions();
        final String rationale = needPermission.rationale();
        // Resource names are looked up as string resources in the host package. getIdentifier
        // returns 0 when the name is not found.
        final int rationaleResId = activity.getResources().getIdentifier(rationale, "string", activity.getPackageName());
        final String reject = needPermission.reject();
        final int rejectResId = activity.getResources().getIdentifier(reject, "string", activity.getPackageName());
        final boolean showRejectTips = needPermission.showRejectTips();
        final boolean finishWhenNoPermission = needPermission.finishWhenNoPermission();
        // Effectively final copy so the anonymous Consumer can use it.
        final Activity finalActivity = activity;
        // requestEachCombined emits one Permission that summarises all the requested permissions.
        // It is granted only if every permission is granted, and it allows a rationale if any
        // denied permission still allows one.
        new RxPermissions(activity)
                .requestEachCombined(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            try {
                                // Runs the original body with its original arguments. Throwables
                                // are caught and printed here because accept runs inside the
                                // subscription callback.
                                joinPoint.proceed();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The user denied but did not choose "don't ask again". The rationale
                            // toast is always shown here, whatever showRejectTips says.
                            if (permission.shouldShowRequestPermissionRationale) {
                                // 拒绝申请权限
                                CommonUtils.showToast(finalActivity, rationaleResId);
                                if (!finishWhenNoPermission) {
                                    return;
                                }
                            } else {
                                // 再次申请权限时，勾选了不再提醒
                                if (showRejectTips) {
                                    CommonUtils.showToast(finalActivity, rejectResId);
                                }
                                if (!finishWhenNoPermission) {
                                    return;
                                }
                            }
                            // Reached only when finishWhenNoPermission is true, from either denial
                            // branch. For example, a denial that still allows a rationale, with
                            // finishWhenNoPermission true, shows the rationale toast and then
                            // closes the activity.
                            finalActivity.finish();
                        }
                    }
                });
    }
}
