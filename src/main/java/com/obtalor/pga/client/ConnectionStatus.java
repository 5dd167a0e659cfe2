/*
 * Closed set of four connection states, each a singleton, so a status is checked with == against
 * an INSTANCE or with instanceof.
 */
package com.obtalor.pga.client;

/**
 * A description of the {@link Client} connection status
 */
public abstract class ConnectionStatus {
    /**
     * Only nested classes can call this private constructor, so no other state subclasses can
     * exist outside this file.
     */
    private ConnectionStatus() {}

    public static final class Disconnected extends ConnectionStatus {
        public static final ConnectionStatus.Disconnected INSTANCE = new ConnectionStatus.Disconnected();

        /**
         * Private constructors in each state make INSTANCE the only object of its type.
         */
        private Disconnected() {}
    }

    public static final class Connected extends ConnectionStatus {
        public static final ConnectionStatus.Connected INSTANCE = new ConnectionStatus.Connected();

        private Connected() {}
    }

    public static final class Connecting extends ConnectionStatus {
        public static final ConnectionStatus.Connecting INSTANCE = new ConnectionStatus.Connecting();

        private Connecting() {}
    }

    public static final class Disconnecting extends ConnectionStatus {
        public static final ConnectionStatus.Disconnecting INSTANCE = new ConnectionStatus.Disconnecting();

        private Disconnecting() {}
    }
}
