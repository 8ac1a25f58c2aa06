/*
 * AspectJ around advice for each executed method carrying TimeTrace: it runs the method, measures
 * wall-clock time around proceed and logs it at debug level under the TimeTrace tag, using the
 * annotation's name when that is not empty and the method's name otherwise.
 */
package com.lorvito.aop.timetrace;

import android.util.Log;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Runs a TimeTrace method and logs how long it took under the annotation's name.
 */
@Aspect
public class TimeTraceAspect {
    public static final String TAG = "TimeTrace";

    /**
     * The single aspect instance the woven call sites use (as ajc generates it).
     */
    public static final TimeTraceAspect ajc$perSingletonInstance = new TimeTraceAspect();

    public static TimeTraceAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return true;
    }

    @Pointcut("execution(@com.lorvito.aop.timetrace.TimeTrace * *(..))")
    public void methodAnnotated() {
    }

    /**
     * Returns what the method returned.
     */
    @Around("methodAnnotated()")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.currentTimeMillis();
        // If the method throws, the exception passes on and nothing is logged.
        Object result = joinPoint.proceed();
        // Both readings are currentTimeMillis, so a clock change in between can skew the value.
        long duration = System.currentTimeMillis() - start;
        Signature signature = joinPoint.getSignature();
        String name = signature.getName();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            TimeTrace timeTrace = method == null ? null : method.getAnnotation(TimeTrace.class);
            // An empty name falls back, e.g. a method load with name "" taking 12 ms logs "load
            // took 12 ms".
            if (timeTrace != null && timeTrace.name().length() > 0) {
                name = timeTrace.name();
            }
        }
        Log.d(TAG, name + " took " + duration + " ms");
        return result;
    }
}
