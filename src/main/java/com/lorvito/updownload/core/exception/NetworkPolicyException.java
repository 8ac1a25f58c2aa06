/*
 * An IOException whose fixed message says the task may download only over Wi-Fi.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

public class NetworkPolicyException extends IOException {
    public NetworkPolicyException() {
        super("Only allows downloading this task on the wifi network type!");
    }

}
