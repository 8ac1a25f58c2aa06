/*
 * Holds the fragment and join point as closure state so the permission aspect's around advice can
 * run the QR-scan launch body, which always returns null.
 */
package com.lorvito.home.view.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$StartQRCodeClosure extends AroundClosure {
      public HomeFragment$StartQRCodeClosure(Object[] args) {
        super(args);
      }

      public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        HomeFragment.startQRCodeActivityBody((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
      }
    }
