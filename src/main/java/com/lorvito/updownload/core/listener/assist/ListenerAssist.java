/*
 * Declares a flag for an always-recover assist model, with a setter and a set-only-if-unset
 * setter.
 */
package com.lorvito.updownload.core.listener.assist;

public interface ListenerAssist {
    boolean isAlwaysRecoverAssistModel();
    void setAlwaysRecoverAssistModel(boolean isAlwaysRecoverAssistModel);
    void setAlwaysRecoverAssistModelIfNotSet(boolean isAlwaysRecoverAssistModel);
}
