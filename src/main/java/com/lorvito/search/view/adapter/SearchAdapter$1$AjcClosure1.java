/*
 * Closure handed to the click aspect: run unpacks the listener, view and join point saved by
 * onClick and executes the click body, returning null.
 */
package com.lorvito.search.view.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;

//NOTE AspectJ aop
public
class SearchAdapter$1$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
	public SearchAdapter$1$AjcClosure1(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SearchAdapter$1.onClickAroundBody(((SearchAdapter$1)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
		return null;
	}
}
