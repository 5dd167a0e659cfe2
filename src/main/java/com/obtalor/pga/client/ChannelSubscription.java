/*
 * Two-outcome result of a channel subscription, each outcome a single shared instance, so callers
 * can compare results with == or instanceof.
 */
package com.obtalor.pga.client;

public abstract class ChannelSubscription {
    /**
     * Private constructor limits subclasses to the two nested here.
     */
    private ChannelSubscription() {}

    public static final class Success extends ChannelSubscription {
        public static final ChannelSubscription.Success INSTANCE = new ChannelSubscription.Success();

        private Success() {}
    }

    public static final class Failure extends ChannelSubscription {
        public static final ChannelSubscription.Failure INSTANCE = new ChannelSubscription.Failure();

        private Failure() {}
    }
}
