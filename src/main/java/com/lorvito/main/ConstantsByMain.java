/*
 * Shared string constants for the main module; each value is a key name.
 */
package com.lorvito.main;

public interface ConstantsByMain {
    /**
     * 隐私协议
     */
    String PROTOCOL_PRIVACY = "protocolPrivacy";
}
