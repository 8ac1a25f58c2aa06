/*
 * Holds the fragment, clicked view and join point as closure state so the single-click aspect's
 * around advice can run the second-floor click body, which always returns null.
 */
package com.lorvito.home.view.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$SecondFloorClickClosure extends AroundClosure {
      public HomeFragment$SecondFloorClickClosure(Object[] args) {
        super(args);
      }

      public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        HomeFragment.onSecondFloorClickBody((HomeFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
      }
    }
