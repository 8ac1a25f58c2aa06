/*
 * Carries the tag view, the clicked chip and the join point so the single-click aspect can run the
 * click body; run ignores its argument and unpacks this saved array.
 */
package com.lorvito.home.widget;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class HomeCoverTagView$AjcClosure1 extends AroundClosure {
    public HomeCoverTagView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] threadState = this.state;
        HomeCoverTagView.onClick_aroundBody0((HomeCoverTagView) threadState[0], (View) threadState[1], (JoinPoint) threadState[2]);
        return null;
    }
}
