/*
 * Signals completion only; it carries no success or failure information.
 */
package com.evnovik.core;

/**
 * 无参结果回调，流程完成时调用
 */
public interface EvnoVikResult {
    void onResult();
}
