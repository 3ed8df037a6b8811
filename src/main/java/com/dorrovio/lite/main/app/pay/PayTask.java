/*
 * A deferred payment action; GooglePayListener.onPayFailure receives one that relaunches a
 * purchase flow.
 */
package com.dorrovio.lite.main.app.pay;

public interface PayTask {

    void execute();

}
