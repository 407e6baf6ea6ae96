// Stand-in of the exchange's server (part): manual runs — starts it (port from the first argument,
// else 18080) and prints its address until the process is stopped.
package com.talvalor.evmevex.standin;

public class StandInServerMain {
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StandInServer s = StandInServer.start(port);
        System.out.println("Stand-in exchange server on " + s.address() + " (set -D" + StandInServer.PROPERTY + "=" + s.address() + ")");
        System.out.println("Fund an account: POST http://" + s.address() + "/standin/deposit {\"account\":\"..\",\"coin\":\"USDT\",\"amount\":\"1000\"}");
        Thread.currentThread().join();
    }
}
