/*
 * Runs a clicked ConfigFunction through an ordered list of interceptors and then hands it to a
 * ConfigClickAction. Each interceptor gets this object and continues the chain by calling onNext,
 * which reads and advances the shared index field. Because index lives on the object, only one
 * pass can be in progress at a time.
 */
package com.lorvito.configurable.core;

import android.content.Context;

import com.lorvito.configurable.ConfigurableManager;
import com.lorvito.configurable.interceptor.Interceptor;
import com.lorvito.configurable.model.ConfigFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * invoke by step
 */
public class DefaultActionInvoation implements ActionInvocation {

    /**
     * Interceptors run in list order: first the ones init takes from the index, then any added
     * later through addInterceptor.
     */
    public List<Interceptor> interceptors = new ArrayList<>();
    /**
     * The position of the next interceptor to run. onProcess resets it to 0 and each onNext step
     * increments it.
     */
    public int index = 0;

    public ConfigClickAction action;

    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public ConfigClickAction getAction() {
        return action;
    }

    public void setAction(ConfigClickAction action) {
        this.action = action;
    }

    @Override
    public void init() {
        // instantiate the registered interceptors in priority order
        if (!ConfigurableManager.interceptorsIndex.isEmpty()) {
            for (Map.Entry<Integer, Class<? extends Interceptor>> entry : ConfigurableManager.interceptorsIndex.entrySet()) {
                Class<? extends Interceptor> interceptorClass = entry.getValue();
                try {
                    // Each registered class needs a public no-argument constructor. Any failure
                    // becomes a RuntimeException that names the class.
                    Interceptor mInterceptor = interceptorClass.getConstructor().newInstance();
                    addInterceptor(mInterceptor);
                } catch (Exception e) {
                    throw new RuntimeException("Configurable init interceptor error! name = [" + interceptorClass.getName() + "], reason = [" + e.getMessage() + "]");
                }
            }
            // Once the index is cleared, a second call to init adds no duplicate interceptors.
            ConfigurableManager.interceptorsIndex.clear();
        }

    }

    @Override
    public boolean onProcess(Context context, ConfigFunction configFunction) {
        // The reset is needed because index is left at the list size or beyond once the previous
        // pass ends.
        index = 0;
        return onNext(context, configFunction);
    }

    @Override
    public boolean onNext(Context context, ConfigFunction configFunction) {
        // Example with five interceptors: onNext runs them at index 0 to 4, and the call made when
        // index reaches 5 runs the action. An interceptor that returns without calling onNext ends
        // the pass, and its return value becomes the result.
        if (index == interceptors.size()) {
            return action.execute(context,configFunction);
        } else if (index < interceptors.size()) {
            Interceptor mInterceptor = interceptors.get(index);
            index++;
            return mInterceptor.doInterceptor(this, context, configFunction);
        }
        // False when the chain has run past its end.
        return false;
    }
}
