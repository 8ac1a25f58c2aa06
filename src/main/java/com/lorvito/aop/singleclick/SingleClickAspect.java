package com.lorvito.aop.singleclick;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Drops a second click on the same view that comes within the SingleClick interval; views whose
 * id is in except or moduleExceptIdName are never held back.
 */
@Aspect
public class SingleClickAspect {

    /**
     * The single aspect instance the woven call sites use (as ajc generates it).
     */
    public static final SingleClickAspect ajc$perSingletonInstance = new SingleClickAspect();

    /**
     * Time and view id of the last click let through.
     */
    public long lastClickTime;
    public int lastClickViewId = View.NO_ID;

    public static SingleClickAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return true;
    }

    @Pointcut("execution(@com.lorvito.aop.singleclick.SingleClick * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        // The clicked view is the first View argument; without one the click is not throttled.
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            joinPoint.proceed();
            return;
        }
        Signature signature = joinPoint.getSignature();
        SingleClick singleClick = null;
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            if (method != null) {
                singleClick = method.getAnnotation(SingleClick.class);
            }
        }
        if (singleClick == null) {
            joinPoint.proceed();
            return;
        }
        for (int id : singleClick.except()) {
            if (view.getId() == id) {
                joinPoint.proceed();
                return;
            }
        }
        for (String idName : singleClick.moduleExceptIdName()) {
            int id = view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName());
            if (id != 0 && view.getId() == id) {
                joinPoint.proceed();
                return;
            }
        }
        if (!isFastDoubleClick(view, singleClick.value())) {
            joinPoint.proceed();
        }
    }

    /**
     * True when the same view was let through less than interval ms ago.
     */
    public synchronized boolean isFastDoubleClick(View view, long interval) {
        long now = System.currentTimeMillis();
        int viewId = view.getId();
        long elapsed = now - lastClickTime;
        if (lastClickViewId == viewId && elapsed >= 0 && elapsed < interval) {
            return true;
        }
        lastClickTime = now;
        lastClickViewId = viewId;
        return false;
    }
}
