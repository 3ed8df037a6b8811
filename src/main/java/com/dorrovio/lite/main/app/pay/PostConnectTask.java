/*
 * Runs the owner's follow-up once billing is connected: first handleConnected, then the static
 * dispatchConnected, in that order.
 */
package com.dorrovio.lite.main.app.pay;

final class PostConnectTask implements Runnable {

    final BillingManager owner;

    @Override
    public final void run() {
        owner.handleConnected();
        BillingManager.dispatchConnected(owner);
    }

    PostConnectTask(BillingManager owner) {
        this.owner = owner;
    }

}
