/*
 * Holds the TaskExecutor passed in at construction, fixed for its lifetime.
 */
package com.ld.sdk.account.api;

class SdkCore {
    final TaskExecutor executor;

    SdkCore(TaskExecutor executor) {
        this.executor = executor;
    }
}
