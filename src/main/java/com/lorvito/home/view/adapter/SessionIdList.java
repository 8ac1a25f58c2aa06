/*
 * Wraps a single burn-queue child's session id in a string list, keeping the adapter and child
 * alongside it for later use.
 */
package com.lorvito.home.view.adapter;


import com.lorvito.home.model.BurnQueueChild;

import java.util.ArrayList;

public class SessionIdList extends ArrayList<String> {
        public final BurnQueueAdapter outerAdapter;
        public final BurnQueueChild burnQueueChild;

        @SuppressWarnings("unused")
        public SessionIdList(BurnQueueAdapter outerAdapter, BurnQueueChild child) {
            this.outerAdapter = outerAdapter;
            this.burnQueueChild = child;
            // The list starts with exactly one element, the child's session id.
            add(this.burnQueueChild.getSession_id());
        }
    }
