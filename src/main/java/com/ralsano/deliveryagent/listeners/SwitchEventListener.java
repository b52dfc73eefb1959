/*
 * Single-method callback for switch events, passing whether the new state is online.
 */
package com.ralsano.deliveryagent.listeners;

public interface SwitchEventListener {
    public void onSwitch( boolean isOnline);
}
