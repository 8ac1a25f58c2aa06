/*
 * AspectJ around-closure that runs MediaAdapter$1's click body with the listener, view and join
 * point stored in its state array.
 */
package com.lorvito.home.view.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaAdapter$1$AjcClosure1
  extends AroundClosure
{
  public MediaAdapter$1$AjcClosure1(Object[] arguments)
  {
    super(arguments);
  }
  
  @Override
  public Object run(Object[] arguments)
  {
    // The state order must match the array built in onClick.
    Object[] closureState = this.state;
    MediaAdapter$1.onClick_aroundBody0((MediaAdapter$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
    return null;
  }
}
